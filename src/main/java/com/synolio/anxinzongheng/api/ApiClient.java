package com.synolio.anxinzongheng.api;

import com.alibaba.fastjson.support.retrofit.Retrofit2ConverterFactory;
import com.synolio.anxinzongheng.R;
import com.synolio.anxinzongheng.app.GlobalContext;
import com.synolio.anxinzongheng.app.UserManager;
import com.synolio.anxinzongheng.model.HttpResult;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 网络请求入口：服务地址取自 string_api_base_url
 */
public final class ApiClient {
    private static ApiService service;

    private ApiClient() {
    }

    public static synchronized ApiService getService() {
        if (service == null) {
            service = new Retrofit.Builder()
                    .baseUrl(GlobalContext.getInstance().getString(R.string.string_api_base_url))
                    .addConverterFactory(new Retrofit2ConverterFactory())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build()
                    .create(ApiService.class);
        }
        return service;
    }

    /**
     * 公共请求参数，登录后带上用户token
     */
    public static Map<String, String> params() {
        Map<String, String> params = new HashMap<>();
        if (UserManager.getInstance().isLogin()) {
            params.put("token", UserManager.getInstance().getAuthToken());
        }
        return params;
    }

    public static RequestBody jsonBody(String json) {
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
    }

    /**
     * 解开服务器的返回包：成功交出data，失败以服务器消息报错；结果回到主线程
     */
    public static <T> Observable<T> request(Observable<HttpResult<T>> call) {
        return call.subscribeOn(Schedulers.io())
                .map(result -> {
                    if (!result.isSuccess()) {
                        throw new IllegalStateException(result.getMsg());
                    }
                    return result.getData();
                })
                .observeOn(AndroidSchedulers.mainThread());
    }
}
