/*
 * Shows a web page full screen in an X5 web view. onCreate binds the views and installs the page,
 * progress and download handlers and a JavaScript bridge; loadIntentUrl then reads the "uri"
 * extra, writes the auth cookie for its host and loads the page. File inputs on the page go out
 * through chooseFile and come back in onActivityResult, which answers whichever callback the
 * chrome client stored. Back steps through the page history before leaving, and the page can close
 * the screen through WebViewBridge.navBackMarket.
 */
package com.synolio.anxinzongheng.activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.synolio.anxinzongheng.R;
import com.synolio.anxinzongheng.app.UserManager;
import com.synolio.anxinzongheng.base.BaseActivity;
import com.tbs.x5webview.CookieHelper;
import com.tbs.x5webview.view.X5WebView;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.DownloadListener;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public class NoTitleWebActivity extends BaseActivity {

    @Bind(R.id.id_frame_layout_view)
    FrameLayout mLayoutView;
    @Bind(R.id.id_webView)
    X5WebView mWebView;
    @Bind(R.id.id_progress_view)
    ProgressBar mProgressBar;

    /**
     * URL taken from the intent; set by loadIntentUrl.
     */
    private String url;
    /**
     * Pending file-chooser callbacks: openFileChooser stores the single-Uri one and
     * onShowFileChooser the array one. Each is cleared once onActivityResult answers it, so a
     * request gets at most one answer.
     */
    private ValueCallback<Uri> uploadMessage;
    private ValueCallback<Uri[]> uploadMessageArray;


    /**
     * Must run after ButterKnife.bind because it uses mWebView. The cookie is synced before
     * loadUrl so the first request already carries it.
     */
    private void loadIntentUrl() {
        final Intent intent = getIntent();
        url = intent.getStringExtra("uri");
        setTitle(intent.getStringExtra("title"));
// 同步cookie
        syncAuthCookie(this, url);
        mWebView.loadUrl(url);
    }
    /**
     * 同步cookie数据
     *
     * @param context
     * @param targetUrl
     */
    private static void syncAuthCookie(Context context, String targetUrl) {
        if (!TextUtils.isEmpty(targetUrl)) {
            String authToken = UserManager.getInstance().getAuthToken();
            Uri uri = Uri.parse(targetUrl);
            if (!TextUtils.isEmpty(uri.getHost()) && authToken != null) {
                CookieHelper.syncCookies(context, uri.getHost(), "app_user_auth=" + authToken);
            }
        }
    }
    private WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onPageFinished(WebView webView, String url) {
        }

        @Override
        public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
            // Any certificate error cancels the load instead of continuing it.
            sslErrorHandler.cancel();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            // Every link is loaded in this same view, and returning true marks the URL as handled
            // here.
            webView.loadUrl(url);
            return true;
        }
    };
    private WebChromeClient webChromeClient = new WebChromeClient() {

        @Override
        public void onProgressChanged(WebView webView, int newProgress) { //在页面加载网页时，利用进度条显示加载进度。
            // At 100 the bar is hidden, and any lower value shows it again, so a new navigation
            // brings the bar back.
            mProgressBar.setProgress(newProgress);
            mProgressBar.setVisibility(newProgress == 100 ? View.GONE : View.VISIBLE);
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
            // Keeps the callback for onActivityResult; returning true tells the view that the
            // chooser will answer it.
            uploadMessageArray = filePathCallback;
            chooseFile();
            return true;
        }

        @Override
        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
            // Entry point that passes a single-Uri callback, which is kept in uploadMessage
            // instead.
            uploadMessage = uploadMsg;
            chooseFile();
        }
    };

    private DownloadListener downloadListener = new DownloadListener() {
        @Override
        public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype,
                                    long contentLength) {
            Log.d("X5WebView", "onDownloadStart --> " + url + " " + userAgent + " " + contentDisposition + " " + mimetype + " " + contentLength);
            // The download is not fetched here; the URL goes through ACTION_VIEW to another app.
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // No app on the device opens this download: the page stays as it is.
            }
        }
    };



    /**
     * Asks the user to pick one openable file of any MIME type; the request code 0 is the one
     * onActivityResult checks.
     */
    private void chooseFile() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("*/*");
        startActivityForResult(Intent.createChooser(intent, "test"), 0);
    }

    /** Hands the file picked by chooseFile (null when cancelled) to the page's waiting callback. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for other request codes are ignored here.
        if (requestCode != 0) {
            return;
        }
        // A cancel (any resultCode other than RESULT_OK) or missing data gives null, and the null
        // is still delivered, so the waiting callback gets an answer either way.
        Uri result = data == null || resultCode != RESULT_OK ? null : data.getData();
        if (uploadMessage != null) {
            uploadMessage.onReceiveValue(result);
            uploadMessage = null;
        }
        if (uploadMessageArray != null) {
            // The array callback gets a one-element array holding the picked Uri, or null when
            // nothing was picked.
            uploadMessageArray.onReceiveValue(result == null ? null : new Uri[]{result});
            uploadMessageArray = null;
        }
    }

    @Override
    public void onBackPressed() {
        // Back first walks the page history; only on the first page does it leave the activity.
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window format and hardware acceleration are set before setContentView inflates the
        // layout.
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        // The flag is only set from Honeycomb (API 11) on; Build.VERSION.SDK holds the API level
        // as a string.
        if (Integer.parseInt(Build.VERSION.SDK) >= Build.VERSION_CODES.HONEYCOMB) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                    WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        }
        setContentView(R.layout.activity_no_title_webview);
        // Fills mLayoutView, mWebView and mProgressBar through the binder, and everything below
        // uses them.
        ButterKnife.bind(this);

        mWebView.setWebViewClient(webViewClient);
        mWebView.setWebChromeClient(webChromeClient);
        mWebView.setDownloadListener(downloadListener);

        // Pages reach WebBridge as window.WebViewBridge. It is added before the first load so the
        // loaded page already sees it.
        mWebView.addJavascriptInterface(new WebBridge(), "WebViewBridge");
        loadIntentUrl();
    }

    @Override
    protected void onDestroy() {
        // The web view is destroyed before the base class finishes destroying the activity.
        mWebView.destroy();
        super.onDestroy();
    }

    private final class WebBridge {

        @JavascriptInterface
        public void navBackMarket(String result) {
            finish();
        }
    }
}
