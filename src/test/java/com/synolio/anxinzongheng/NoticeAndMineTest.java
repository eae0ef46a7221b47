/*
 * Robolectric tests for the notice detail screen and for the notice section and mine list inside
 * MainActivity, run against the stub server. detail() opens a notice through Navigator; page()
 * finds a fragment of a given type in MainActivity and takes its root as the RecyclerView; row()
 * reads the view bound at an adapter position. tap() clicks a view and then calls
 * StartAndMainTest.idle(0). next() asserts which screen was started and returns its intent so
 * extras can be checked.
 */
package com.synolio.anxinzongheng;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.synolio.anxinzongheng.activity.MainActivity;
import com.synolio.anxinzongheng.activity.MobileLoginActivity;
import com.synolio.anxinzongheng.activity.NoTitleX5WebActivity;
import com.synolio.anxinzongheng.activity.NoticeDetailActivity;
import com.synolio.anxinzongheng.activity.NoticeListActivity;
import com.synolio.anxinzongheng.activity.X5WebActivity;
import com.synolio.anxinzongheng.adapter.NoticeListAdapter;
import com.synolio.anxinzongheng.event.CompanyOrderView;
import com.synolio.anxinzongheng.event.EventBus;
import com.synolio.anxinzongheng.fragment.HomepageFragment;
import com.synolio.anxinzongheng.fragment.NewMineFragment;
import com.synolio.anxinzongheng.navigation.Navigator;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.*;

/**
 * The tall 1200dp screen lets more rows be laid out at once, so row() can reach them by position.
 */
@Config(qualifiers = "h1200dp")
public class NoticeAndMineTest extends AppTestCase {

    private NoticeDetailActivity detail(String id, boolean push) {
        Navigator.openNoticeDetail(Robolectric.buildActivity(Activity.class).get(), id, push);
        return Robolectric.buildActivity(NoticeDetailActivity.class, nextStarted()).setup().get();
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    private static RecyclerView page(ActivityController<MainActivity> c, Class<?> type) {
        for (Fragment f : c.get().getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return (RecyclerView) f.getView();
            }
        }
        return null;
    }

    private static View row(RecyclerView list, int position) {
        // Works only for positions that are laid out; any other position has no holder and fails
        // here.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void tap(View v) {
        v.performClick();
        StartAndMainTest.idle(0);
    }

