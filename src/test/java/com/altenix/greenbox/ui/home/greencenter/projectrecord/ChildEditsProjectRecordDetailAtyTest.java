package com.altenix.greenbox.ui.home.greencenter.projectrecord;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.altenix.greenbox.R;
import com.altenix.greenbox.ui.mine.MineProjectTJListAty;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.InetAddress;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The form as the app runs it, with MockWebServer at the server address setting (port 8080).
 */
@RunWith(RobolectricTestRunner.class)
public class ChildEditsProjectRecordDetailAtyTest {
    private static final String OPTIONS = "{\"code\":200,\"message\":\"ok\",\"data\":{"
            + "\"gclx\":[{\"id\":1,\"name\":\"住宅\"},{\"id\":2,\"name\":\"公建\"}],"
            + "\"bbxm\":[{\"id\":3,\"name\":\"光伏\"},{\"id\":4,\"name\":\"地源热泵\"}],"
            + "\"jsyy\":[{\"id\":5,\"name\":\"屋面\"}]}}";
    private static final String NO_OPTIONS = "{\"code\":200,\"message\":\"ok\",\"data\":{\"gclx\":[],\"bbxm\":[],\"jsyy\":[]}}";

    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        server.start(InetAddress.getByName("127.0.0.1"), 8080);
        RuntimeEnvironment.getApplication().getSharedPreferences("user_config", Context.MODE_PRIVATE).edit()
                .putString("l_id", "L7").putString("id", "U9").putString("parent_id", "P3").commit();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /**
     * Opens the form from the given entry (null: no extras) and waits for the options answer.
     */
    private ActivityController<ChildEditsProjectRecordDetailAty> open(String classType, String options) throws Exception {
        server.enqueue(new MockResponse().setBody(options));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChildEditsProjectRecordDetailAty.class);
        if (classType != null) {
            intent.putExtra("class_type", classType);
        }
        ActivityController<ChildEditsProjectRecordDetailAty> controller =
                Robolectric.buildActivity(ChildEditsProjectRecordDetailAty.class, intent).setup();
        awaitAnswer();
        return controller;
    }

    /**
     * Runs the main looper until the answer hides the loading dialog that each request shows.
     */
    private void awaitAnswer() throws InterruptedException {
        for (int i = 0; i < 500 && ShadowDialog.getLatestDialog().isShowing(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /**
     * Taps a view, then lets ButterKnife's debouncer take the next tap.
     */
    private void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private PopupWindow latestPopup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private void pick(View picker, int position) {
        click(picker);
        ListView list = (ListView) latestPopup().getContentView().findViewById(R.id.listView);
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        assertFalse(latestPopup().isShowing());
    }

    private void submitExpecting(ChildEditsProjectRecordDetailAty aty, String toast) {
        click(aty.fbtnComfirm);
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void opensFromEitherEntryAndLoadsTheOptions() throws Exception {
        ChildEditsProjectRecordDetailAty aty = open("green_center", OPTIONS).get();
        assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
        assertEquals("项目报备", aty.getSupportActionBar().getTitle());
        assertEquals(ContextCompat.getColor(aty, R.color.colorPrimary), aty.getWindow().getStatusBarColor());
        RecordedRequest request = server.takeRequest();
        assertEquals("/Tuiguang/xxbb_index", request.getPath());
        assertEquals("l_id=L7&type=1", request.getBody().readUtf8());
        click(aty.tvProjectType);
        assertEquals(2, ((ListView) latestPopup().getContentView().findViewById(R.id.listView)).getCount());

        open(null, OPTIONS);
        assertEquals("l_id=U9&type=2", server.takeRequest().getBody().readUtf8());
    }

    @Test
    public void binderBindsOnCreateAndClearsOnDestroy() throws Exception {
        ActivityController<ChildEditsProjectRecordDetailAty> controller = open("green_center", OPTIONS);
        ChildEditsProjectRecordDetailAty aty = controller.get();
        assertNotNull(aty.llTopPanel);
        assertNotNull(aty.etProjectTel);
        controller.destroy();
        assertNull(aty.llTopPanel);
        assertNull(aty.etProjectTel);
    }

    @Test
    public void pickersShowTheChoiceOrCloseWithoutOne() throws Exception {
        ChildEditsProjectRecordDetailAty aty = open("green_center", OPTIONS).get();
        click(aty.tvProjectType);
        PopupWindow popup = latestPopup();
        popup.getContentView().findViewById(R.id.view).performClick();
        assertFalse(popup.isShowing());
        assertEquals("", aty.tvProjectType.getText().toString());

        pick(aty.tvProjectType, 1);
        pick(aty.tvProjectJishu, 0);
        pick(aty.tvProjectUsePart, 0);
        assertEquals(View.GONE, aty.llProjectJishu2.getVisibility());
        click(aty.llAddProjectJishu);
        assertEquals(View.VISIBLE, aty.llProjectJishu2.getVisibility());
        assertEquals(View.GONE, aty.llAddProjectJishu.getVisibility());
        pick(aty.tvProjectJishu2, 1);
        assertEquals("公建", aty.tvProjectType.getText().toString());
        assertEquals("光伏", aty.tvProjectJishu.getText().toString());
        assertEquals("屋面", aty.tvProjectUsePart.getText().toString());
        assertEquals("地源热泵", aty.tvProjectJishu2.getText().toString());
    }

    @Test
    public void emptyOptionListsToastInsteadOfOpening() throws Exception {
        ChildEditsProjectRecordDetailAty aty = open("green_center", NO_OPTIONS).get();
        click(aty.tvProjectType);
        assertEquals("没有相关工程内容~~", ShadowToast.getTextOfLatestToast());
        click(aty.tvProjectJishu);
        assertEquals("没有相关技术内容~~", ShadowToast.getTextOfLatestToast());
        click(aty.tvProjectUsePart);
        assertEquals("没有相关技术部位内容~~", ShadowToast.getTextOfLatestToast());
        assertNull(latestPopup());
    }

    @Test
    public void buildingRowsActAsOneChoice() throws Exception {
        ChildEditsProjectRecordDetailAty aty = open("green_center", OPTIONS).get();
        click(aty.llCb2);
        assertTrue(aty.ivBuild2.isSelected());
        click(aty.llCb4);
        assertTrue(aty.ivBuild4.isSelected());
        assertFalse(aty.ivBuild1.isSelected() || aty.ivBuild2.isSelected() || aty.ivBuild3.isSelected());
    }

    @Test
    public void submitChecksInFormOrderThenSendsTheRecord() throws Exception {
        ChildEditsProjectRecordDetailAty aty = open("green_center", OPTIONS).get();
        server.takeRequest();
        submitExpecting(aty, "请填写项目名称");
        aty.etProjectName.setText(" 绿色办公楼 ");
        submitExpecting(aty, "请填写项目地址");
        aty.etProjectAddress.setText("长安路1号");
        submitExpecting(aty, "请填写建筑面积");
        aty.etProjectArea.setText("1200");
        submitExpecting(aty, "请选择工程类型");
        pick(aty.tvProjectType, 0);
        submitExpecting(aty, "请选择建筑类型");
        click(aty.llCb1);
        click(aty.llCb3);
        click(aty.llCb3);
        assertFalse(aty.ivBuild3.isSelected());
        submitExpecting(aty, "请选择建筑类型");
        click(aty.llCb3);
        submitExpecting(aty, "请选择报备项目技术");
        pick(aty.tvProjectJishu, 1);
        submitExpecting(aty, "请选择技术应用部位");
        pick(aty.tvProjectUsePart, 0);
        submitExpecting(aty, "请填写业主单位");
        aty.etProjectUserAddress.setText("城建公司");
        submitExpecting(aty, "请填写联系人电话");
        aty.etProjectTel.setText("13800000000");
        submitExpecting(aty, "请填写业主联系人");
        assertEquals(1, server.getRequestCount());

        aty.etProjectPerson.setText("王工");
        server.enqueue(new MockResponse().setBody("{\"code\":200,\"message\":\"提交成功\",\"data\":{\"id\":1}}"));
        click(aty.fbtnComfirm);
        RecordedRequest request = server.takeRequest();
        assertEquals("/Tuiguang/xxbb_add", request.getPath());
        assertEquals("l_id=L7&parent_id=P3&c_id=1&b_id=4&j_id=5&x_id=&name=" + enc("绿色办公楼")
                + "&address=" + enc("长安路1号") + "&area=1200&jz_id=3&yzdw=" + enc("城建公司")
                + "&phone=13800000000&yzlxr=" + enc("王工") + "&type=1", request.getBody().readUtf8());
        awaitAnswer();
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertEquals(ChildProjectRecordListAty.class.getName(),
                shadowOf(aty).getNextStartedActivity().getComponent().getClassName());
        assertTrue(aty.isFinishing());
    }

    private static String enc(String text) throws Exception {
        return java.net.URLEncoder.encode(text, "UTF-8");
    }

    @Test
    public void refusalStaysOpenThenOtherEntryOpensItsList() throws Exception {
        ChildEditsProjectRecordDetailAty aty = open(null, OPTIONS).get();
        aty.etProjectName.setText("a");
        aty.etProjectAddress.setText("b");
        aty.etProjectArea.setText("1");
        pick(aty.tvProjectType, 0);
        click(aty.llCb2);
        pick(aty.tvProjectJishu, 0);
        pick(aty.tvProjectUsePart, 0);
        aty.etProjectUserAddress.setText("c");
        aty.etProjectTel.setText("1");
        aty.etProjectPerson.setText("d");
        server.enqueue(new MockResponse().setBody("{\"code\":400,\"message\":\"项目已报备\"}"));
        click(aty.fbtnComfirm);
        awaitAnswer();
        assertEquals("项目已报备", ShadowToast.getTextOfLatestToast());
        assertFalse(aty.isFinishing());
        assertNull(shadowOf(aty).getNextStartedActivity());

        server.enqueue(new MockResponse().setBody("{\"code\":200,\"message\":\"提交成功\"}"));
        click(aty.fbtnComfirm);
        awaitAnswer();
        server.takeRequest();
        server.takeRequest();
        assertTrue(server.takeRequest().getBody().readUtf8().endsWith("&type=2"));
        assertEquals(MineProjectTJListAty.class.getName(),
                shadowOf(aty).getNextStartedActivity().getComponent().getClassName());
        assertTrue(aty.isFinishing());
    }

    @Test
    public void networkFailureShowsItsMessage() throws Exception {
        server.shutdown();
        ChildEditsProjectRecordDetailAty aty = open("green_center", OPTIONS).get();
        assertEquals("网络连接失败", ShadowToast.getTextOfLatestToast());
        assertFalse(aty.isFinishing());
    }
}
