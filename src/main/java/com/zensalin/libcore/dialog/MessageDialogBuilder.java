/*
 * Builds a short message dialog: an optional title, the message, and up to two buttons (cancel,
 * ok) whose listeners get the dialog so they decide whether to dismiss it.
 */
package com.zensalin.libcore.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zensalin.libcore.R;

public class MessageDialogBuilder {

    public interface ActionListener {
        void onClick(Dialog dialog);
    }

    private final Context context;
    private String title;
    private CharSequence message;
    private String okText;
    private ActionListener okListener;
    private String cancelText;
    private ActionListener cancelListener;

    public MessageDialogBuilder(Context context) {
        this.context = context;
    }

    public MessageDialogBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    public MessageDialogBuilder setMessage(CharSequence message) {
        this.message = message;
        return this;
    }

    public MessageDialogBuilder setOk(String text, ActionListener listener) {
        this.okText = text;
        this.okListener = listener;
        return this;
    }

    public MessageDialogBuilder setCancel(String text, ActionListener listener) {
        this.cancelText = text;
        this.cancelListener = listener;
        return this;
    }

    public Dialog build() {
        final Dialog dialog = DialogViews.newDialog(context);
        LinearLayout root = DialogViews.card(context);
        if (title != null) {
            root.addView(DialogViews.titleRow(context, title, false, null));
        }
        TextView msg = new TextView(context);
        msg.setId(R.id.libcore_dialog_message);
        msg.setText(message == null ? "" : message);
        msg.setTextColor(Color.parseColor("#333333"));
        msg.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        msg.setGravity(Gravity.CENTER);
        int p = DialogViews.dp(context, 20);
        msg.setPadding(p, p, p, p);
        root.addView(msg);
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
        return dialog;
    }
}