    private Intent next(Class<?> type) {
        Intent intent = nextStarted();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Detail fields, cover, link, read mark and event; push endpoint; unknown id; notice list screen. */
    @Test
    public void noticeDetail() throws Exception {
        loginAs("u1");
        List<Object> read = new ArrayList<>();
        // Records the name and payload of each event, so the read event for notice 102 appears as
        // "noticeReadState102".
        EventBus.getInstance().register(new CompanyOrderView() {
            @Override
            public void onEvent(String name, Object obj) {
                read.add(name + obj);
            }
        });
        // This screen is opened first but checked last, giving its request time to come back
        // without a title.
        NoticeDetailActivity unknown = detail("p102", false);
        NoticeDetailActivity a = detail("102", false);
        View root = a.getWindow().getDecorView();
        // Opening a notice posts its read event and makes the server add u1 to that notice's
        // read_by list.
        await(() -> read.size() == 1);
        assertEquals("noticeReadState102", read.get(0));
        assertTrue(server.data().getJSONArray("notices").getJSONObject(1).getJSONArray("read_by").contains("u1"));
        assertEquals("停水通知", text(root, R.id.id_title_textView));
        assertEquals("工程部", text(root, R.id.id_author_textView));
        assertEquals("2026-12-18 09:30", text(root, R.id.id_time_textView));
        // This notice has no cover, so the cover view is hidden.
        assertEquals(View.GONE, a.findViewById(R.id.id_cover_imageView).getVisibility());
        TextView content = a.findViewById(R.id.id_content_textView);
        assertTrue(content.getText().toString().contains("12月20日8:00-12:00停水"));
        Spanned html = (Spanned) content.getText();
        // Tapping the first link in the HTML body opens X5WebActivity on the stub server's /page.
        html.getSpans(0, html.length(), ClickableSpan.class)[0].onClick(content);
        assertEquals("http://127.0.0.1:" + server.port() + "/page", next(X5WebActivity.class).getStringExtra("uri"));
        // With push set, "p103" loads a title and a visible cover.
        NoticeDetailActivity push = detail("p103", true);
        await(() -> "冬季供暖说明".equals(text(push.getWindow().getDecorView(), R.id.id_title_textView)));
        assertEquals(View.VISIBLE, push.findViewById(R.id.id_cover_imageView).getVisibility());
        assertEquals("", text(unknown.getWindow().getDecorView(), R.id.id_title_textView));
        ArrayList<View> found = new ArrayList<>();
        // The notice list screen must contain exactly one view whose text contains "公告".
        Robolectric.buildActivity(NoticeListActivity.class).setup().get().getWindow().getDecorView()
                .findViewsWithText(found, "公告", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, found.size());
    }

    /** Home notice section: title, notices with read state, "more" behind login, tap opens detail, a reused row. */
    @Test
    public void homeNoticeSection() throws Exception {
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        RecyclerView list = page(c, HomepageFragment.class);
        // Seven rows: row 0 is the section title and row 6 holds the "more" link.
        await(() -> list.getChildCount() == 7);
        assertEquals("通知公告", text(row(list, 0), R.id.id_title_textView));
        assertEquals("元旦期间前台服务时间调整", text(row(list, 1), R.id.id_notice_textView));
        // Read state is shown as the selected state; logged out, every notice is unread.
        assertFalse(row(list, 1).findViewById(R.id.id_notice_textView).isSelected());
        tap(row(list, 6).findViewById(R.id.id_more_textView));
        next(MobileLoginActivity.class);
        loginAs("u1");
        // Pausing and resuming reloads the section for the logged-in user.
        c.pause().resume();
        // u1 has read the notice at row 1 but not the one at row 2.
        await(() -> row(list, 1).findViewById(R.id.id_notice_textView).isSelected());
        assertFalse(row(list, 2).findViewById(R.id.id_notice_textView).isSelected());
        tap(row(list, 6).findViewById(R.id.id_more_textView));
        assertEquals("https://h5.example/notice/list", next(NoTitleX5WebActivity.class).getStringExtra("uri"));
        // Row 2 opens detail for notice 102, and not as a push.
        tap(row(list, 2));
        Intent detail = next(NoticeDetailActivity.class);
        assertEquals("102", detail.getStringExtra("id"));
        assertFalse(detail.getBooleanExtra("data", true));
        // a reused row moving on from a cover still loading, then from one shown, to a notice without one
        DelegateAdapter adapter = (DelegateAdapter) list.getAdapter();
        ((NoticeListAdapter) adapter.findAdapterByPosition(1).second).getNotice(1).setImg("http://127.0.0.1:" + server.port() + "/img/late.png");
        // A holder created by hand stands for a recycled row, so one view can be bound to several
        // notices in turn.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(1));
        ImageView cover = holder.itemView.findViewById(R.id.id_imageView);
        // Position 1 has the cover still loading and position 3 one already shown; each time the
        // row is then rebound to position 2, which has no cover.
        for (int shown : new int[]{1, 3}) {
            adapter.bindViewHolder(holder, shown);
            adapter.bindViewHolder(holder, 2);
            // About half a second of sleeping and idling gives pending image loads time to finish
            // and post their results.
            for (int i = 0; i < 20; i++) {
                Thread.sleep(25);
                StartAndMainTest.idle(0);
            }
            // The cover must hold a drawable that is not a GlideDrawable, so an image loaded for
            // the earlier notice must not end up on the reused row.
            assertFalse(cover.getDrawable() == null || cover.getDrawable() instanceof GlideDrawable);
        }
    }

    /** Mine entries; logged out a tap opens login; protocol hint only while unsigned; taps follow jumps. */
    @Test
    public void mineList() throws Exception {
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        RecyclerView list = page(c, NewMineFragment.class);
        // Four entries; row 0 is the bills entry and row 3 help.
        await(() -> list.getChildCount() == 4);
        assertEquals("我的账单", text(row(list, 0), R.id.id_title_textView));
        assertEquals("帮助中心", text(row(list, 3), R.id.id_title_textView));
        // Logged out, the remark on row 1 is empty.
        assertEquals("", text(row(list, 1), R.id.id_remark_textView));
        tap(row(list, 3));
        next(MobileLoginActivity.class);
        loginAs("u2");
        c.pause().resume();
        // For u2 the remark shows the agreement prompt after the resume reloads the list.
        await(() -> "请阅读并同意协议".equals(text(row(list, 1), R.id.id_remark_textView)));
        // Once logged in, the tap follows the entry's jump to the stub server's /page instead of
        // login.
        tap(row(list, 3));
        assertEquals("http://127.0.0.1:" + server.port() + "/page", next(X5WebActivity.class).getStringExtra("uri"));
        loginAs("u1");
        // Posting "userQuery" refreshes the stored user, which is awaited through the phone number
        // before resuming.
        EventBus.getInstance().post("userQuery");
        await(() -> "13800000001".equals(com.synolio.anxinzongheng.app.UserManager.getInstance().getUser().getPhone()));
        c.pause().resume();
        // After u1's data is loaded and the screen resumes, the agreement prompt is gone.
        await(() -> "".equals(text(row(list, 1), R.id.id_remark_textView)));
    }
}
