/*
 * Extends the camera web screen with cookie setup, image saving and a page bridge. loadUrl takes
 * the "uri" extra, writes the login and app cookies for its host and loads it. A long press on an
 * image asks for storage permission and saves the image under Download on external storage. A real
 * URL is fetched and decoded on a worker thread, and anything else is read as base64 text on the
 * UI thread; either way the gallery is told to scan the file. JsBridge lets the page clear the
 * cache, log out, navigate, share or close the screen, and logout goes through LogoutHandler so it
 * runs on the main thread.
 */
package com.synolio.anxinzongheng.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.URLUtil;
import android.webkit.WebView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.synolio.anxinzongheng.app.AppConfig;
import com.synolio.anxinzongheng.app.GlobalContext;
import com.synolio.anxinzongheng.app.UserManager;
import com.synolio.anxinzongheng.model.JumpData;
import com.synolio.anxinzongheng.model.WebShareData;
import com.synolio.anxinzongheng.navigation.CacheUtils;
import com.synolio.anxinzongheng.navigation.Navigator;
import com.synolio.anxinzongheng.share.ShareHelper;
import com.tbs.x5webview.CookieHelper;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

import me.darkeet.android.util.ToastUtils;

public class NoTitleX5WebActivity extends CameraNoTitleWebViewActivity {

    /**
     * Created in onCreate on the main thread, so the messages it gets are handled there.
     */
    private LogoutHandler logoutHandler;
    /**
     * webview长按时保存图片的路径
     */
    private String downloadUrl;
    /**
     * Ignores defaultUrl: the address always comes from the intent's "uri" extra. The cookies are
     * written before loadUrl so the first request carries them.
     */
    @Override
    protected void loadUrl(String defaultUrl) {
        final Intent intent = getIntent();
        String url = intent.getStringExtra("uri");
        setTitle(intent.getStringExtra("title"));
// 同步cookie
        syncAuthCookie(this, url);
        webView.loadUrl(url);
    }

