/*
 * Hosts the two-tab main screen: a pager holding the home and mine fragments, switched only by the
 * bottom radio buttons. onCreate may first start the advert screen. It then binds views, registers
 * on the event bus, queries the current user, passes the launch intent to the push handler and
 * runs the daily advert refresh check. Bus events either query the user again or record a pending
 * tab, and onResume applies that tab by clicking the matching radio button. Back exits the app
 * only when pressed twice within two seconds.
 */
package com.synolio.anxinzongheng.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.KeyEvent;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.synolio.anxinzongheng.R;
import com.synolio.anxinzongheng.base.BaseActivity;
import com.synolio.anxinzongheng.cache.AdvertCache;
import com.synolio.anxinzongheng.controller.MainController;
import com.synolio.anxinzongheng.event.CompanyOrderView;
import com.synolio.anxinzongheng.event.EventBus;
import com.synolio.anxinzongheng.fragment.HomepageFragment;
import com.synolio.anxinzongheng.fragment.NewMineFragment;
import com.synolio.anxinzongheng.navigation.Navigator;
import com.synolio.anxinzongheng.push.PushJumpHandler;
import com.synolio.anxinzongheng.view.MainView;

import me.darkeet.android.adapter.TabPagerAdapter;
import me.darkeet.android.log.Logger;
import me.darkeet.android.util.ToastUtils;

/**
 * 主界面
 */
public class MainActivity extends BaseActivity implements CompanyOrderView, MainView {
    @Bind(R.id.id_viewPager)
    ViewPager mViewPager;
    @Bind(R.id.id_tab_item_view)
    RadioGroup mRadioGroup;

    private TabPagerAdapter pagerAdapter;

    private PushJumpHandler launchHandler;

    private MainController mainController;

    /**
     * The "payMain" and "mall" events set these flags and store their tab in pendingTab. Both
     * flags share that one index, so the tab from the later event wins.
     */
    private boolean payPending;
    private boolean mallPending;
    private int pendingTab;

    private boolean homePending = false;

    /**
     * 检测广告配置更新
     */
    private void checkDailyUpdate() {
        // Example: if the stored time is 25 hours before now, the gap exceeds DAY_IN_MILLIS (24
        // hours) and the advert is refreshed; at 23 hours nothing happens.
        long lastUpdate = AdvertCache.getLastUpdateTime(this);
        long currentTime = System.currentTimeMillis();
        // The advert update runs once at least a day has passed since the stored time.
        if (currentTime - lastUpdate >= DateUtils.DAY_IN_MILLIS) {
            AdvertCache.updateAdvert(this);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 检测广告引导页
        if (AdvertCache.getAdvert(this) != null) {
            // 显示广告启动页
            Navigator.openAdvert(this);
        }
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        // 注册事件总线
        EventBus.getInstance().register(this);
        // 初始化子界面
        pagerAdapter = new TabPagerAdapter(this, getSupportFragmentManager());
        pagerAdapter.addPage(HomepageFragment.class, null);
        pagerAdapter.addPage(NewMineFragment.class, null);
        mViewPager.setAdapter(pagerAdapter);
        // 禁用翻屏效果
        mViewPager.setEnabled(false);
        // 默认选择第一个选项
        mRadioGroup.check(R.id.id_tab_index_textView);

        mainController = new MainController(this, this);
        mainController.queryUser();

        // 推送跳转信息处理
        launchHandler = new PushJumpHandler(this);
        launchHandler.handleMessage(getIntent());

        // 检测每日广告配置更新
        checkDailyUpdate();

    }

    @Override
    protected void onDestroy() {
        // clear() is used instead of unregister, so the whole bus is emptied when this screen is
        // destroyed.
        EventBus.getInstance().clear();
        super.onDestroy();
    }

    /**
     * 选择对应的Tab页
     */
    @Override
    public void selectTab(int tabIndex) {
        // performClick on the child runs the same listener as a real tap, so the pager moves as it
        // does in onButtonClickEvent. tabIndex is a child index within the radio group.
        mRadioGroup.getChildAt(tabIndex).performClick();
    }

    @Override
    public void onEvent(String eventName, Object obj) {
        if (TextUtils.equals(eventName, "userQuery")) {
            mainController.queryUser();
            Logger.debug("通知查询当前用户信息");
        } else if (TextUtils.equals(eventName, "payMain")) {
            payPending = true;
            // The cast unboxes obj, so these events must carry an Integer tab index.
            pendingTab = (Integer) obj;
        } else if (TextUtils.equals(eventName, "mall")) {
            mallPending = true;
            pendingTab = (Integer) obj;
        }
    }

    // 上次按返回键的时间
    long lastBackPressTime = 0;

    /**
     * Example: lastBackPressTime starts at 0, so the first press always shows the toast and stores
     * its time. A second press 1500 ms later finishes the activity. One 2500 ms later shows the
     * toast again and restarts the window.
     */
    public void exitOnDoubleBack() {
        long currentTime = System.currentTimeMillis();
        if ((currentTime - lastBackPressTime) > (2 * 1000)) {
            lastBackPressTime = System.currentTimeMillis();
            ToastUtils.showText(this, "再按一下退出APP");
        } else { //两秒内再次点击就退出
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // This holds for any press more than 1 ms after the stored time, so nearly every back
            // key is sent to exitOnDoubleBack and consumed. Other keys return false without
            // calling super.
            if (System.currentTimeMillis() - lastBackPressTime > 1) {
                exitOnDoubleBack();
                return true;
            }
        }
        return false;
    }

    /**
     * 底部导航栏Tab标签点击事件
     *
     * @param button 触发点击事件的RadioButton对象
     */
    @OnClick({R.id.id_tab_index_textView
            , R.id.id_tab_mine_textView})
    public void onButtonClickEvent(RadioButton button) {
        switch (button.getId()) {
            case R.id.id_tab_index_textView:
                // false skips the scroll animation. Page 0 is the home fragment and page 1 the
                // mine fragment, in the order they were added in onCreate.
                mViewPager.setCurrentItem(0, false);
                break;
            case R.id.id_tab_mine_textView:
                mViewPager.setCurrentItem(1, false);
                break;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Push jumps delivered to the running instance arrive here instead of in onCreate, so both
        // paths go through the same handler.
        launchHandler.handleMessage(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Tabs requested by bus events are switched here on the next resume, not when the event
        // arrives. Each flag is cleared before selecting so the switch happens once.
        if (payPending) {
            payPending = false;
            selectTab(pendingTab);
        }

        if (mallPending) {
            mallPending = false;
            selectTab(pendingTab);
        }

        if (homePending) {
            homePending = false;
            // 选择第四个选项
            selectTab(3);
        }
    }
}
