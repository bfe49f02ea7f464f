package com.altenix.greenbox.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.altenix.greenbox.R;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Base of the app's screens: sets the layout, binds the views with ButterKnife, then runs
 * initData, initMultiClick and requestData. HomeReq answers on the main thread through onSuccess
 * and onError.
 */
public abstract class BaseAty extends AppCompatActivity implements View.OnClickListener {
    private ProgressDialog loadingDialog;

    public abstract int getLayoutId();

    public abstract void initMultiClick();

    public abstract void initData();

    public abstract void requestData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        initData();
        initMultiClick();
        requestData();
    }

    @Override
    protected void onDestroy() {
        hideLoading();
        ButterKnife.unbind(this);
        super.onDestroy();
    }

    /**
     * The answer of request code what, whose code was 200.
     */
    public void onSuccess(String result, Call call, Response response, int what) {
        hideLoading();
    }

    /**
     * Request code what failed, or the server refused it: message tells why.
     */
    public void onError(String message, int what) {
        hideLoading();
        showToast(message);
    }

    public void initToolbar(Toolbar toolbar, String title) {
        toolbar.setTitle(title);
        setSupportActionBar(toolbar);
    }

    public void showBarsColor(Activity activity) {
        activity.getWindow().setStatusBarColor(ContextCompat.getColor(activity, R.color.colorPrimary));
    }

    public void showLoadingContent() {
        showLoadingDialog("加载中...");
    }

    public void showLoadingDialog(String message) {
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(this);
            loadingDialog.setCancelable(false);
        }
        loadingDialog.setMessage(message);
        loadingDialog.show();
    }

    private void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    public void showToast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    public void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }
}
