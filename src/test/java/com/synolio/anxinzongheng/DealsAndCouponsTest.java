/*
 * Robolectric tests for the coupon and daily-deals screens, run against the stub backend held in
 * the inherited server field. Each test opens a screen and reads it back as text. tabs() flattens
 * the selected tab index, each tab title and the first line of each row into one string. state()
 * reports whether the pager, the loading view or a message is showing. The deals tests compare
 * with DEALS in that same flattened form, so they depend on the stub server's category data.
 */
package com.synolio.anxinzongheng;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.synolio.anxinzongheng.activity.CouponActivity;
import com.synolio.anxinzongheng.activity.DailyDealsActivity;
import com.synolio.anxinzongheng.navigation.Navigator;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import backend.StubServer;

import static org.junit.Assert.assertEquals;

public class DealsAndCouponsTest extends AppTestCase {
    private static final String DEALS = "@0 美食:坚果礼盒,挂耳咖啡20包,手工水饺, 日用:抽纸24包,洗衣凝珠, 数码:蓝牙耳机,移动电源,";

    /** Tab titles, then each tab's rows (first line of each) after paging to it. */
    private String tabs(FragmentActivity a) throws Exception {
        TabLayout t = a.findViewById(R.id.id_tabLayout);
        ViewPager p = a.findViewById(R.id.id_viewPager);
        // The selected position is recorded before the loop pages through the tabs, because paging
        // changes the selection.
        StringBuilder s = new StringBuilder("@" + t.getSelectedTabPosition());
        for (int i = 0; i < t.getTabCount(); i++) {
            p.setCurrentItem(i);
            // Paging to a tab makes the pager attach its fragment, which is then found by the tag
            // FragmentPagerAdapter gives it: "android:switcher:<pager id>:<position>".
            String tag = "android:switcher:" + R.id.id_viewPager + ":" + i;
            RecyclerView r = (RecyclerView) a.getSupportFragmentManager().findFragmentByTag(tag).getView();
            // A tab's rows appear only after its data loads, so reading earlier would record an
            // empty tab.
            await(() -> r.getChildCount() > 0);
            s.append(" ").append(t.getTabAt(i).getText()).append(":");
            for (int j = 0; j < r.getChildCount(); j++) {
                // Only the text before the first line break is kept, so a row showing
                // "name\nprice" is recorded as "name".
                s.append(((TextView) r.getChildAt(j)).getText().toString().split("\n")[0]).append(",");
            }
        }
        return s.toString();
    }

    /** "content", "loading" or the state message shown over the pager. */
    private String state(FragmentActivity a) {
        View p = a.findViewById(R.id.id_viewPager);
        // The state overlay is the third child of the pager's parent. Its first child is the
        // loading view and its second the message TextView, so this depends on the layout's child
        // order.
        ViewGroup s = (ViewGroup) ((ViewGroup) p.getParent()).getChildAt(2);
        // A visible pager counts as content even if a message is set; otherwise a visible loading
        // view wins over the message text.
        return p.getVisibility() == View.VISIBLE ? "content" : s.getChildAt(0).getVisibility() == View.VISIBLE ? "loading" : ((TextView) s.getChildAt(1)).getText().toString();
    }

    // Three titled tabs, each listing the user's coupons of its type.
    @Test
    public void couponsListEachTypeInItsTab() throws Exception {
        loginAs("u1");
        Navigator.openCoupons(Robolectric.setupActivity(Activity.class));
        // Building the activity from the intent Navigator started gives it the same extras a real
        // launch would.
        CouponActivity a = Robolectric.buildActivity(CouponActivity.class, nextStarted()).setup().get();
        assertEquals("@0 未使用:房租立减券,水费抵扣券, 已使用:新人礼券, 已过期:保洁服务券,房租立减券,", tabs(a));
    }

    // Loading, then one tab per category, the first selected, each listing its own deals.
    @Test
    public void dealsShowCategoryTabs() throws Exception {
        Navigator.openDailyDeals(Robolectric.setupActivity(Activity.class));
        // Only create() runs here, so the loading state can be checked before start and resume let
        // the request finish.
        ActivityController<DailyDealsActivity> c = Robolectric.buildActivity(DailyDealsActivity.class, nextStarted()).create();
        assertEquals("loading", state(c.get()));
        c.start().resume().visible();
        await(() -> state(c.get()).equals("content"));
        assertEquals(DEALS, tabs(c.get()));
    }

    // No categories -> empty; server down -> error; retry once it is back -> tabs.
    @Test
    public void dealsEmptyErrorAndRetry() throws Exception {
        // An empty categories array makes the request succeed with nothing to show, which gives
        // the empty message rather than the error.
        server.data().put("categories", new JSONArray());
        DailyDealsActivity a = Robolectric.buildActivity(DailyDealsActivity.class).setup().get();
        await(() -> state(a).equals("暂无数据"));
        // The port is kept so the restarted server listens where the retry will send its request.
        int port = server.port();
        server.stop();
        DailyDealsActivity b = Robolectric.buildActivity(DailyDealsActivity.class).setup().get();
        await(() -> state(b).equals("加载失败，点击重试"));
        // Clicking the error message, the overlay's second child, retries; the state switches to
        // loading immediately, before the restarted server answers.
        server = StubServer.start(port);
        ((ViewGroup) ((ViewGroup) b.findViewById(R.id.id_viewPager).getParent()).getChildAt(2)).getChildAt(1).performClick();
        assertEquals("loading", state(b));
        await(() -> state(b).equals("content"));
        assertEquals(DEALS, tabs(b));
    }
}
