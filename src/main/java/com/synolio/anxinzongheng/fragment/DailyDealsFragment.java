/*
 * Lists one category's daily deals as text rows. The category id and a fixed first page of 20 rows
 * go into the request, and SimpleListAdapter shows the results once they arrive.
 */
package com.synolio.anxinzongheng.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.synolio.anxinzongheng.api.ApiClient;
import com.synolio.anxinzongheng.model.CategoryData;
import com.synolio.anxinzongheng.model.DailyDealsData;

import java.util.Map;

/**
 * 一个分类的每日特惠列表（参数 "data"：CategoryData）
 */
public class DailyDealsFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The arguments must carry a CategoryData under "data", otherwise this line or getId below
        // throws.
        CategoryData category = getArguments().getParcelable("data");
        Map<String, String> params = ApiClient.params();
        params.put("id", category.getId());
        params.put("page", "1");
        params.put("rows", "20");
        // A deal titled Tea at 9.9 renders as two lines: Tea, then 9.9.
        return SimpleListAdapter.list(getContext(), ApiClient.request(ApiClient.getService().getDailyDeals(params)),
                (DailyDealsData d) -> d.getTitle() + "\n" + d.getPrice());
    }
}
