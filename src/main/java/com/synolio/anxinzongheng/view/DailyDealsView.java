/*
 * Receives the category list from DailyDealsPresenter, or the request failure.
 */
package com.synolio.anxinzongheng.view;

import com.synolio.anxinzongheng.model.CategoryData;

import java.util.List;

/**
 * 每日特惠界面
 */
public interface DailyDealsView {

    void showCategories(List<CategoryData> data);

    void showError(Throwable error);
}
