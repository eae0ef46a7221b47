/*
 * Loads a notice's detail and marks it read, each by id. Failures are dropped, so the view hears
 * only of success.
 */
package com.synolio.anxinzongheng.presenter;

import android.content.Context;

import com.synolio.anxinzongheng.api.ApiClient;
import com.synolio.anxinzongheng.api.ApiService;
import com.synolio.anxinzongheng.view.NoticeView;

import java.util.Map;

/**
 * 通知详情与已读标记
 */
public class NoticePresenter {
    private NoticeView view;

    public NoticePresenter(Context context, NoticeView view) {
        this.view = view;
    }

    private static Map<String, String> params(String id) {
        Map<String, String> params = ApiClient.params();
        params.put("id", id);
        return params;
    }

    public void loadNoticeDetail(String id, boolean fromPush) {
        ApiService service = ApiClient.getService();
        // The conditional calls only the chosen service method: push notices use their own
        // endpoint.
        ApiClient.request(fromPush ? service.getPushNoticeDetail(params(id)) : service.getNoticeDetail(params(id)))
                .subscribe(view::showNotice, e -> {
                });
    }

    public void markRead(String id) {
        // The server's reply is not inspected; any successful answer triggers markNoticeRead.
        ApiClient.request(ApiClient.getService().setNoticeRead(params(id)))
                .subscribe(result -> view.markNoticeRead(), e -> {
                });
    }
}
