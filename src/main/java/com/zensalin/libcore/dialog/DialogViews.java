/*
 * Builds the common frame of the app's dialogs in code: a white rounded card with an optional
 * title row (and close button), a content area and a row of cancel/ok buttons. The parts carry
 * the ids in res/values/libcore.xml so screens and tests can find them.
 */
package com.zensalin.libcore.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zensalin.libcore.R;

class DialogViews {

    static int dp(Context context, float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    static Dialog newDialog(Context context) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    /**
     * The card: title row (when title or close button is wanted), content, buttons (when any).
     */
    static LinearLayout card(Context context) {
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(dp(context, 8));
        root.setBackground(bg);
        root.setMinimumWidth(dp(context, 280));
        return root;
    }

    static View titleRow(Context context, CharSequence title, boolean showClose, View.OnClickListener onClose) {
        FrameLayout row = new FrameLayout(context);
        row.setPadding(dp(context, 16), dp(context, 12), dp(context, 16), dp(context, 4));
        TextView tv = new TextView(context);
        tv.setId(R.id.libcore_dialog_title);
        tv.setText(title == null ? "" : title);
        tv.setTextColor(Color.parseColor("#333333"));
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        tv.setGravity(Gravity.CENTER);
        row.addView(tv, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        if (showClose) {
            TextView close = new TextView(context);
            close.setId(R.id.libcore_dialog_close);
            close.setText("\u00d7");
            close.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
            close.setTextColor(Color.parseColor("#999999"));
            close.setOnClickListener(onClose);
            row.addView(close, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.CENTER_VERTICAL));
        }
        return row;
    }

    static Button button(Context context, int id, String text, boolean primary) {
        Button b = new Button(context);
        b.setId(id);
        b.setText(text);
        b.setAllCaps(false);
        b.setTextColor(primary ? Color.parseColor("#1E88E5") : Color.parseColor("#666666"));
        b.setBackgroundColor(Color.TRANSPARENT);
        return b;
    }

    static LinearLayout buttonRow(Context context) {
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setPadding(dp(context, 8), 0, dp(context, 8), dp(context, 4));
        return row;
    }

    static LinearLayout.LayoutParams weightParams() {
        return new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f);
    }

    static void show(Dialog dialog, View content) {
        dialog.setContentView(content);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }
}
