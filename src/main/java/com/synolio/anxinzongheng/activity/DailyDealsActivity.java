/*
 * Builds the daily deals screen with one tab per category loaded by DailyDealsPresenter. onCreate
 * puts a loading state on the pager, attaches an empty adapter and starts the load. showCategories
 * then adds a DailyDealsFragment per category, passing its CategoryData as the parcelable "data",
 * or shows the empty state. An error shows the error state, and retrying from it returns to
 * loading and requests the categories again.
 */
package com.synolio.anxinzongheng.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.synolio.anxinzongheng.R;
import com.synolio.anxinzongheng.base.BaseToolBarActivity;
import com.synolio.anxinzongheng.fragment.DailyDealsFragment;
import com.synolio.anxinzongheng.presenter.DailyDealsPresenter;
import com.synolio.anxinzongheng.model.CategoryData;
import com.synolio.anxinzongheng.view.DailyDealsView;
import com.synolio.anxinzongheng.widget.StateViewHelper;

import java.util.List;

import me.darkeet.android.adapter.TabPagerAdapter;

public class DailyDealsActivity extends BaseToolBarActivity implements DailyDealsView, StateViewHelper.OnRetryListener {

    @Bind(R.id.id_tabLayout)
    TabLayout mTabLayout;
    @Bind(R.id.id_viewPager)
    ViewPager mViewPager;

    private DailyDealsPresenter presenter;
    private TabPagerAdapter pagerAdapter;
    private StateViewHelper statusView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daily_deals);
        ButterKnife.bind(this);

        statusView = new StateViewHelper();
        statusView.setOnRetryListener(this);
        // The state helper is attached to the pager before the first showLoading call, so the
        // loading state applies to it from the start.
        statusView.bindTarget(mViewPager);
        statusView.showLoading();
        // The adapter starts with no tabs; showCategories fills it once the categories arrive.
        pagerAdapter = new TabPagerAdapter(this, getSupportFragmentManager());
        mViewPager.setAdapter(pagerAdapter);
        mTabLayout.setupWithViewPager(mViewPager);
        presenter = new DailyDealsPresenter(this, this);
        presenter.loadCategories();
    }

    @Override
    public void showCategories(List<CategoryData> data) {
        // A null list and an empty list both lead to the empty state.
        if (data != null && data.size() > 0) {
            for(CategoryData categoryData: data) {
                pagerAdapter.addTab(categoryData.getName(), DailyDealsFragment.class, createTabArgs(categoryData));
            }
            statusView.showContent();
            // Reached only after at least one tab was added, so index 0 is the first category.
            mTabLayout.getTabAt(0).select();
        } else {
            statusView.showEmpty();
        }
    }

    /**
     * The flag is ignored; every retry resets to loading and repeats the same request.
     */
    @Override
    public void onRetry(View v, int flag) {
        statusView.showLoading();
        presenter.loadCategories();
    }

    @Override
    public void showError(Throwable error) {
        statusView.showError();
    }

    /**
     * The whole CategoryData goes into the arguments as a parcelable, so each fragment receives
     * its own category.
     */
    private Bundle createTabArgs(CategoryData element) {
        Bundle args = new Bundle();
        args.putParcelable("data", element);
        return args;
    }
}
