/*
 * Shows a one-time onboarding pager of four drawable pages with a dot indicator, and opens the
 * main screen when the last page is tapped. onCreate first checks the cached guide-shown flag; if
 * it is set, the main screen opens and this activity finishes before any layout is inflated.
 * Otherwise the inner adapter builds one ImageView per page, a page-change listener moves the
 * active dot, and enterApp saves the flag so later launches skip the guide.
 */
package com.synolio.anxinzongheng.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.synolio.anxinzongheng.R;
import com.synolio.anxinzongheng.base.BaseActivity;
import com.synolio.anxinzongheng.cache.AdvertCache;
import com.synolio.anxinzongheng.navigation.Navigator;

import me.darkeet.android.viewpager.PageIndicator;

/**
 * 引导页
 */
public class GuideActivity extends BaseActivity {
    /**
     * Page images in display order. The length of this array sets the adapter's page count and the
     * indicator's dot count, and it decides which position counts as the last page.
     */
    private static final int[] guideImages = new int[]{
            R.drawable.ic_guide_1,
            R.drawable.ic_guide_2,
            R.drawable.ic_guide_3,
            R.drawable.ic_guide_4,
    };
    @Bind(R.id.id_viewPager)
    ViewPager mViewPager;
    @Bind(R.id.id_pageIndicator)
    PageIndicator mIndicator;

    private class GuideAdapter extends PagerAdapter implements View.OnClickListener {
        private LayoutInflater inflater;

        GuideAdapter(Context context) {
            this.inflater = LayoutInflater.from(context);
        }

        /**
         * The page is inflated without attaching (false) and then added to the container by hand,
         * as instantiateItem requires. Only index guideImages.length - 1 (3 with four images) gets
         * this adapter as its click listener; every other page gets null, so tapping it does
         * nothing.
         */
        private ImageView createPageView(ViewGroup container, int position) {
            final ImageView imageView = (ImageView) inflater.inflate(
                    R.layout.widget_user_guide_item_view, container, false);
            imageView.setImageResource(guideImages[position]);
            // 最后一页添加点击事件
            imageView.setOnClickListener(
                    position != guideImages.length - 1 ? null : this);
            container.addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return guideImages.length;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            return createPageView(container, position);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Pages are keyed by the ImageView itself, because instantiateItem returns the same
            // view it added to the container.
            return view == object;
        }

        @Override
        public void onClick(View v) {
            enterApp();
        }
    }

    /**
     * The main screen is started and the flag is saved before finish(), so the guide is not shown
     * again on the next launch.
     */
    private void enterApp() {
        // 显示主界面
        Navigator.openMain(this);
        // 标记已显示引导页
        AdvertCache.setGuideShown(this, true);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The early return skips setContentView and ButterKnife.bind, so the bound fields stay
        // null on this path.
        if (AdvertCache.isGuideShown(this)) {
            Navigator.openMain(this);
            finish();
            return;
        }
        setContentView(R.layout.activity_guide);
        ButterKnife.bind(this);

        mIndicator.setDotCount(guideImages.length);
        mViewPager.setAdapter(new GuideAdapter(this));
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mIndicator.setActiveDot(position);
            }
        });
    }
}
