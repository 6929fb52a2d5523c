/*
 * Opens the web page screen the way the app does: the route is navigated through ARouter with a
 * "name" extra, and the activity is built from the intent that navigation started. The test then
 * reads the WebView's last loaded URL and the title text, and taps back. TestSession.prepare runs
 * before each test.
 */
package com.soldenor.joywalk.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.soldenor.joywalk.TestSession;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The web page screen: opened by its route with a page name, it loads that page from the backend
 * under a title bar whose back closes it.
 */
@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    @Before
    public void setUp() {
        TestSession.prepare();
    }

    @Test
    public void theRouteLoadsTheNamedPageAndBackClosesIt() {
        ARouter.getInstance().build("/main/WebViewActivity").withString("name", "privacy").navigation();
        // TestSession.started returns the intent the navigation produced for this class; building
        // from it puts the "name" extra in front of the screen.
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, TestSession.started(WebViewActivity.class)).setup().get();

        WebView webView = web.findViewById(R.id.mwv_content);
        assertEquals("http://127.0.0.1:18080/page/privacy", shadowOf(webView).getLastLoadedUrl());
        ViewGroup titleBar = web.findViewById(R.id.web_title_bar);
        // The title bar's second child holds the title and its first child the back button.
        assertEquals("隐私政策", ((TextView) titleBar.getChildAt(1)).getText().toString());

        titleBar.getChildAt(0).performClick();
        // idle runs the work the click posted before finishing is checked.
        TestSession.idle();
        assertTrue(web.isFinishing());
    }
}
