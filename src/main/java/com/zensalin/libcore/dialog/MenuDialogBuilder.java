/*
 * Builds a dialog that lists items for the user to pick one: each row is inflated from the given
 * item layout and filled by the caller's view holder, and a tap hands the dialog, the item and
 * its position to the click listener (which decides whether to dismiss).
 */
package com.zensalin.libcore.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.zensalin.libcore.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MenuDialogBuilder<T> {

    public interface OnItemViewHolder<T> {
        void hold(View view, T t, int position);
    }

    public interface OnItemClickListener<T> {
        void onClick(Dialog dialog, T t, int position);
    }

    private final Context context;
    private String title;
    private final List<T> data = new ArrayList<>();
    private int itemLayoutResId;
    private OnItemViewHolder<T> onItemViewHolder;
    private OnItemClickListener<T> onItemClickListener;

    public MenuDialogBuilder(Context context) {
        this.context = context;
    }

    public MenuDialogBuilder<T> setTitle(String title) {
        this.title = title;
        return this;
    }

    public MenuDialogBuilder<T> setData(T[] data) {
        this.data.clear();
        if (data != null) {
            this.data.addAll(Arrays.asList(data));
        }
        return this;
    }

    public MenuDialogBuilder<T> setData(List<? extends T> data) {
        this.data.clear();
        if (data != null) {
            this.data.addAll(data);
        }
        return this;
    }

    public MenuDialogBuilder<T> setItemLayoutResId(int itemLayoutResId) {
        this.itemLayoutResId = itemLayoutResId;
        return this;
    }

    public MenuDialogBuilder<T> setOnItemViewHolder(OnItemViewHolder<T> onItemViewHolder) {
        this.onItemViewHolder = onItemViewHolder;
        return this;
    }

    public MenuDialogBuilder<T> setOnItemClickListener(OnItemClickListener<T> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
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
        if (title != null) {
            root.addView(DialogViews.titleRow(context, title, false, null));
        }
        ListView listView = new ListView(context);
        listView.setId(R.id.libcore_dialog_list);
        listView.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return data.size();
            }

            @Override
            public Object getItem(int position) {
                return data.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = convertView;
                if (view == null) {
                    if (itemLayoutResId != 0) {
                        view = LayoutInflater.from(parent.getContext()).inflate(itemLayoutResId, parent, false);
                    } else {
                        TextView tv = new TextView(parent.getContext());
                        int p = DialogViews.dp(parent.getContext(), 14);
                        tv.setPadding(p, p, p, p);
                        view = tv;
                    }
                }
                T item = data.get(position);
                if (onItemViewHolder != null) {
                    onItemViewHolder.hold(view, item, position);
                } else if (view instanceof TextView) {
                    ((TextView) view).setText(String.valueOf(item));
                }
                return view;
            }
        });
        listView.setOnItemClickListener((parent, view, position, id) -> {
            if (onItemClickListener != null) {
                onItemClickListener.onClick(dialog, data.get(position), position);
            } else {
                dialog.dismiss();
            }
        });
        root.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        DialogViews.show(dialog, root);
        return dialog;
    }
}
