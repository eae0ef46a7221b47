/*
 * Shows a swipeable full-screen list of image URLs, one fragment per URL, with an "n/total" label.
 * The caller passes the URL list and a start index as intent extras. onCreate copies them, jumps
 * to the start page without animation and writes the first label; after that, onPageSelected keeps
 * the label in step. The activity is registered on the app event bus from onCreate to onDestroy
 * and closes itself when the "imageClose" event arrives.
 */
package com.synolio.anxinzongheng.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.synolio.anxinzongheng.R;
import com.synolio.anxinzongheng.base.BaseActivity;
import com.synolio.anxinzongheng.event.CompanyOrderView;
import com.synolio.anxinzongheng.event.EventBus;
import com.synolio.anxinzongheng.fragment.ImagePreviewFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片预览界面
 */
public class ImagePreviewActivity extends BaseActivity implements ViewPager.OnPageChangeListener, CompanyOrderView {
    @Bind(R.id.id_viewPager)
    ViewPager mViewPager;
    @Bind(R.id.id_number_textView)
    TextView mNumberTextView;

    // 图片列表
    private List<String> imageUrls = new ArrayList<>();
    // 初始图片位置
    private int position;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview);
        // 注册事件总线
        EventBus.getInstance().register(this);
        ButterKnife.bind(this);

        Intent intent = getIntent();
        // The index is 0-based and used as is, while the label adds one: position 2 in a list of
        // five shows "3/5".
        position = intent.getIntExtra("position", 0);
        ArrayList<String> imageStringList = intent.getStringArrayListExtra("imageList");
        // addAll throws on a null collection, so callers must always supply the "imageList" extra.
        imageUrls.addAll(imageStringList);

        mViewPager.setAdapter(new ImagePreviewAdapter(getSupportFragmentManager()));
        mViewPager.addOnPageChangeListener(this);
        //跳过切换动画显示指定图片
        mViewPager.setCurrentItem(position, false);
        //首次显示页码
        mNumberTextView.setText(position + 1 + "/" + imageUrls.size());
    }

    @Override
    protected void onDestroy() {
        // 取消事件总线注册
        EventBus.getInstance().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onEvent(String event, Object object) {
        // TextUtils.equals accepts a null event name, and any other event name is ignored.
        if (TextUtils.equals(event, "imageClose")) {
            onBackPressed();
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

    @Override
    public void onPageSelected(int position) {
        mNumberTextView.setText(position + 1 + "/" + imageUrls.size());
    }

    @Override
    public void onPageScrollStateChanged(int state) {}

    /**
     * FragmentStatePagerAdapter keeps only nearby pages' fragments alive and saves the state of
     * the others, so each page's fragment is rebuilt from its URL through newInstance.
     */
    public class ImagePreviewAdapter extends FragmentStatePagerAdapter {
        public ImagePreviewAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return imageUrls.size();
        }

        @Override
        public Fragment getItem(int position) {
            return ImagePreviewFragment.newInstance(imageUrls.get(position));
        }
    }
}
