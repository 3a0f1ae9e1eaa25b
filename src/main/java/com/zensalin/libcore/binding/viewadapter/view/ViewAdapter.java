/*
 * Binding adapters for any view: a click listener (optionally ignoring repeated clicks within one
 * second), hiding a view, and its selected state.
 */
package com.zensalin.libcore.binding.viewadapter.view;

import android.view.View;

import androidx.databinding.BindingAdapter;

public class ViewAdapter {

    /** Clicks closer together than this are dropped when throttling. */
    public static final long CLICK_INTERVAL = 1000L;

    /**
     * Sets the click listener. With isThrottleFirst, a click that comes within CLICK_INTERVAL of
     * the last accepted one is ignored.
     */
    @BindingAdapter(value = {"onClickCommand", "isThrottleFirst"}, requireAll = false)
    public static void onClickCommand(View view, final View.OnClickListener clickCommand, final boolean isThrottleFirst) {
        if (clickCommand == null) {
            view.setOnClickListener(null);
            return;
        }
        if (!isThrottleFirst) {
            view.setOnClickListener(clickCommand);
            return;
        }
        view.setOnClickListener(new View.OnClickListener() {
            private long last;

            @Override
            public void onClick(View v) {
                long now = android.os.SystemClock.elapsedRealtime();
                if (last != 0 && now - last < CLICK_INTERVAL) {
                    return;
                }
                last = now;
                clickCommand.onClick(v);
            }
        });
    }

    /**
     * true hides the view (GONE), false shows it.
     */
    @BindingAdapter("isHide")
    public static void setHide(View view, boolean hide) {
        view.setVisibility(hide ? View.GONE : View.VISIBLE);
    }

    @BindingAdapter("isSelected")
    public static void onSelected(View view, boolean selected) {
        view.setSelected(selected);
    }
}
