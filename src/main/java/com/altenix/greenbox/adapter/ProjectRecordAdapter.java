package com.altenix.greenbox.adapter;

import android.content.Context;

import com.altenix.greenbox.bean.ChildProjectRecordBean;

import java.util.List;

/**
 * The 报备项目技术 picker's rows.
 */
public class ProjectRecordAdapter extends OptionAdapter<ChildProjectRecordBean.BbxmBean> {
    public ProjectRecordAdapter(Context context, List<ChildProjectRecordBean.BbxmBean> list, int layoutId) {
        super(context, list, layoutId);
    }
}
