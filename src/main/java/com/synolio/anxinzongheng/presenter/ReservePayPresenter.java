/*
 * Drives the reservation pay screen. It fetches the fee for a date range, then posts the order
 * JSON and passes the returned string to view.startPay.
 */
package com.synolio.anxinzongheng.presenter;

import android.content.Context;

import com.synolio.anxinzongheng.api.ApiClient;
import com.synolio.anxinzongheng.view.ReservePayView;

import java.util.Map;

import me.darkeet.android.util.ToastUtils;

/**
 * 预订支付：按日期取费用，再向服务器要支付串；出错时提示服务器消息
 */
public class ReservePayPresenter {
    private final Context context;
    private final ReservePayView view;

    public ReservePayPresenter(Context context, ReservePayView view) {
        this.context = context;
        this.view = view;
    }

    public void loadPayFee(String id, String checkin, String checkout) {
        Map<String, String> params = ApiClient.params();
        params.put("id", id);
        // checkin and checkout go out as start_day and end_day, in the form the caller gives them,
        // such as 2027-01-01.
        params.put("start_day", checkin);
        params.put("end_day", checkout);
        ApiClient.request(ApiClient.getService().getReserveFeeData(params)).subscribe(view::showFee, this::showError);
    }

    public void requestPayment(String json) {
        ApiClient.request(ApiClient.getService().payReserve(ApiClient.jsonBody(json), ApiClient.params()))
                .subscribe(view::startPay, this::showError);
    }

    private void showError(Throwable e) {
        // Errors become a toast of the throwable's message; for example, BookingTest shows 预约不存在
        // for an unknown id.
        ToastUtils.show(context, e.getMessage());
    }
}
