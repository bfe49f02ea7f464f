package com.altenix.greenbox.adapter;

import android.content.Context;

import com.altenix.greenbox.bean.ChildProjectRecordBean;

import java.util.List;

/**
 * The 工程类型 picker's rows.
 */
public class ProjectTypeAdapter extends OptionAdapter<ChildProjectRecordBean.GclxBean> {
    public ProjectTypeAdapter(Context context, List<ChildProjectRecordBean.GclxBean> list, int layoutId) {
        super(context, list, layoutId);
    }
}
