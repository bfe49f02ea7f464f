package com.altenix.greenbox.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.altenix.greenbox.bean.ChildProjectRecordBean;

import java.util.List;

/**
 * Shows each option's name in a row of the given layout, whose root is a TextView.
 */
public class OptionAdapter<T extends ChildProjectRecordBean.OptionBean> extends BaseAdapter {
    private final Context context;
    private final List<T> list;
    private final int layoutId;

    public OptionAdapter(Context context, List<T> list, int layoutId) {
        this.context = context;
        this.list = list;
        this.layoutId = layoutId;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public T getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        }
        ((TextView) convertView).setText(list.get(position).getName());
        return convertView;
    }
}
