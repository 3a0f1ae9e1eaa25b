/*
 * Builds a dialog around a caller's view: optional title and close button, and up to two buttons
 * (cancel, ok) whose listeners get the dialog so they decide whether to dismiss it. A button
 * without text is not shown.
 */
package com.zensalin.libcore.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.zensalin.libcore.R;

public class CustomDialogBuilder {

    public interface ActionListener {
        void onClick(Dialog dialog);
    }

    private final Context context;
    private String title;
    private boolean showCloseButton;
    private View view;
    private String okText;
    private ActionListener okListener;
    private String cancelText;
    private ActionListener cancelListener;
    private boolean cancelOnTouchOutside = true;

    public CustomDialogBuilder(Context context) {
        this.context = context;
    }

    public CustomDialogBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    public CustomDialogBuilder setShowCloseButton(boolean show) {
        this.showCloseButton = show;
        return this;
    }

    public CustomDialogBuilder setView(View view) {
        this.view = view;
        return this;
    }

    public CustomDialogBuilder setOk(String text, ActionListener listener) {
        this.okText = text;
        this.okListener = listener;
        return this;
    }

    public CustomDialogBuilder setCancel(String text, ActionListener listener) {
        this.cancelText = text;
        this.cancelListener = listener;
        return this;
    }

    public CustomDialogBuilder setCancelOnTouchOutside(boolean cancel) {
        this.cancelOnTouchOutside = cancel;
        return this;
    }

    /**
     * The dialog, not yet shown; null without a context.
     */
    public Dialog build() {
        if (context == null) {
            return null;
        }
        final Dialog dialog = DialogViews.newDialog(context);
        LinearLayout root = DialogViews.card(context);
        if (title != null || showCloseButton) {
            root.addView(DialogViews.titleRow(context, title, showCloseButton, v -> dialog.dismiss()));
        }
        if (view != null) {
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            root.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        if (cancelText != null || okText != null) {
            LinearLayout buttons = DialogViews.buttonRow(context);
            if (cancelText != null) {
                Button cancel = DialogViews.button(context, R.id.libcore_dialog_cancel, cancelText, false);
                cancel.setOnClickListener(v -> {
                    if (cancelListener != null) cancelListener.onClick(dialog);
                    else dialog.dismiss();
                });
                buttons.addView(cancel, DialogViews.weightParams());
            }
            if (okText != null) {
                Button ok = DialogViews.button(context, R.id.libcore_dialog_ok, okText, true);
                ok.setOnClickListener(v -> {
                    if (okListener != null) okListener.onClick(dialog);
                    else dialog.dismiss();
                });
                buttons.addView(ok, DialogViews.weightParams());
            }
            root.addView(buttons);
        }
        DialogViews.show(dialog, root);
        dialog.setCanceledOnTouchOutside(cancelOnTouchOutside);
        return dialog;
    }
}
