/*
 * Declares and releases the activity's view references for the ButterKnife library, which calls
 * this binder when the project-record edit activity is bound and unbound. bind looks up each
 * required view by resource id, casts it to the field's declared type and assigns it straight into
 * the activity's package-visible fields. For the ten views the activity handles in onClick, it
 * also sets a click listener that forwards to that one method. unbind clears every field that bind
 * assigned, so the activity no longer holds the views after unbinding.
 */
package com.altenix.greenbox.ui.home.greencenter.projectrecord;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.altenix.greenbox.R;

import info.hoang8f.widget.FButton;

/**
 * Generic over the activity type, so a subclass of ChildEditsProjectRecordDetailAty can reuse this
 * binder and its fields are written through target.
 */
public class ChildEditsProjectRecordDetailAty$$ViewBinder<T extends ChildEditsProjectRecordDetailAty> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup uses findRequiredView, which fails with the given description (field name, and
   * onClick when a listener is wired) if the layout lacks that id, so a renamed or removed view
   * shows up at bind time rather than as a later null.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The one local view is reused for each lookup, so each listener must be set right after its
    // own findRequiredView and before the next lookup replaces it.
    view = finder.findRequiredView(source, R.id.fbtn_comfirm, "field 'fbtnComfirm' and method 'onClick'");
    target.fbtnComfirm = finder.castView(view, R.id.fbtn_comfirm, "field 'fbtnComfirm'");
    // ButterKnife's debouncing listener drops a click that follows too closely on one already
    // being handled, and target is final so the anonymous listener can call its onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.m_toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.m_toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.et_project_name, "field 'etProjectName'");
    target.etProjectName = finder.castView(view, R.id.et_project_name, "field 'etProjectName'");
    view = finder.findRequiredView(source, R.id.et_project_address, "field 'etProjectAddress'");
    target.etProjectAddress = finder.castView(view, R.id.et_project_address, "field 'etProjectAddress'");
    view = finder.findRequiredView(source, R.id.et_project_area, "field 'etProjectArea'");
    target.etProjectArea = finder.castView(view, R.id.et_project_area, "field 'etProjectArea'");
    view = finder.findRequiredView(source, R.id.tv_project_type, "field 'tvProjectType' and method 'onClick'");
    target.tvProjectType = finder.castView(view, R.id.tv_project_type, "field 'tvProjectType'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The icons themselves get no listener; only the surrounding ll_cb rows take clicks, and the
    // activity flips the icons' selected state from there.
    view = finder.findRequiredView(source, R.id.iv_build1, "field 'ivBuild1'");
    target.ivBuild1 = finder.castView(view, R.id.iv_build1, "field 'ivBuild1'");
    view = finder.findRequiredView(source, R.id.ll_cb1, "field 'llCb1' and method 'onClick'");
    target.llCb1 = finder.castView(view, R.id.ll_cb1, "field 'llCb1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_build2, "field 'ivBuild2'");
    target.ivBuild2 = finder.castView(view, R.id.iv_build2, "field 'ivBuild2'");
    view = finder.findRequiredView(source, R.id.ll_cb2, "field 'llCb2' and method 'onClick'");
    target.llCb2 = finder.castView(view, R.id.ll_cb2, "field 'llCb2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_build3, "field 'ivBuild3'");
    target.ivBuild3 = finder.castView(view, R.id.iv_build3, "field 'ivBuild3'");
    view = finder.findRequiredView(source, R.id.ll_cb3, "field 'llCb3' and method 'onClick'");
    target.llCb3 = finder.castView(view, R.id.ll_cb3, "field 'llCb3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_build4, "field 'ivBuild4'");
    target.ivBuild4 = finder.castView(view, R.id.iv_build4, "field 'ivBuild4'");
    view = finder.findRequiredView(source, R.id.ll_cb4, "field 'llCb4' and method 'onClick'");
    target.llCb4 = finder.castView(view, R.id.ll_cb4, "field 'llCb4'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_project_jishu, "field 'tvProjectJishu' and method 'onClick'");
    target.tvProjectJishu = finder.castView(view, R.id.tv_project_jishu, "field 'tvProjectJishu'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_project_use_part, "field 'tvProjectUsePart' and method 'onClick'");
    target.tvProjectUsePart = finder.castView(view, R.id.tv_project_use_part, "field 'tvProjectUsePart'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_project_jishu2, "field 'tvProjectJishu2' and method 'onClick'");
    target.tvProjectJishu2 = finder.castView(view, R.id.tv_project_jishu2, "field 'tvProjectJishu2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This row gets no listener because the activity only changes its visibility when the add row
    // below is tapped.
    view = finder.findRequiredView(source, R.id.ll_project_jishu2, "field 'llProjectJishu2'");
    target.llProjectJishu2 = finder.castView(view, R.id.ll_project_jishu2, "field 'llProjectJishu2'");
    view = finder.findRequiredView(source, R.id.ll_add_project_jishu, "field 'llAddProjectJishu' and method 'onClick'");
    target.llAddProjectJishu = finder.castView(view, R.id.ll_add_project_jishu, "field 'llAddProjectJishu'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_project_user_address, "field 'etProjectUserAddress'");
    target.etProjectUserAddress = finder.castView(view, R.id.et_project_user_address, "field 'etProjectUserAddress'");
    view = finder.findRequiredView(source, R.id.et_project_person, "field 'etProjectPerson'");
    target.etProjectPerson = finder.castView(view, R.id.et_project_person, "field 'etProjectPerson'");
    view = finder.findRequiredView(source, R.id.et_project_tel, "field 'etProjectTel'");
    target.etProjectTel = finder.castView(view, R.id.et_project_tel, "field 'etProjectTel'");
    // Bound as a ScrollView, the type the activity declares for this field, so the layout must use
    // a ScrollView or castView fails.
    view = finder.findRequiredView(source, R.id.ll_top_panel, "field 'llTopPanel'");
    target.llTopPanel = finder.castView(view, R.id.ll_top_panel, "field 'llTopPanel'");
  }

  /**
   * Clears the same 23 fields that bind set; the listeners stay attached to the views, but they
   * reach the activity only through target.
   */
  @Override
  public void unbind(T target) {
    target.fbtnComfirm = null;
    target.mToolbar = null;
    target.etProjectName = null;
    target.etProjectAddress = null;
    target.etProjectArea = null;
    target.tvProjectType = null;
    target.ivBuild1 = null;
    target.llCb1 = null;
    target.ivBuild2 = null;
    target.llCb2 = null;
    target.ivBuild3 = null;
    target.llCb3 = null;
    target.ivBuild4 = null;
    target.llCb4 = null;
    target.tvProjectJishu = null;
    target.tvProjectUsePart = null;
    target.tvProjectJishu2 = null;
    target.llProjectJishu2 = null;
    target.llAddProjectJishu = null;
    target.etProjectUserAddress = null;
    target.etProjectPerson = null;
    target.etProjectTel = null;
    target.llTopPanel = null;
  }
}
