/*
 * Fetches the category navigation with only the common request parameters, and hands the view
 * either the list or the error.
 */
package com.synolio.anxinzongheng.presenter;

import android.content.Context;

import com.synolio.anxinzongheng.api.ApiClient;
import com.synolio.anxinzongheng.view.DailyDealsView;

/**
 * 加载每日特惠分类
 */
public class DailyDealsPresenter {

    private final DailyDealsView view;

    public DailyDealsPresenter(Context context, DailyDealsView view) {
        this.view = view;
    }

    public void loadCategories() {
        ApiClient.request(ApiClient.getService().getCategoryNav(ApiClient.params()))
                .subscribe(view::showCategories, view::showError);
    }
}
