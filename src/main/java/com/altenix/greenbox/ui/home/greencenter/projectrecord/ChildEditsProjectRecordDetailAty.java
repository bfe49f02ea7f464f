/*
 * Shows a project filing form, fills its pick lists from one server call and sends the filled form
 * back in a second call. requestData chooses the request id and the type value from the class_type
 * extra, and the reply, tagged what 0, fills three lists that back lazily built popup lists for
 * engineering type, filed technique and application part. Popup picks and the four building-type
 * rows store string ids in fields. Typed text is read when confirm is tapped, and that handler
 * checks each required value in a fixed order before posting, tagged what 1. On that reply the
 * activity opens a list screen chosen by class_type and closes.
 */
package com.altenix.greenbox.ui.home.greencenter.projectrecord;

import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.frame.util.AppJsonUtil;
import com.android.frame.util.Toolkit;
import com.altenix.greenbox.R;
import com.altenix.greenbox.adapter.ProjectJSYYAdapter;
import com.altenix.greenbox.adapter.ProjectRecordAdapter;
import com.altenix.greenbox.adapter.ProjectTypeAdapter;
import com.altenix.greenbox.bean.ChildProjectRecordBean;
import com.altenix.greenbox.http.HomeReq;
import com.altenix.greenbox.ui.BaseAty;
import com.altenix.greenbox.ui.OnMultiClickListener;
import com.altenix.greenbox.ui.mine.MineProjectTJListAty;
import com.altenix.greenbox.util.UserConfigManger;
import com.orhanobut.logger.Logger;

