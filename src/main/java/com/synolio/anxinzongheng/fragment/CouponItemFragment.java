package com.synolio.anxinzongheng.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.synolio.anxinzongheng.api.ApiClient;
import com.synolio.anxinzongheng.model.recharge.CouponData;

/**
 * 一种状态的优惠券列表（参数 "type"：wait/used/expired）
 */
public class CouponItemFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        String body = "{\"type\":\"" + getArguments().getString("type") + "\"}";
        return SimpleListAdapter.list(getContext(),
                ApiClient.request(ApiClient.getService().getCoupons(ApiClient.jsonBody(body), ApiClient.params())),
                (CouponData c) -> c.getName() + "\n" + c.getMoney() + "\n" + c.getEnd_time());
    }
}
