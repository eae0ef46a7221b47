/*
 * Tests the two web screens Navigator opens, X5WebActivity and NoTitleX5WebActivity: the URL and
 * cookies they load, how their web clients react, and what each method of the page's
 * "WebViewBridge" JavaScript interface does. Each test opens a screen through Navigator, checks
 * the started intent's class and builds the activity from it. It then reaches the android WebView
 * and its Robolectric shadow to fire client callbacks directly. Bridge methods run by reflection
 * on a separate thread, then the main looper is idled so anything they post to the UI thread has
 * run before the assertions.
 */
package com.synolio.anxinzongheng;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.net.http.SslCertificate;
import android.net.http.SslError;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;

import com.synolio.anxinzongheng.activity.MobileLoginActivity;
import com.synolio.anxinzongheng.activity.NoTitleX5WebActivity;
import com.synolio.anxinzongheng.activity.NoticeDetailActivity;
import com.synolio.anxinzongheng.activity.PrivacyActivity;
import com.synolio.anxinzongheng.activity.RepairActivity;
import com.synolio.anxinzongheng.activity.SignatureActivity;
import com.synolio.anxinzongheng.activity.X5WebActivity;
import com.synolio.anxinzongheng.app.UserManager;
import com.synolio.anxinzongheng.navigation.Navigator;
import com.tbs.x5webview.view.X5WebView;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.WBShareCallBackActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.util.Arrays;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class WebScreensTest extends AppTestCase {
    /**
     * Fixed page URL. cookie() reads cookies for this host, so every cookie check is made against
     * it.
     */
    private static final String URL = "http://shop.example.com/a?b=1";

    /**
     * x5 picks openX5Web and X5WebActivity, otherwise openNoTitleWeb and NoTitleX5WebActivity,
     * both with title "T". The assertion proves Navigator chose the matching class before the
     * activity is set up.
     */
    private Activity open(boolean x5) {
        Activity host = Robolectric.setupActivity(Activity.class);
        if (x5) {
            Navigator.openX5Web(host, URL, "T");
        } else {
            Navigator.openNoTitleWeb(host, URL, "T");
        }
        Class<? extends Activity> c = x5 ? X5WebActivity.class : NoTitleX5WebActivity.class;
        Intent i = nextStarted();
        assertEquals(c.getName(), i.getComponent().getClassName());
        return Robolectric.buildActivity(c, i).setup().get();
    }

    /**
     * X5WebActivity has an id_webView X5WebView whose getView is the WebView. The other screen has
     * no such id, so its WebView is taken as the first child of the content frame.
     */
    private static WebView web(Activity a) {
        View v = a.findViewById(R.id.id_webView);
        return v != null ? (WebView) ((X5WebView) v).getView() : (WebView) ((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0);
    }

    /**
     * Null when no cookie is stored for URL; the logged-out and logout checks rely on that.
     */
    private static String cookie() {
        return CookieManager.getInstance().getCookie(URL);
    }

    /** Calls the page's bridge on a background thread, as a page's JavaScript does, then runs the UI thread. */
    private void js(Activity a, String name, String... args) throws Exception {
        // The method is looked up with one String parameter per argument, so a bridge method with
        // other parameter types would not be found.
        Object bridge = shadowOf(web(a)).getJavascriptInterface("WebViewBridge");
        Class<?>[] types = new Class<?>[args.length];
        Arrays.fill(types, String.class);
        Method m = bridge.getClass().getDeclaredMethod(name, types);
        // Lets the call reach the method even when it or its class is not public.
        m.setAccessible(true);
        // An array holds the failure because the lambda can only capture effectively final locals.
        Throwable[] failed = {null};
        Thread page = new Thread(() -> {
            try {
                m.invoke(bridge, (Object[]) args);
            } catch (Throwable e) {
                failed[0] = e;
            }
        });
        page.start();
        // After join, any failure is rethrown as a test failure, including an
        // InvocationTargetException wrapping the method's own exception.
        page.join();
        if (failed[0] != null) {
            throw new AssertionError(failed[0]);
        }
        // Runs what the bridge method posted to the main thread.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Opens a fresh screen for each call, so one call that finishes its screen cannot affect the
     * next check.
     */
    private boolean closes(boolean x5, String name, String... args) throws Exception {
        Activity a = open(x5);
        js(a, name, args);
        return a.isFinishing();
    }

    /** X5WebActivity via Navigator loads the URL; the auth cookie only when logged in. */
    @Test
    public void x5WebLoadsUrlWithAuthCookieWhenLoggedIn() {
        // Logged out, X5WebActivity must leave no cookie for URL. After login, u1's token becomes
        // the app_user_auth cookie.
        open(true);
        assertNull(cookie());
        loginAs("u1");
        Activity a = open(true);
        assertEquals(URL, shadowOf(web(a)).getLastLoadedUrl());
        assertTrue(cookie().contains("app_user_auth=token-u1"));
    }

    /** Progress, followed links, SSL, download (one that no app opens too), file input and the picked file, history back and navBackMarket. */
    @Test
    public void x5WebClientsAndBack() throws Exception {
        Activity a = open(true);
        WebView w = web(a);
        ShadowWebView sw = shadowOf(w);
        // Progress 50 shows the progress view and 100 hides it.
        sw.getWebChromeClient().onProgressChanged(w, 50);
        View bar = a.findViewById(R.id.id_progress_view);
        assertEquals(View.VISIBLE, bar.getVisibility());
        sw.getWebChromeClient().onProgressChanged(w, 100);
        assertEquals(View.GONE, bar.getVisibility());
        // The client handles followed links itself: it returns true and loads the link into the
        // same WebView.
        assertTrue(sw.getWebViewClient().shouldOverrideUrlLoading(w, "http://shop.example.com/next"));
        assertEquals("http://shop.example.com/next", sw.getLastLoadedUrl());
        final boolean[] cancelled = {false};
        // The handler only records cancel. An untrusted-certificate error must cancel the load.
        sw.getWebViewClient().onReceivedSslError(w, new SslErrorHandler() {
            @Override
            public void cancel() {
                cancelled[0] = true;
            }
        }, new SslError(SslError.SSL_UNTRUSTED, (SslCertificate) null, URL));
        assertTrue(cancelled[0]);
        // A download hands its URL to an ACTION_VIEW intent started from the activity.
        sw.getDownloadListener().onDownloadStart("http://shop.example.com/f.apk", "ua", "", "application/octet-stream", 9);
        Intent view = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("http://shop.example.com/f.apk", view.getDataString());
        // With checkActivities(true), Robolectric throws when no app resolves an intent. The
        // unknown scheme must be caught so the activity stays open. Checking is switched off again
        // afterwards.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        sw.getDownloadListener().onDownloadStart("unknown://shop.example.com/f.bin", "ua", "", "application/x-unknown", 9);
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);
        assertFalse(a.isFinishing());
        Uri[][] picked = {null};
        // The callback keeps whatever Uri array the chooser result delivers; the chooser params
        // are null here.
        sw.getWebChromeClient().onShowFileChooser(w, files -> picked[0] = files, null);
        Intent chooser = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(Intent.ACTION_GET_CONTENT, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        // A RESULT_OK with a content Uri as data must reach the callback as a one-element array.
        shadowOf(a).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/1")));
        assertEquals("[content://media/1]", Arrays.toString(picked[0]));
        // With history, back goes back once in the WebView and keeps the activity open.
        sw.setCanGoBack(true);
        a.onBackPressed();
        assertEquals(1, sw.getGoBackInvocations());
        assertFalse(a.isFinishing());
        // Without history, back finishes the screen. navBackMarket with "r" must also close a
        // fresh X5 screen.
        sw.setCanGoBack(false);
        a.onBackPressed();
        assertTrue(a.isFinishing() && closes(true, "navBackMarket", "r"));
    }

    /** NoTitleX5WebActivity via Navigator loads the URL with the seven cookies. */
    @Test
    public void noTitleWebLoadsUrlWithSevenCookies() {
        loginAs("u1");
        // Set on the logged-in user before opening, so the checkin_id cookie is read from the user
        // at open time.
        UserManager.getInstance().getUser().setCheckin_id("c1001");
        Activity a = open(false);
        assertEquals(URL, shadowOf(web(a)).getLastLoadedUrl());
        String c = cookie();
        // Substring checks only. "app_sign_key_mall=" proves the cookie is present but not its
        // value. Depot id and name are expected as 0.
        for (String s : new String[]{"app_user_auth=token-u1", "app_sign_key_mall=", "app_mall_depot_id=0",
                "app_mall_depot_name=0", "checkin_id=c1001", "app_version=1.0", "app_from=android"}) {
            assertTrue(s, c.contains(s));
        }
    }

    /** Bridge clearCache toasts the size and empties the cache; logout clears cookies and user, closes. */
    @Test
    public void bridgeCacheAndLogout() throws Exception {
        loginAs("u1");
        Activity a = open(false);
        // A 2048-byte file in the cache dir gives the 2KB in the toast and must be gone
        // afterwards.
        File f = new File(a.getCacheDir(), "x");
        FileOutputStream out = new FileOutputStream(f);
        out.write(new byte[2048]);
        out.close();
        js(a, "clearCache");
        assertEquals("已清除缓存2KB", lastToast());
        assertFalse(f.exists());
        // logout must clear the cookies for URL, log the user out and finish the screen.
        js(a, "logout");
        assertNull(cookie());
        assertFalse(UserManager.getInstance().isLogin());
        assertTrue(a.isFinishing());
    }

    /** Bridge calls that open screens (with a scene transition too), toast an alert or close this one. */
    @Test
    public void bridgeOpensScreens() throws Exception {
        loginAs("u1");
        Activity a = open(false);
        // goSignature opens SignatureActivity even with an empty argument.
        js(a, "goSignature", "");
        assertEquals(SignatureActivity.class.getName(), nextStarted().getComponent().getClassName());
        // goToJump takes JumpData as a JSON string. Announcement passes the value as string id,
        // repair needs no value, and alert toasts the value instead of starting a screen.
        js(a, "goToJump", "{\"jump_type\":\"announcement\",\"jump_value\":\"9\"}");
        Intent i = nextStarted();
        assertEquals(NoticeDetailActivity.class.getName(), i.getComponent().getClassName());
        assertEquals("9", i.getStringExtra("id"));
        js(a, "goToJump", "{\"jump_type\":\"repair\"}");
        assertEquals(RepairActivity.class.getName(), nextStarted().getComponent().getClassName());
        js(a, "goToJump", "{\"jump_type\":\"alert\",\"jump_value\":\"hi\"}");
        assertEquals("hi", lastToast());
        // About-us opens in X5WebActivity.
        js(a, "goToAboutUs");
        assertEquals(X5WebActivity.class.getName(), nextStarted().getComponent().getClassName());
        js(a, "goToPrivacy");
        assertEquals(PrivacyActivity.class.getName(), nextStarted().getComponent().getClassName());
        // userLogin passes its argument on as the "data" extra of MobileLoginActivity.
        js(a, "userLogin", "d");
        i = nextStarted();
        assertEquals(MobileLoginActivity.class.getName(), i.getComponent().getClassName());
        assertEquals("d", i.getStringExtra("data"));
        // Each closes call opens its own screen. The && short-circuits, so later calls run only if
        // the earlier ones closed their screens.
        assertTrue(closes(false, "navBackMarket") && closes(false, "navBackMarket", "r") && closes(false, "refreshUserInfo"));
    }

    /** Bridge share maps qq/weixin to QQ/WEIXIN with title and link (ShareHelper.shareWeb); WBShareActivity takes Weibo's answer and closes. */
    @Test
    public void bridgeShareReachesShareSdk() throws Exception {
        // share takes a JSON string. Only platform, title and url are checked, through
        // ShareAction.last; text and img are sent but not asserted.
        Activity a = open(false);
        for (String t : new String[]{"qq", "weixin"}) {
            js(a, "share", "{\"shareType\":\"" + t + "\",\"title\":\"Ti\",\"text\":\"Tx\",\"url\":\"http://s/" + t + "\",\"img\":\"http://s/i.png\"}");
            assertEquals(t.equals("qq") ? SHARE_MEDIA.QQ : SHARE_MEDIA.WEIXIN, ShareAction.last.getPlatform());
            assertEquals("Ti", ShareAction.last.getMedia().getTitle());
            assertEquals("http://s/" + t, ShareAction.last.getMedia().getUrl());
        }
        // WBShareActivity, given error code 0, must finish during setup and pass that same code on
        // to WBShareCallBackActivity.lastAnswer.
        Intent answer = new Intent().putExtra("_weibo_resp_errcode", 0);
        assertTrue(Robolectric.buildActivity(WBShareActivity.class, answer).setup().get().isFinishing());
        assertEquals(0, WBShareCallBackActivity.lastAnswer.getIntExtra("_weibo_resp_errcode", -1));
    }

    /** Long press on an image (URL or base64 data) saves it into Download and toasts. */
    @Test
    public void longPressOnImageSavesIntoDownload() throws Exception {
        Activity a = open(false);
        WebView w = web(a);
        // The final count of 2 requires this Download folder to hold no other files when the test
        // starts.
        File dir = new File(Environment.getExternalStorageDirectory(), "Download");
        // The server keeps the png as base64 and answers any path ending in .png with those bytes,
        // so the URL image and the data URI carry the same picture.
        String png = server.data().getString("png");
        for (String img : new String[]{a.getString(R.string.string_api_base_url) + "a.png", "data:image/png;base64," + png}) {
            // Reset each round so the await only sees this save's toast.
            ShadowToast.reset();
            // Makes the long press look as if it landed on an image with this source.
            shadowOf(w).setHitTestResult(ShadowWebView.createHitTestResult(WebView.HitTestResult.IMAGE_TYPE, img));
            // The long-click listener must consume the press by returning true.
            assertTrue(shadowOf(w).getOnLongClickListener().onLongClick(w));
            await(() -> "保存成功".equals(lastToast()));
        }
        assertEquals(2, dir.listFiles().length);
    }
}
