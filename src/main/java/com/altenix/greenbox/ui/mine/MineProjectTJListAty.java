package com.altenix.greenbox.ui.mine;

import android.support.v7.widget.Toolbar;
import android.view.View;

import com.altenix.greenbox.R;
import com.altenix.greenbox.ui.BaseAty;

/**
 * The user's own list of reported projects, opened after a submit from the form's general entry.
 * Only its toolbar is part of this project.
 */
public class MineProjectTJListAty extends BaseAty {
    @Override
    public int getLayoutId() {
        return R.layout.toolbar;
    }

    @Override
    public void initMultiClick() {

    }

    @Override
    public void initData() {
        initToolbar((Toolbar) findViewById(R.id.m_toolbar), "我的项目推荐");
    }

    @Override
    public void requestData() {

    }

    @Override
    public void onClick(View view) {

    }
}
