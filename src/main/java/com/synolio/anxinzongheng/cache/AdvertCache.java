package com.synolio.anxinzongheng.cache;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;
import com.synolio.anxinzongheng.api.ApiClient;
import com.synolio.anxinzongheng.model.AdvertData;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 启动广告与引导页缓存
 */
public class AdvertCache {

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("advert", Context.MODE_PRIVATE);
    }

    public static void setGuideShown(Context context, boolean shown) {
        prefs(context).edit().putBoolean("guide", shown).apply();
    }

    public static boolean isGuideShown(Context context) {
        return prefs(context).getBoolean("guide", false);
    }

    /** 已缓存的广告，没有时为 null */
    public static AdvertData getAdvert(Context context) {
        return loadAdvertData(context);
    }

    public static AdvertData loadAdvertData(Context context) {
        return JSON.parseObject(prefs(context).getString("data", null), AdvertData.class);
    }

    public static long getLastUpdateTime(Context context) {
        return prefs(context).getLong("time", 0L);
    }

    /** 拉取广告配置，后台下载图片后保存 */
    public static void updateAdvert(Context context) {
        final Context app = context.getApplicationContext();
        ApiClient.request(ApiClient.getService().getAdvert(ApiClient.params())).subscribe(data ->
                new OkHttpClient().newCall(new Request.Builder().url(data.getImage()).build()).enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        File file = new File(app.getFilesDir(), "advert.png");
                        FileOutputStream out = new FileOutputStream(file);
                        out.write(response.body().bytes());
                        out.close();
                        data.setFilePath(file.getAbsolutePath());
                        prefs(app).edit().putString("data", JSON.toJSONString(data))
                                .putLong("time", System.currentTimeMillis()).apply();
                    }
                }), e -> {
        });
    }
}
