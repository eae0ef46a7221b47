/*
 * Tests the company reservation screens under Robolectric. Each test logs in as a test user, takes
 * the intent Navigator starts and builds the activity from it. It then drives the list, its
 * loading and message views, pull-to-refresh and load-more, stopping and restarting the server on
 * the same port to cause failures. The view helpers walk up from the RecyclerView, so they rely on
 * one layout: the list's grandparent holds, as its second child, a group whose child 0 is the
 * loading view and child 1 the message text. Every open call replaces the list and loading fields.
 */
package com.synolio.anxinzongheng;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.synolio.anxinzongheng.activity.AddCompanyBookActivity;
import com.synolio.anxinzongheng.activity.BookDetailActivity;
import com.synolio.anxinzongheng.activity.CompanyReserveActivity;
import com.synolio.anxinzongheng.activity.CompanyReserveDetailActivity;
import com.synolio.anxinzongheng.event.CompanyOrderView;
import com.synolio.anxinzongheng.event.EventBus;
import com.synolio.anxinzongheng.navigation.Navigator;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import backend.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class ReserveListTest extends AppTestCase {
    /**
     * Screen from the latest open call. rv, count, state and message all read from it, so they
     * only ever see the most recently opened screen.
     */
    private CompanyReserveActivity list;
    /**
     * Sampled after create but before start, so it shows how the screen looks before any response
     * could be bound.
     */
    private boolean loading;

    /**
     * Builds the activity from the intent Navigator just started, so it gets the same extras the
     * app would pass. Loading is sampled between create and the rest of the lifecycle.
     */
    private ActivityController<CompanyReserveActivity> open(String user) {
        loginAs(user);
        Navigator.openCompanyReserve(host());
        ActivityController<CompanyReserveActivity> c = Robolectric.buildActivity(CompanyReserveActivity.class, nextStarted());
        list = c.create().get();
        // True only if the loading view is VISIBLE and the list's parent, the refresh layout, is
        // GONE at that moment.
        loading = state(0).getVisibility() == View.VISIBLE && ((View) rv().getParent()).getVisibility() == View.GONE;
        return c.start().postCreate(null).resume().visible();
    }

    /**
     * Throwaway plain Activity that Navigator starts from; the test then reads its start request
     * through nextStarted().
     */
    private static Activity host() {
        return Robolectric.buildActivity(Activity.class).get();
    }

    private RecyclerView rv() {
        return list.findViewById(R.id.id_recyclerView);
    }

    private int count() {
        return rv().getAdapter().getItemCount();
    }

    /**
     * Child 0 is the loading view and child 1 the message text. A change to this nesting breaks
     * every state check in the file.
     */
    private View state(int child) {
        return ((ViewGroup) ((ViewGroup) rv().getParent().getParent()).getChildAt(1)).getChildAt(child);
    }

    /**
     * Returns null while the message view or any of its ancestors is hidden. Tests can therefore
     * wait on message() != null and assert null for "no message shown".
     */
    private String message() {
        return state(1).isShown() ? ((TextView) state(1)).getText().toString() : null;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Loading, page 1, row tap, load-more to the end, nothing further, pull-to-refresh, load-more again. */
    @Test
    public void list() throws Exception {
        // open blocks nothing; await polls until the first page is bound with 11 adapter items,
        // and load-more later expects 13. A change in page size or footer handling shifts both
        // numbers.
        open("u1");
        assertTrue(loading);
        await(() -> count() == 11);
        assertTrue(rv().isShown() && !state(0).isShown());
        // Tapping row 0 must open the booking form, AddCompanyBookActivity, with the id as the
        // string extra "1".
        rv().findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent form = nextStarted();
        assertEquals(AddCompanyBookActivity.class.getName(), form.getComponent().getClassName());
        assertEquals("1", form.getStringExtra("id"));
        // Scrolling far past the end triggers load-more.
        rv().scrollBy(0, 100000);
        await(() -> count() == 13);
        // The port is kept so the server can come back at the address the app already uses.
        int port = server.port();
        server.stop();
        // A small scroll up, then far down, reaches the end again and retries load-more while the
        // server is down.
        rv().scrollBy(0, -50);
        rv().scrollBy(0, 100000);
        // The sleep and an always-true await let the failed request finish. message() must stay
        // null: a load-more failure on a filled list must not show the message view.
        Thread.sleep(300);
        await(() -> true);
        assertNull(message());
        server = StubServer.start(port);
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(rv().getParent(), "mListener")).onRefresh();
        // Refresh must reset the list to the first page's 11 items and start no screen.
        await(() -> count() == 11);
        assertNull(nextStarted());
        // Load-more works again after the refresh and ends at the same 13.
        rv().scrollBy(0, -50);
        rv().scrollBy(0, 100000);
        await(() -> count() == 13);
    }

    /** Empty message, error and retry, a single reservation opens BookDetailActivity once, not again on return. */
    @Test
    public void states() throws Exception {
        // As u3 the list is expected to end with the empty-list text in the message view.
        open("u3");
        await(() -> message() != null);
        assertEquals("暂无预订记录", message());
        int port = server.port();
        // With the server down, opening as u1 must show the failure text in that same view.
        server.stop();
        open("u1");
        await(() -> message() != null);
        assertEquals("加载失败，点击重试", message());
        server = StubServer.start(port);
        // Tapping the message retries, and the loading view shows at once, before the restarted
        // server answers.
        state(1).performClick();
        assertTrue(state(0).isShown());
        await(() -> count() == 11);
        // As u2 the adapter ends with 2 items and the screen starts BookDetailActivity by itself.
        // The id travels as int extra 13 here, unlike the booking form's string id.
        ActivityController<CompanyReserveActivity> c = open("u2");
        await(() -> count() == 2);
        Intent detail = nextStarted();
        assertEquals(BookDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(13, detail.getIntExtra("id", 0));
        // After a pause and resume, with pending work run, no second detail screen may start.
        c.pause().resume();
        Thread.sleep(300);
        await(() -> true);
        assertNull(nextStarted());
    }

    /** The detail shows the order and the fees; back posts "reserveDetail". */
    @Test
    public void detail() throws Exception {
        loginAs("u1");
        Navigator.openCompanyReserveDetail(host(), "4");
        // setup takes the detail activity for id "4" through create, start and resume.
        Activity a = Robolectric.buildActivity(CompanyReserveDetailActivity.class, nextStarted()).setup().get();
        // The trade flow text is the signal that the detail response has been bound.
        await(() -> text(a, R.id.id_trade_flow_textView).length() > 0);
        // Same order as the expected list below: order fields, guest fields, then three fee
        // amounts shown with a yen sign and two decimals.
        int[] ids = {R.id.id_address_textView, R.id.id_address_detail_textView, R.id.id_company_team_name_textView,
                R.id.id_order_number_textView, R.id.id_state_textView, R.id.id_trade_flow_textView, R.id.id_user_name_textView,
                R.id.id_user_sex_textView, R.id.id_phone_textView, R.id.id_papers_number_textView, R.id.id_room_price_textView,
                R.id.id_check_deposit_textView, R.id.id_cold_water_fee_textView};
        List<String> texts = new ArrayList<>();
        for (int id : ids) {
            texts.add(text(a, id));
        }
        assertEquals("[安心公寓中关村店, 北京市海淀区中关村大街1号, 测试组, B-0302, 已支付, T202612010004, 张三, 男, 13800000001, "
                + "110101199001011234, ¥10860.00, ¥1800.00, ¥50.00]", texts.toString());
        // The CompanyOrderView registered on the shared EventBus records each posted type. Back
        // must post exactly one, "reserveDetail", and finish the screen.
        List<String> events = new ArrayList<>();
        EventBus.getInstance().register(new CompanyOrderView() {
            @Override
            public void onDataResult(String type, Object object) {
                events.add(type);
            }
        });
        a.onBackPressed();
        assertEquals("[reserveDetail]", events.toString());
        assertTrue(a.isFinishing());
    }
}
