package com.altenix.greenbox.adapter;

import android.content.Context;

import com.altenix.greenbox.bean.ChildProjectRecordBean;

import java.util.List;

/**
 * The 技术应用部位 picker's rows.
 */
public class ProjectJSYYAdapter extends OptionAdapter<ChildProjectRecordBean.JsyyBean> {
    public ProjectJSYYAdapter(Context context, List<ChildProjectRecordBean.JsyyBean> list, int layoutId) {
        super(context, list, layoutId);
    }
}
