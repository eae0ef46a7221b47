/*
 * Fetches one reservation by id from the reserve-detail endpoint. The two public loads differ only
 * in which view callback receives the data.
 */
package com.synolio.anxinzongheng.presenter;

import android.content.Context;

import com.synolio.anxinzongheng.api.ApiClient;
import com.synolio.anxinzongheng.model.company.ComPanyOrderData;
import com.synolio.anxinzongheng.view.CompanyReserveDetailView;

import java.util.Map;

import rx.Observable;

/**
 * 加载预订单：详情页用showOrder，预订表单用showOrderData
 */
public class CompanyBookPresenter {
    private final CompanyReserveDetailView view;

    public CompanyBookPresenter(Context context, CompanyReserveDetailView view) {
        this.view = view;
    }

    public void loadOrderDetail(String id) {
        // Only the error's message reaches the view, and that message can be null.
        request(id).subscribe(view::showOrder, e -> view.showError(e.getMessage()));
    }

    public void loadOrderData(String id) {
        request(id).subscribe(view::showOrderData, e -> view.showError(e.getMessage()));
    }

    /**
     * Shared by both loads, so the detail screen and the form always send the same endpoint and
     * parameters.
     */
    private Observable<ComPanyOrderData> request(String id) {
        Map<String, String> params = ApiClient.params();
        params.put("id", id);
        return ApiClient.request(ApiClient.getService().getReserveDetail(params));
    }
}
