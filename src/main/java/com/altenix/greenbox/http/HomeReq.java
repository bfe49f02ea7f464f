package com.altenix.greenbox.http;

import android.os.Handler;
import android.os.Looper;

import com.android.frame.util.AppJsonUtil;
import com.altenix.greenbox.R;
import com.altenix.greenbox.ui.BaseAty;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Requests of the home pages. Each posts a form to the server address setting (R.string.server_url)
 * and answers on the main thread: onSuccess of the screen when the answer's code is 200, else
 * onError with the server's message, or with a network error text when no answer could be read.
 */
public class HomeReq {
    private static final OkHttpClient client = new OkHttpClient();
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * 项目报备的选项列表
     */
    public void Tuiguang_xxbb_index(String l_id, String type, BaseAty aty, int what) {
        post(aty, "Tuiguang/xxbb_index", new FormBody.Builder()
                .add("l_id", l_id)
                .add("type", type), what);
    }

    /**
     * 提交项目报备
     */
    public void Tuiguang_xxbb_add(String l_id, String parent_id, String c_id, String b_id, String j_id,
                                  String x_id, String name, String address, String area, String jz_id,
                                  String yzdw, String phone, String yzlxr, String type, BaseAty aty, int what) {
        post(aty, "Tuiguang/xxbb_add", new FormBody.Builder()
                .add("l_id", l_id)
                .add("parent_id", parent_id)
                .add("c_id", c_id)
                .add("b_id", b_id)
                .add("j_id", j_id)
                .add("x_id", x_id)
                .add("name", name)
                .add("address", address)
                .add("area", area)
                .add("jz_id", jz_id)
                .add("yzdw", yzdw)
                .add("phone", phone)
                .add("yzlxr", yzlxr)
                .add("type", type), what);
    }

    private void post(final BaseAty aty, String path, FormBody.Builder form, final int what) {
        Request request = new Request.Builder()
                .url(aty.getString(R.string.server_url) + path)
                .post(form.build())
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                answer(aty, null, call, null, "网络连接失败", what);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    String result = response.body().string();
                    AppJsonUtil.ResultInfo info = AppJsonUtil.getResultInfo(result);
                    answer(aty, info.getCode() == 200 ? result : null, call, response, info.getMessage(), what);
                } catch (Exception e) {
                    answer(aty, null, call, response, "网络连接失败", what);
                }
            }
        });
    }

    /**
     * Hands the result on to the screen on the main thread: a null result goes to onError.
     */
    private void answer(final BaseAty aty, final String result, final Call call, final Response response,
                        final String message, final int what) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (result != null) {
                    aty.onSuccess(result, call, response, what);
                } else {
                    aty.onError(message, what);
                }
            }
        });
    }
}
