/*
 * Shows a screen with a blue toolbar, a WebView and two text views, and shows one of those text
 * views based on the integer "flg" extra. The toolbar title comes from the "title" extra. initData
 * stores both extras, and initWidget reads the stored values, so initWidget depends on initData
 * having run first. initView sets up the WebView: its settings, its default zoom and a client that
 * keeps http(s) links inside the WebView and passes other schemes to the system. The back key
 * moves through WebView history before leaving the screen, and onDestroy removes all cookies and
 * tears the WebView down.
 */
package com.nornenix.zi.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nornenix.zi.R;
import com.nornenix.zi.ui.base.BaseActivity;

public class WebActivity extends BaseActivity {
    private String mTitle;
    /**
     * Chooses which text view initWidget shows. A value of 1 shows mTvYinsi. Any other value,
     * including the default 0 when the extra is absent, shows mTvYonghu.
     */
    private int mFlg;

    @BindView(R.id.toolBar_onBack)
    ImageView mToolbarBack;
    @BindView(R.id.toolBar_title)
    TextView mToolbarTitle;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.toolBar)
    Toolbar toolBar;
    @BindView(R.id.tv_yinsi_title)
    TextView mTvYinsiTitle;
    @BindView(R.id.tv_yinsi)
    TextView mTvYinsi;
    @BindView(R.id.tv_yonghu)
    TextView mTvYonghu;

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        mTitle = getIntent().getStringExtra("title");
        mFlg = getIntent().getIntExtra("flg", 0);
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        // The toolbar is blue and the title text is white, so the back icon is set to the on_back
        // drawable to match.
        toolBar.setBackgroundResource(R.color.colorBlue);
        mToolbarTitle.setText(mTitle);
        mToolbarTitle.setTextColor(Color.WHITE);
        mToolbarBack.setImageResource(R.drawable.on_back);
        if (mFlg == 1) {
            mTvYinsi.setVisibility(View.VISIBLE);
            mTvYonghu.setVisibility(View.GONE);
        } else {
            mTvYonghu.setVisibility(View.VISIBLE);
            mTvYinsi.setVisibility(View.GONE);
        }
    }


    /**
     * Applies every WebView option in one pass. Where several calls set the same option, the last
     * call wins: the layout algorithm ends up as NARROW_COLUMNS from further down, not
     * SINGLE_COLUMN.
     */
    private void initView() {
        WebSettings settings = webView.getSettings();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // The KITKAT check is needed because this static method only exists from API 19. It
            // turns on debugging for every WebView in the process, not only this one.
            webView.setWebContentsDebuggingEnabled(true);
        }

        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);

        settings.setUseWideViewPort(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // Pinch zoom stays available through the built-in controls enabled below, but the
        // on-screen zoom buttons are hidden.
        settings.setDisplayZoomControls(false);

        settings.setJavaScriptEnabled(true);
        settings.setAllowFileAccess(true);

        settings.setBuiltInZoomControls(true);
        settings.setSupportZoom(true);

        // Together with the wide viewport, this makes pages open zoomed out to the full page
        // width.
        settings.setLoadWithOverviewMode(true);

        // 按屏幕密度选择默认缩放
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int densityDpi = metrics.densityDpi;
        // Any other density, such as 480, falls through to MEDIUM.
        if (densityDpi == DisplayMetrics.DENSITY_HIGH) {
            // HIGH (240 dpi), XHIGH (320 dpi) and TV all map to FAR. For example, a 320 dpi screen
            // skips the MEDIUM and LOW branches and gets FAR here. Only LOW gets CLOSE.
            settings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        } else if (densityDpi == DisplayMetrics.DENSITY_MEDIUM) {
            settings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
        } else if (densityDpi == DisplayMetrics.DENSITY_LOW) {
            settings.setDefaultZoom(WebSettings.ZoomDensity.CLOSE);
        } else if (densityDpi == DisplayMetrics.DENSITY_XHIGH) {
            settings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        } else if (densityDpi == DisplayMetrics.DENSITY_TV) {
            settings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        } else {
            settings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
        }
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);

        // 使用localStorage则必须打开
        settings.setDomStorageEnabled(true);

        settings.setAllowFileAccess(true);
        settings.setAppCacheEnabled(true);
        settings.setDomStorageEnabled(true);
        // The application cache is stored under the application's cache directory.
        settings.setAppCachePath(getApplication().getCacheDir().getAbsolutePath());
        settings.setDatabaseEnabled(true);
        settings.setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);

            }

            // 非http链接交给系统打开
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                try {
                    // Any scheme containing "http" stays in this WebView, which covers both http
                    // and https. For example, an https link loads here, while a tel: link becomes
                    // an ACTION_VIEW intent in a new task. Returning true tells the WebView this
                    // method has handled the URL.
                    if (Uri.parse(url).getScheme().contains("http")) {
                        view.loadUrl(url);
                    } else {

                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);

                    }
                    return true;
                } catch (Exception e) {
                    e.printStackTrace();
                    finish();
                    return false;
                }
            }
        });


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and attaches the back-button click handler by searching the
        // window's decor view, so every required id must exist in the layout.
        ButterKnife.bind(this);
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_web;
    }

    @Override
    protected void onDestroy() {
        //清空所有Cookie
        CookieSyncManager.createInstance(getApplicationContext());  //Create a singleton CookieSyncManager within a context

        CookieManager cookieManager = CookieManager.getInstance(); // the singleton CookieManager instance

        cookieManager.removeAllCookie();// Removes all cookies.

        CookieSyncManager.getInstance().sync(); // forces sync manager to sync now

        // The WebView is torn down in this order: clients detached, JavaScript turned off, cache
        // cleared, then destroy(). The field is set to null so a later null check skips this
        // block.
        if (webView != null) {
            webView.setWebChromeClient(null);
            webView.setWebViewClient(null);
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearCache(true);
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A back press with WebView history goes back one page and consumes the event. With no
        // history, it calls onBackPressed and still passes the event to super.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);

    }

    @OnClick(R.id.toolBar_onBack)
    public void onViewClicked() {
        finish();
    }
}
