/*
 * Shows the user's coupons in three swipeable tabs, each a CouponItemFragment told by its "type"
 * argument which list to show. onCreate binds the views first, because setupTabs uses the pager
 * and tab strip.
 */
package com.synolio.anxinzongheng.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.synolio.anxinzongheng.R;
import com.synolio.anxinzongheng.base.BaseToolBarActivity;
import com.synolio.anxinzongheng.fragment.CouponItemFragment;

import me.darkeet.android.adapter.TabPagerAdapter;

public class CouponActivity extends BaseToolBarActivity {

    @Bind(R.id.id_tabLayout)
    TabLayout mTabLayout;
    @Bind(R.id.id_viewPager)
    ViewPager mViewPager;

    private TabPagerAdapter pagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupon);
        ButterKnife.bind(this);
        setupTabs();
    }

    private void setupTabs() {
        pagerAdapter = new TabPagerAdapter(this, getSupportFragmentManager());
        // Tabs are added in the order wait, used, expired, which is also their page order 0 to 2.
        pagerAdapter.addTab(getString(R.string.string_coupon_type_wait_text), CouponItemFragment.class,
                createTabArgs("wait"));
        pagerAdapter.addTab(getString(R.string.string_coupon_type_used_text), CouponItemFragment.class,
                createTabArgs("used"));
        pagerAdapter.addTab(getString(R.string.string_coupon_type_expired_text), CouponItemFragment.class,
                createTabArgs("expired"));
        // The adapter is set on the pager before setupWithViewPager, so the tab strip can read its
        // titles from it.
        mViewPager.setAdapter(pagerAdapter);
        mTabLayout.setupWithViewPager(mViewPager);
    }

    /**
     * Each tab gets its own new Bundle, so no two fragments share an arguments object.
     */
    private Bundle createTabArgs(String type) {
        Bundle args = new Bundle();
        args.putString("type", type);
        return args;
    }

}