import info.hoang8f.widget.FButton;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class ChildEditsProjectRecordDetailAty extends BaseAty {
    @Bind(R.id.m_toolbar)
    Toolbar mToolbar;
    @Bind(R.id.et_project_name)
    EditText etProjectName;
    @Bind(R.id.tv_project_type)
    TextView tvProjectType;
    @Bind(R.id.et_project_address)
    EditText etProjectAddress;
    @Bind(R.id.et_project_area)
    EditText etProjectArea;
    @Bind(R.id.tv_project_jishu)
    TextView tvProjectJishu;
    @Bind(R.id.tv_project_use_part)
    TextView tvProjectUsePart;
    @Bind(R.id.fbtn_comfirm)
    FButton fbtnComfirm;
    /**
     * Created on the first tap of the engineering type field and reused afterwards; popupWindow1
     * to popupWindow3 follow the same rule for their own fields.
     */
    private PopupWindow popupWindow;
    /**
     * The three lists are created in initData, filled once by the what 0 reply and read by the
     * popups, so a tap before that reply finds them empty.
     */
    private List<ChildProjectRecordBean.GclxBean> gclxBeanList;
    private List<ChildProjectRecordBean.BbxmBean> bbxmBeanList;
    private List<ChildProjectRecordBean.JsyyBean> jsyyBeanList;
    private PopupWindow popupWindow1;
    private PopupWindow popupWindow2;
    private PopupWindow popupWindow3;

    @Bind(R.id.ll_top_panel)
    ScrollView llTopPanel;
    @Bind(R.id.iv_build1)
    ImageView ivBuild1;
    @Bind(R.id.ll_cb1)
    LinearLayout llCb1;
    @Bind(R.id.iv_build2)
    ImageView ivBuild2;
    @Bind(R.id.ll_cb2)
    LinearLayout llCb2;
    @Bind(R.id.iv_build3)
    ImageView ivBuild3;
    @Bind(R.id.ll_cb3)
    LinearLayout llCb3;
    @Bind(R.id.iv_build4)
    ImageView ivBuild4;
    @Bind(R.id.ll_cb4)
    LinearLayout llCb4;
    @Bind(R.id.tv_project_jishu2)
    TextView tvProjectJishu2;
    @Bind(R.id.ll_project_jishu2)
    LinearLayout llProjectJishu2;
    @Bind(R.id.ll_add_project_jishu)
    LinearLayout llAddProjectJishu;
    @Bind(R.id.et_project_user_address)
    EditText etProjectUserAddress;
    @Bind(R.id.et_project_person)
    EditText etProjectPerson;
    @Bind(R.id.et_project_tel)
    EditText etProjectTel;
    /**
     * Read when the activity object is constructed, before initData runs, and sent unchanged with
     * the submission.
     */
    String l_id = UserConfigManger.getLId();
    String parent_id = UserConfigManger.getParent_id();
    /**
     * Each id below starts as "", which the confirm checks treat as not chosen; x_id is the only
     * one not checked, so the second technique may stay unset.
     */
    String c_id = "";//工程类型
    String b_id = "";//备案项目id
    String j_id = "";//技术应用部位
    String x_id = "";//备案项目id
    String name = "";//项目名称
    String address = "";//项目地址
    String area = "";//建筑面积
    String jz_id = "";//建筑类型id
    String yzdw = "";//业主单位
    String phone = "";//联系人电话
    String yzlxr = "";//业主联系人
    /**
     * Overwritten by requestData with "1" or "2" and sent as the last form value on submit.
     */
    String type = "1";//项目备案加类型
    /**
     * Stays "" when the intent has no extras, and "" fails both green_center comparisons, so that
     * case takes the "2" request and the MineProjectTJListAty exit.
     */
    String class_type = "";

    @Override
    public int getLayoutId() {
        return R.layout.home_green_center_child_project_record_detail_aty;
    }

    @Override
    public void initMultiClick() {

    }

    /**
     * Reads class_type and builds the empty lists; the lists must exist before onSuccess handles
     * what 0, which appends to them.
     */
    @Override
    public void initData() {
        initToolbar(mToolbar, "项目报备");
        showBarsColor(this);

        if (getIntent().getExtras() != null) {
            class_type = getIntent().getExtras().getString("class_type");
        }

        gclxBeanList = new ArrayList<>();
        bbxmBeanList = new ArrayList<>();
        jsyyBeanList = new ArrayList<>();
    }

    /**
     * For green_center it sends the stored l_id with "1", otherwise the user id with "2", and
     * records the same value in type for the later submission.
     */
    @Override
    public void requestData() {
        showLoadingContent();
        Logger.i("class_type==============================" +class_type);
        if(class_type.equals("green_center")){
            type = "1";
            new HomeReq().Tuiguang_xxbb_index(UserConfigManger.getLId(), "1", this, 0);
        }else{
            type = "2";
            new HomeReq().Tuiguang_xxbb_index(UserConfigManger.getId(), "2", this, 0);
        }


    }

    /**
     * Dispatches on the clicked view's id; confirm submits, the text fields open popups, the ll_cb
     * rows pick a building type and the add row reveals a second technique row.
     */
    @Override
    @OnClick({R.id.fbtn_comfirm, R.id.tv_project_type, R.id.ll_cb1, R.id.ll_cb2, R.id.ll_cb3, R.id.ll_cb4, R.id.tv_project_jishu, R.id.tv_project_use_part, R.id.tv_project_jishu2, R.id.ll_add_project_jishu})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fbtn_comfirm://确定
                // Text is trimmed so that an entry of only spaces becomes "" and fails the check
                // below.
                name = etProjectName.getText().toString().trim();
                address = etProjectAddress.getText().toString().trim();
                area = etProjectArea.getText().toString().trim();
                yzdw = etProjectUserAddress.getText().toString().trim();
                phone = etProjectTel.getText().toString().trim();
                yzlxr = etProjectPerson.getText().toString().trim();

                // The chain stops at the first missing value and shows one toast, in this order:
                // name, address, area, c_id, jz_id, b_id, j_id, owner unit, phone, contact; for
                // example, with name filled and area empty, the user sees only the area prompt.
                if (Toolkit.isEmpty(name)) {
                    showToast("请填写项目名称");
                } else if (Toolkit.isEmpty(address)) {
                    showToast("请填写项目地址");
                } else if (Toolkit.isEmpty(area)) {
                    showToast("请填写建筑面积");
                } else if (Toolkit.isEmpty(c_id)) {
                    showToast("请选择工程类型");
                } else if (Toolkit.isEmpty(jz_id)) {
                    showToast("请选择建筑类型");
                } else if (Toolkit.isEmpty(b_id)) {
                    showToast("请选择报备项目技术");
                } else if (Toolkit.isEmpty(j_id)) {
                    showToast("请选择技术应用部位");
                } else if (Toolkit.isEmpty(yzdw)) {
                    showToast("请填写业主单位");
                } else if (Toolkit.isEmpty(phone)) {
                    showToast("请填写联系人电话");
                } else if (Toolkit.isEmpty(yzlxr)) {
                    showToast("请填写业主联系人");
                } else {

                    Logger.i("l_id==" + l_id
                            + "----parent_id==" + parent_id
                            + "----c_id==" + c_id
                            + "-----b_id==" + b_id
                            + "-----j_id==" + j_id
                            + "-----x_id==" + x_id
                            + "-----name==" + name
                            + "-----address==" + address
                            + "-----area==" + area
                            + "-----jz_id==" + jz_id
                            + "-----yzdw==" + yzdw
                            + "-----phone==" + phone
                            + "-----yzlxr==" + yzlxr);
                    // The dialog shows while the request tagged 1 is sent; its reply arrives in
                    // onSuccess case 1.
                    showLoadingDialog("");
                    new HomeReq().Tuiguang_xxbb_add(l_id, parent_id,
                            c_id, b_id, j_id, x_id, name, address, area, jz_id,
                            yzdw, phone, yzlxr, type, this, 1);

                }
                break;
            case R.id.tv_project_type://工程类型
                // An empty list means the what 0 reply has not yet arrived or brought no items, so
                // a toast is shown instead of an empty popup.
                if (Toolkit.listIsEmpty(gclxBeanList)) {
                    showToast("没有相关工程内容~~");
                } else {
                    initPopWindow(tvProjectType, gclxBeanList);
                }
                break;
            // The four rows act like a radio group that can also be cleared: with row 3 selected,
            // tapping row 1 clears 3 and selects 1; tapping row 1 again unselects it and leaves
            // jz_id as "".
            case R.id.ll_cb1://1#
                if (ivBuild2.isSelected() || ivBuild3.isSelected() || ivBuild4.isSelected()) {
                    ivBuild2.setSelected(false);
                    ivBuild3.setSelected(false);
                    ivBuild4.setSelected(false);
                }

                if (ivBuild1.isSelected()) {
                    ivBuild1.setSelected(false);
                } else {
                    ivBuild1.setSelected(true);
                }
                // jz_id is the option number, "1" to "4", or "" once its icon is unselected.
                jz_id = ivBuild1.isSelected() ? "1" : "";
                break;
            case R.id.ll_cb2://2#
                if (ivBuild1.isSelected() || ivBuild3.isSelected() || ivBuild4.isSelected()) {
                    ivBuild1.setSelected(false);
                    ivBuild3.setSelected(false);
                    ivBuild4.setSelected(false);
                }

                if (ivBuild2.isSelected()) {
                    ivBuild2.setSelected(false);
                } else {
                    ivBuild2.setSelected(true);
                }
                jz_id = ivBuild2.isSelected() ? "2" : "";
                break;
            case R.id.ll_cb3://3#
                if (ivBuild1.isSelected() || ivBuild2.isSelected() || ivBuild4.isSelected()) {
                    ivBuild1.setSelected(false);
                    ivBuild2.setSelected(false);
                    ivBuild4.setSelected(false);
                }

                if (ivBuild3.isSelected()) {
                    ivBuild3.setSelected(false);
                } else {
                    ivBuild3.setSelected(true);
                }
                jz_id = ivBuild3.isSelected() ? "3" : "";
                break;
            case R.id.ll_cb4://4#
                if (ivBuild1.isSelected() || ivBuild2.isSelected() || ivBuild3.isSelected()) {
                    ivBuild1.setSelected(false);
                    ivBuild2.setSelected(false);
                    ivBuild3.setSelected(false);
                }

                if (ivBuild4.isSelected()) {
                    ivBuild4.setSelected(false);
                } else {
                    ivBuild4.setSelected(true);
                }
                jz_id = ivBuild4.isSelected() ? "4" : "";
                break;
            case R.id.tv_project_jishu://选择报备项目技术
                if (Toolkit.listIsEmpty(bbxmBeanList)) {
                    showToast("没有相关技术内容~~");
                } else {
                    initPopWindow1(tvProjectJishu, bbxmBeanList);
                }
                break;
            case R.id.tv_project_use_part://技术应用部位
                if (Toolkit.listIsEmpty(jsyyBeanList)) {
                    showToast("没有相关技术部位内容~~");
                } else {
                    initPopWindow2(tvProjectUsePart, jsyyBeanList);
                }
                break;
            // Uses the same technique list as tv_project_jishu but its own popup, and the pick
            // goes to x_id instead of b_id.
            case R.id.tv_project_jishu2://选择报备项目技术
                if (Toolkit.listIsEmpty(bbxmBeanList)) {
                    showToast("没有相关技术内容~~");
                } else {
                    initPopWindow3(tvProjectJishu2, bbxmBeanList);
                }
                break;
            // Hides the add row and shows the second technique row, so at most one extra technique
            // can be added.
            case R.id.ll_add_project_jishu://添加技术
                llAddProjectJishu.setVisibility(View.GONE);
                llProjectJishu2.setVisibility(View.VISIBLE);

                break;
        }
    }

    /**
     * what tells the two replies apart: 0 carries the pick lists, 1 the result of the submission.
     */
    @Override
    public void onSuccess(String result, Call call, Response response, int what) {
        switch (what) {
            case 0:

                // addAll appends to the lists that already exist, so popups created earlier
                // already hold the same list objects.
                ChildProjectRecordBean recordBean = AppJsonUtil.getObject(result, ChildProjectRecordBean.class);
                gclxBeanList.addAll(recordBean.getGclx());
                bbxmBeanList.addAll(recordBean.getBbxm());
                jsyyBeanList.addAll(recordBean.getJsyy());

                break;

            // After the server message is shown, the matching list screen is opened and finish
            // closes this form so Back does not return to it.
            case 1:
                showToast(AppJsonUtil.getResultInfo(result).getMessage());

                if (class_type.equals("green_center")) {
                    startActivity(ChildProjectRecordListAty.class, null);
                } else {
                    startActivity(MineProjectTJListAty.class, null);
                }

                finish();
                break;
        }
        // The base class handling runs after the case code, for both what values.
        super.onSuccess(result, call, response, what);
    }

    /**
     * 弹出的弹出框
     *
     * @param textView
     */
    private void initPopWindow(final TextView textView, final List<ChildProjectRecordBean.GclxBean> list) {
        if (null != popupWindow) {
            popupWindow.showAsDropDown(textView);
        } else {
            popupWindow = new PopupWindow(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            View view = LayoutInflater.from(this).inflate(R.layout.home_standard_popwindow, null);
            ListView listViewRank = (ListView) view.findViewById(R.id.listView);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            listViewRank.setLayoutParams(params);
            View grayView = view.findViewById(R.id.view);
            ProjectTypeAdapter adapter = new ProjectTypeAdapter(this, list, R.layout.textview_layout);
            listViewRank.setAdapter(adapter);
            listViewRank.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The chosen name is shown in the field and its id, turned into a string by
                    // adding "", becomes c_id.
                    textView.setText(list.get(position).getName());
                    c_id = list.get(position).getId() + "";
                    popupWindow.dismiss();
                }
            });
            // The gray area of the popup layout closes the popup without changing c_id.
            grayView.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    popupWindow.dismiss();
                }
            });
            popupWindow.setContentView(view);
            // PopupWindow needs a background drawable to react to outside touches and the back key
            // on older Android versions.
            popupWindow.setBackgroundDrawable(new ColorDrawable());
            popupWindow.showAsDropDown(textView);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setTouchable(true);
            popupWindow.setFocusable(true);
            // Outside touches and scroll events close the popup and are consumed; any other event
            // returns false and reaches the list.
            popupWindow.setTouchInterceptor(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_OUTSIDE
                            || event.getAction() == MotionEvent.ACTION_SCROLL) {
                        popupWindow.dismiss();
                        return true;
                    }
                    return false;
                }
            });
        }
    }

    /**
     * 选择项目技术
     *
     * @param textView
     */
    private void initPopWindow1(final TextView textView, final List<ChildProjectRecordBean.BbxmBean> list) {
        if (null != popupWindow1) {
            popupWindow1.showAsDropDown(textView);
        } else {
            popupWindow1 = new PopupWindow(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            View view = LayoutInflater.from(this).inflate(R.layout.home_standard_popwindow, null);
            ListView listViewRank = (ListView) view.findViewById(R.id.listView);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            listViewRank.setLayoutParams(params);
            View grayView = view.findViewById(R.id.view);
            ProjectRecordAdapter adapter = new ProjectRecordAdapter(this, list, R.layout.textview_layout);
            listViewRank.setAdapter(adapter);
            listViewRank.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    textView.setText(list.get(position).getName());
                    b_id = list.get(position).getId() + "";

                    popupWindow1.dismiss();
                }
            });
            grayView.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    popupWindow1.dismiss();
                }
            });
            popupWindow1.setContentView(view);
            popupWindow1.setBackgroundDrawable(new ColorDrawable());
            popupWindow1.showAsDropDown(textView);
            popupWindow1.setOutsideTouchable(true);
            popupWindow1.setTouchable(true);
            popupWindow1.setFocusable(true);
            popupWindow1.setTouchInterceptor(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_OUTSIDE
                            || event.getAction() == MotionEvent.ACTION_SCROLL) {
                        popupWindow1.dismiss();
                        return true;
                    }
                    return false;
                }
            });
        }
    }

    /**
     * 技术部位
     *
     * @param textView
     */
    private void initPopWindow2(final TextView textView, final List<ChildProjectRecordBean.JsyyBean> list) {
        if (null != popupWindow2) {
            popupWindow2.showAsDropDown(textView);
        } else {
            popupWindow2 = new PopupWindow(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            View view = LayoutInflater.from(this).inflate(R.layout.home_standard_popwindow, null);
            ListView listViewRank = (ListView) view.findViewById(R.id.listView);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            listViewRank.setLayoutParams(params);
            View grayView = view.findViewById(R.id.view);
            ProjectJSYYAdapter adapter = new ProjectJSYYAdapter(this, list, R.layout.textview_layout);
            listViewRank.setAdapter(adapter);
            listViewRank.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    textView.setText(list.get(position).getName());
                    j_id = list.get(position).getId() + "";
                    popupWindow2.dismiss();
                }
            });
            grayView.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    popupWindow2.dismiss();
                }
            });
            popupWindow2.setContentView(view);
            popupWindow2.setBackgroundDrawable(new ColorDrawable());
            popupWindow2.showAsDropDown(textView);
            popupWindow2.setOutsideTouchable(true);
            popupWindow2.setTouchable(true);
            popupWindow2.setFocusable(true);
            popupWindow2.setTouchInterceptor(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_OUTSIDE
                            || event.getAction() == MotionEvent.ACTION_SCROLL) {
                        popupWindow2.dismiss();
                        return true;
                    }
                    return false;
                }
            });
        }
    }

    /**
     * 选择第二个技术
     *
     * @param textView
     */
    private void initPopWindow3(final TextView textView, final List<ChildProjectRecordBean.BbxmBean> list) {
        if (null != popupWindow3) {
            popupWindow3.showAsDropDown(textView);
        } else {
            popupWindow3 = new PopupWindow(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            View view = LayoutInflater.from(this).inflate(R.layout.home_standard_popwindow, null);
            ListView listViewRank = (ListView) view.findViewById(R.id.listView);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            listViewRank.setLayoutParams(params);
            View grayView = view.findViewById(R.id.view);
            ProjectRecordAdapter adapter = new ProjectRecordAdapter(this, list, R.layout.textview_layout);
            listViewRank.setAdapter(adapter);
            listViewRank.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    textView.setText(list.get(position).getName());
                    x_id = list.get(position).getId() + "";

                    popupWindow3.dismiss();
                }
            });
            grayView.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    popupWindow3.dismiss();
                }
            });
            popupWindow3.setContentView(view);
            popupWindow3.setBackgroundDrawable(new ColorDrawable());
            popupWindow3.showAsDropDown(textView);
            popupWindow3.setOutsideTouchable(true);
            popupWindow3.setTouchable(true);
            popupWindow3.setFocusable(true);
            popupWindow3.setTouchInterceptor(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_OUTSIDE
                            || event.getAction() == MotionEvent.ACTION_SCROLL) {
                        popupWindow3.dismiss();
                        return true;
                    }
                    return false;
                }
            });
        }
    }
}
