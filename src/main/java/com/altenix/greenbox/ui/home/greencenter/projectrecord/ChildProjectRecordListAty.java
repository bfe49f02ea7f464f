package com.altenix.greenbox.ui.home.greencenter.projectrecord;

import android.support.v7.widget.Toolbar;
import android.view.View;

import com.altenix.greenbox.R;
import com.altenix.greenbox.ui.BaseAty;

/**
 * The green center's list of project records, opened after a submit from its entry to the form.
 * Only its toolbar is part of this project.
 */
public class ChildProjectRecordListAty extends BaseAty {
    @Override
    public int getLayoutId() {
        return R.layout.toolbar;
    }

    @Override
    public void initMultiClick() {

    }

    @Override
    public void initData() {
        initToolbar((Toolbar) findViewById(R.id.m_toolbar), "项目报备列表");
    }

    @Override
    public void requestData() {

    }

    @Override
    public void onClick(View view) {

    }
}
