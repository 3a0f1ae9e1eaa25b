/*
 * A drop-down list under an anchor view (e.g. a vehicle number field): shows the items' text and
 * reports the tapped item.
 */
package com.zensalin.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zensalin.libcore.R;

import java.util.ArrayList;
import java.util.List;

public class SpinerPopWindow<T> extends PopupWindow {

    public interface OnItemClickListener<T> {
        void onItemClick(T item, int position);
    }

    private final List<T> list = new ArrayList<>();
    private final BaseAdapter adapter;
    private OnItemClickListener<T> onItemClickListener;

    public SpinerPopWindow(Context context, List<T> data, OnItemClickListener<T> listener) {
        super(context);
        this.onItemClickListener = listener;
        if (data != null) {
            list.addAll(data);
        }
        ListView listView = new ListView(context);
        listView.setBackgroundColor(Color.WHITE);
        adapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return list.size();
            }

            @Override
            public Object getItem(int position) {
                return list.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = convertView;
                if (view == null) {
                    view = LayoutInflater.from(parent.getContext()).inflate(R.layout.spiner_item_layout, parent, false);
                }
                TextView tv = view.findViewById(R.id.text_view);
                tv.setText(String.valueOf(list.get(position)));
                return view;
            }
        };
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            dismiss();
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(list.get(position), position);
            }
        });
        setContentView(listView);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public void setData(List<T> data) {
        list.clear();
        if (data != null) {
            list.addAll(data);
        }
        adapter.notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        this.onItemClickListener = listener;
    }
}
