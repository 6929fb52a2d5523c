package com.soldenor.joywalk.main;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.peldevo.tour.api.config.API;
import com.peldevo.tour.common.mvvm.BaseActivity;
import com.peldevo.tour.common.view.TitleBar;

/**
 * Shows one of the server's pages, chosen by the String extra "name" (makemoney,
 * challengerules, toappnet, useragree, privacy), at HOST_BASE + "page/" + name.
 */
@Route(path = "/main/WebViewActivity")
public class WebViewActivity extends BaseActivity {

    @Override
    public int onBindLayout() {
        return R.layout.activity_web_view;
    }

    @Override
    public void initView() {
        String name = getIntent().getStringExtra("name");
        TitleBar titleBar = findViewById(R.id.web_title_bar);
        titleBar.setTitle(getPageTitle(name));
        WebView webView = findViewById(R.id.mwv_content);
        // Links open inside this screen instead of an outside browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(API.getUrlHost(this) + "page/" + name);
    }

    @Override
    public void initData() {

    }

    private static String getPageTitle(String name) {
        switch (String.valueOf(name)) {
            case "makemoney":
                return "赚钱攻略";
            case "challengerules":
                return "挑战规则";
            case "toappnet":
                return "官方网站";
            case "useragree":
                return "用户协议";
            case "privacy":
                return "隐私政策";
            default:
                return "";
        }
    }
}