    private void requestStoragePermission() {

        // Below Android 6.0 (API 23), storage permission is granted at install, so it counts as
        // granted without asking.
        int permissionCheck = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ?
                ActivityCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) : PackageManager.PERMISSION_GRANTED;
        if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
            // The explaining toast appears only when shouldShowRequestPermissionRationale reports
            // that one should be shown.
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                Toast.makeText(this, "请开通相关权限，否则无法正常使用本应用！", Toast.LENGTH_SHORT).show();
            }
            //申请权限
            ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }
    }

    /**
     * 同步cookie数据
     *
     * @param context
     * @param targetUrl
     */
    private static void syncAuthCookie(Context context, String targetUrl) {
        // Skipped for an empty URL, a URL without a host, or when there is no auth token.
        // Otherwise all seven cookies below go to that host.
        if (!TextUtils.isEmpty(targetUrl)) {
            String authToken = UserManager.getInstance().getAuthToken();
            String versionName = GlobalContext.getInstance().getVersionName();
            Uri uri = Uri.parse(targetUrl);
            if (!TextUtils.isEmpty(uri.getHost()) && authToken != null) {
                // Besides the token, the host gets the mall sign key, depot id and depot name set
                // to 0, the check-in id from AppConfig, the app version name and app_from=android.
                CookieHelper.syncCookies(context, uri.getHost(),
                        "app_user_auth=" + authToken,
                        "app_sign_key_mall=YOUR_MALL_SIGN_KEY",
                        "app_mall_depot_id=0",
                        "app_mall_depot_name=" + 0,
                        "checkin_id=" + AppConfig.getInstance().getCheckinId(),
                        "app_version=" + versionName,
                        "app_from=android");
            }
        }
    }

    /**
     * 保存图片
     *
     * @param bitmap
     */
    private void saveBitmap(Bitmap bitmap) {

        // The target folder is Download on external storage; mkdir creates it if missing, one
        // level only.
        File appMediaDir = new File(Environment.getExternalStorageDirectory(), "Download");
        if (!appMediaDir.exists()) {
            appMediaDir.mkdir();
        }
        // 文件名
        String nameFile = "pic_" + System.currentTimeMillis() + ".jpeg";

        // The millisecond timestamp keeps names apart, as pic_<millis>.jpeg; two saves within the
        // same millisecond would get the same name.
        File saveFile = new File(appMediaDir, nameFile);
        try {
            FileOutputStream fos = new FileOutputStream(saveFile);
            // Quality 100 keeps the JPEG as close to the bitmap as the format allows.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
            // The gallery is told only after the stream is closed, and notifyGallery also shows
            // the success toast.
            notifyGallery(saveFile);
        } catch (IOException e) {
            // saveBitmap runs on the download thread, so the failure toast is posted to the UI
            // thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ToastUtils.show(NoTitleX5WebActivity.this, "保存失败");
                }
            });
        }
    }

    /**
     * 通知图库更新
     *
     * @param file
     */
    private void notifyGallery(final File file) {
        // Posted to the UI thread because saveBitmap is called off it. The scan broadcast makes
        // the new file show up in gallery apps.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
                ToastUtils.show(NoTitleX5WebActivity.this, "保存成功");
            }
        });
    }

    /**
     * base64字符串保存图片
     *
     * @param base64Image
     */
    private boolean saveBase64Image(String base64Image) {
        // Drops everything up to the first comma, so "data:image/jpeg;base64,XYZ" becomes "XYZ".
        // With no comma, indexOf gives -1, so the whole string is decoded.
        String base64Data = base64Image.substring(base64Image.indexOf(",") + 1, base64Image.length());
        File appMediaDir = new File(Environment.getExternalStorageDirectory(), "Download");
        if (!appMediaDir.exists()) {
            appMediaDir.mkdir();
        }
        // 文件名
        String nameFile = "pic_" + System.currentTimeMillis() + ".jpeg";
        File saveFile = new File(appMediaDir, nameFile);
        String fileName = saveFile.toString();

        // Base64.decode throws IllegalArgumentException on bad input. That happens before the try,
        // so the exception leaves the method with no toast and no scan.
        byte[] bytes = Base64.decode(base64Data, Base64.DEFAULT);
        for (int i = 0; i < bytes.length; ++i) {
            if (bytes[i] < 0) {// 调整异常数据
                bytes[i] += 256;
            }
        }
        // Returns true after a full write and shows a toast either way; the long-press handler
        // ignores the returned value.
        OutputStream out = null;
        try {
            out = new FileOutputStream(fileName);
            out.write(bytes);
            out.flush();
            out.close();
            ToastUtils.show(NoTitleX5WebActivity.this, "保存成功");
            return true; // 写入成功
        } catch (Exception e) {
            ToastUtils.show(NoTitleX5WebActivity.this, "保存失败");
            return false;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
            // Because this is in finally, the scan broadcast is sent whether or not the write
            // succeeded.
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri uri = Uri.fromFile(saveFile);
            //通知图库更新
            intent.setData(uri);
            sendBroadcast(intent);
        }
    }

    /**
     * Called from the long-press worker thread, so network and decoding stay off the UI thread,
     * and the toasts are posted back to it.
     */
    public void downloadImage(String path) {
        try {
            URL url = new URL(path);

            URLConnection conn = url.openConnection();
            // A URL whose connection is not HTTP fails this cast or the URL constructor and lands
            // in the catch, which shows the failure toast.
            HttpURLConnection httpURLConnection = (HttpURLConnection) conn;
            // A length of 48000, for example, gives a 48000-byte buffer below.
            int length = httpURLConnection.getContentLength();    //获取文件大小

            conn.connect();
            // 创建输入流
            InputStream is = conn.getInputStream();

            // 没有Content-Length时使用默认缓冲区大小
            BufferedInputStream bis = length > 0 ? new BufferedInputStream(is, length) : new BufferedInputStream(is);

            Bitmap bitmap = BitmapFactory.decodeStream(bis);
            bis.close();
            is.close();
            // decodeStream returns null for data it cannot decode; in that case nothing is saved
            // and no toast is shown.
            if (bitmap != null) {
                saveBitmap(bitmap);
            }
        } catch (Exception e) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ToastUtils.show(NoTitleX5WebActivity.this, "保存失败");
                }
            });
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The handler is built here on the main thread, so the logout work it receives runs there.
        logoutHandler = new LogoutHandler(this);
        // Pages call JsBridge as window.WebViewBridge.
        webView.addJavascriptInterface(new JsBridge(), "WebViewBridge");

        webView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // The hit test says what was under the finger. Only images and linked images are
                // handled; any other long press returns false, so the default handling goes on.
                WebView.HitTestResult result = ((WebView) v).getHitTestResult();
                int type = result.getType();
                if (type == WebView.HitTestResult.IMAGE_TYPE || type == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {


                    requestStoragePermission();

                    // For image hits, the extra is the image source: either a normal URL or data
                    // text.
                    downloadUrl = result.getExtra().toString();
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            // URLUtil.isValidUrl accepts known schemes such as http, https or
                            // file. Anything else, such as a data: URI, is treated as base64 image
                            // text.
                            if (URLUtil.isValidUrl(downloadUrl)) {
                                downloadImage(downloadUrl);
                            } else {
                                // saveBase64Image shows its toasts directly, so it is run on the
                                // UI thread.
                                runOnUiThread(() -> saveBase64Image(downloadUrl));

                            }
                        }
                    }).start();
                    // Returning true consumes the long press, so the view's own long-press
                    // handling is skipped.
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Page script calls these methods. clearCache, goToJump and logout hand their work to the UI
     * thread, and the rest act straight from the calling thread.
     */
    private final class JsBridge {

        @JavascriptInterface
        public void clearCache() {
            // A page calls the bridge on the web view's own thread; toasts need the UI thread.
            runOnUiThread(() -> {
                // The size is read before clearCache so the toast reports what was cleared.
                ToastUtils.show(NoTitleX5WebActivity.this, "已清除缓存" + CacheUtils.getTotalCacheSize(NoTitleX5WebActivity.this));
                CacheUtils.clearCache(NoTitleX5WebActivity.this);
            });
        }

        @JavascriptInterface
        public void logout() {
            // Message 0 makes LogoutHandler clear the cookies, log out and close the screen on the
            // main thread.
            logoutHandler.sendEmptyMessage(0);
        }

        @JavascriptInterface
        public void goSignature(String s) {
            Navigator.openSignature(NoTitleX5WebActivity.this);
        }

        @JavascriptInterface
        public void goToJump(String jumpText) {
            // The JSON is parsed on the calling thread; only the navigation is posted to the UI
            // thread.
            JumpData jumpData = JSON.parseObject(jumpText, JumpData.class);
            runOnUiThread(() -> Navigator.handleJump(NoTitleX5WebActivity.this, jumpData));
        }

        @JavascriptInterface
        public void goToAboutUs() {
            // Opens the fixed about-us address with an empty title.
            Navigator.openX5Web(NoTitleX5WebActivity.this, "http://cdn.company.example/aboutus/index.html", "");
        }

        @JavascriptInterface
        public void goToPrivacy() {
            Navigator.openPrivacy(NoTitleX5WebActivity.this);
        }

        @JavascriptInterface
        public void share(String jsonShare) {
            WebShareData data = JSON.parseObject(jsonShare, WebShareData.class);
            // The page's share types "qq" and "weixin" become the upper-case forms passed to
            // ShareHelper; other values pass through unchanged.
            if ("qq".equals(data.getShareType())) {
                data.setShareType("QQ");
            } else if ("weixin".equals(data.getShareType())) {
                data.setShareType("WEIXIN");
            }
            ShareHelper.getInstance().shareWeb(NoTitleX5WebActivity.this, data);
        }

        /**
         * Two overloads let pages close the screen whether they pass an argument or not; the
         * argument is ignored.
         */
        @JavascriptInterface
        public void navBackMarket(String result) {
            finish();
        }

        @JavascriptInterface
        public void navBackMarket() {
            finish();
        }

        @JavascriptInterface
        public void refreshUserInfo() {
            // Only closes the screen; no user data is reloaded here.
            finish();
        }

        @JavascriptInterface
        public void userLogin(String data) {
            Navigator.openMobileLoginWithData(NoTitleX5WebActivity.this, data);
        }
    }

    /**
     * An inner class, so handleMessage uses the enclosing activity directly; activityRef holds
     * that same activity weakly.
     */
    class LogoutHandler extends Handler {

        private WeakReference activityRef;

        public LogoutHandler(Activity activity) {
            activityRef = new WeakReference(activity);
        }

        @Override
        public void handleMessage(Message msg) {

            // Only what == 0 acts, and other codes hit default and are ignored. The cookies are
            // cleared first, then the stored login, and then the screen closes.
            switch (msg.what) {

                default:
                    break;
                case 0:
                    CookieHelper.clearCookies(getApplicationContext());
                    UserManager.getInstance().logout();
                    NoTitleX5WebActivity.this.finish();
                    break;
            }

        }
    }
}
