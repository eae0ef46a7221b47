/*
 * Drives the company booking flow against the StubServer: the booking form with its dialogs and
 * checks, the date picker screen, and the pay screen with both payment SDKs. Static fields on
 * PayTask and IWXAPI set each SDK's answer and record the last request sent. contract() rewrites
 * the stub's reservation dates relative to today before a form opens, so the expected rows hold on
 * any run date.
 */
package com.synolio.anxinzongheng;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.CalendarView;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import com.synolio.anxinzongheng.activity.AddCompanyBookActivity;
import com.synolio.anxinzongheng.activity.BookDateActivity;
import com.synolio.anxinzongheng.activity.CompanyReserveDetailActivity;
import com.synolio.anxinzongheng.activity.CompanyReservePayActivity;
import com.synolio.anxinzongheng.navigation.Navigator;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class BookingTest extends AppTestCase {
    private AddCompanyBookActivity form;

    @After
    public void resetPay() {
        PayTask.resultStatus = "6001";
        IWXAPI.installed = false;
        IWXAPI.answer = -2;
        IWXAPI.lastReq = null;
        PayTask.lastOrderInfo = null;
    }

    private <T extends Activity> T next(Class<T> c) {
        // Takes the next started intent, checks its target class, and builds that activity from it
        // through resume.
        Intent i = nextStarted();
        assertEquals(c.getName(), i.getComponent().getClassName());
        return Robolectric.buildActivity(c, i).setup().get();
    }

    private void click(Activity a, int id) throws Exception {
        a.findViewById(id).performClick();
        // The condition is already true, so this idles the main looper once and runs whatever the
        // click posted.
        await(() -> true);
    }

    private void open(String id) throws Exception {
        loginAs("u1");
        Navigator.openAddCompanyBook(Robolectric.buildActivity(Activity.class).get(), id);
        form = next(AddCompanyBookActivity.class);
        // Waits for the order to load, after which the days row reads like 共195天.
        await(() -> texts(form, R.id.id_checkin_days_textView).length() > 2);
    }

    private static String texts(Activity a, int... ids) {
        List<String> texts = new ArrayList<>();
        for (int id : ids) {
            texts.add(((TextView) a.findViewById(id)).getText().toString());
        }
        return String.join(",", texts);
    }

    private static LocalDate day(int fromToday) {
        return LocalDate.now().plusDays(fromToday);
    }

    /** Puts the order's contract at these days from today, so that the form's range holds on any date. */
    private void contract(int id, int start, int end) {
        // Order id 1 is index 0 of the stub's reservations array. Dates are written as yyyy-MM-dd.
        JSONObject r = server.data().getJSONArray("reservations").getJSONObject(id - 1);
        r.put("contract_start_day", day(start).toString());
        r.put("contract_end_day", day(end).toString());
    }

    /** The rows of a stay from `in` to `out` days after today. */
    private static String range(int in, int out) {
        DateTimeFormatter f = DateTimeFormatter.ofPattern("M月d日 EEE", Locale.CHINA);
        // For example, range(0, 195) gives today's row, the row 195 days on, and 共195天. EEE in the
        // Chinese locale gives labels such as 周四.
        return day(in).format(f) + "," + day(out).format(f) + ",共" + (out - in) + "天";
    }

    private static final int[] RANGE = {R.id.id_checkin_date_textView, R.id.id_checkout_date_textView, R.id.id_checkin_days_textView};

    private void pickInDialog(int view, String tag) throws Exception {
        click(form, view);
        // The dialog is found by its fragment tag. Item position 1 is the second choice, which
        // gives 护照 and 女 in form().
        DialogFragment f = (DialogFragment) form.getSupportFragmentManager().findFragmentByTag(tag);
        ((AlertDialog) f.getDialog()).getListView().performItemClick(null, 1, 1);
    }

    private void submit(String name, String phone, String idNo, String toast) throws Exception {
        ((TextView) form.findViewById(R.id.id_room_nickname_editText)).setText(name);
        ((TextView) form.findViewById(R.id.id_room_mobile_editText)).setText(phone);
        ((TextView) form.findViewById(R.id.id_card_number_editText)).setText(idNo);
        click(form, R.id.id_next_textView);
        assertEquals(toast, lastToast());
        assertNull(nextStarted());
    }

    /** The order and stay range shown, both dialogs, the checks in order, the pay screen's request. */
    @Test
    public void form() throws Exception {
        contract(1, -16, 195);
        open("1");
        assertEquals("安心公寓望京店,北京市朝阳区望京街10号,团队名称：研发一组,订单编号：A-1201,13800000001,张三,110101199001011234,身份证,男",
                texts(form, R.id.id_room_title_textView, R.id.id_address_textView, R.id.id_team_name_textView,
                        R.id.id_order_number_textView, R.id.id_room_mobile_editText, R.id.id_room_nickname_editText,
                        R.id.id_card_number_editText, R.id.id_papers_type_textView, R.id.id_sex_textView));
        // The contract began 16 days ago, yet the stay shown starts today rather than at the
        // contract start.
        assertEquals(range(0, 195), texts(form, RANGE));
        pickInDialog(R.id.id_papers_type_textView, "paper");
        pickInDialog(R.id.id_sex_textView, "sex");
        assertEquals("护照,女", texts(form, R.id.id_papers_type_textView, R.id.id_sex_textView));
        // Checks run in order: name, phone present, phone format (12345 fails), then ID number.
        // Each failing submit toasts and stays on the form.
        submit("", "", "", "请输入入住人姓名");
        submit("王", "", "", "请输入入住人手机号码");
        submit("王", "12345", "", "手机号码格式不正确");
        submit("王", "13900000009", "", "请输入证件号码");
        ((TextView) form.findViewById(R.id.id_card_number_editText)).setText("E1");
        click(form, R.id.id_next_textView);
        Intent pay = nextStarted();
        assertEquals(CompanyReservePayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("1," + day(0) + "," + day(195), pay.getStringExtra("id") + "," + pay.getStringExtra("checkin") + "," + pay.getStringExtra("checkout"));
        // room_fee, money and pay_type are dropped before comparing. sex 2 and id_type 护照 follow
        // the dialog picks above.
        assertEquals(JSON.parseObject("{rid:'1',start_day:'" + day(0) + "',end_day:'" + day(195) + "',name:'王',id_type:'护照',id_no:'E1',sex:'2'}"),
                JSON.parseObject(pay.getStringExtra("data")).fluentRemove("room_fee").fluentRemove("money").fluentRemove("pay_type"));
    }

    private void pick(int row, int fromToday) throws Exception {
        click(form, row);
        BookDateActivity d = next(BookDateActivity.class);
        CalendarView cv = d.findViewById(R.id.id_calendarView);
        // The listener is read from CalendarView's private delegate through reflection and called
        // as a user tap would call it.
        CalendarView.OnDateChangeListener l = ReflectionHelpers.getField(ReflectionHelpers.getField(cv, "mDelegate"), "mOnDateChangeListener");
        LocalDate date = day(fromToday);
        // CalendarView months are zero-based, so December is 11.
        l.onSelectedDayChange(cv, date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
        click(d, R.id.id_book_confirm_button);
        // Confirming closes the picker whether or not the form accepts the date.
        assertTrue(d.isFinishing());
    }

    /** Date rows idle when the order forbids edits; shorter picks are taken, a longer one is refused and submit sends what shows. */
    @Test
    public void dates() throws Exception {
        // Order 2 does not allow date edits, so tapping either row starts no picker.
        open("2");
        click(form, R.id.id_checkin_itemView);
        click(form, R.id.id_checkout_itemView);
        assertNull(nextStarted());
        // Order 3's contract lies wholly ahead, from 74 to 257 days after today, and the form
        // shows all of it.
        contract(3, 74, 257);
        open("3");
        assertEquals(range(74, 257), texts(form, RANGE));
        pick(R.id.id_checkout_itemView, 240);
        pick(R.id.id_checkin_itemView, 83);
        // Both picks fall inside the contract, so the rows read 83 to 240 days out and 共157天.
        assertEquals(range(83, 240), texts(form, RANGE));
        pick(R.id.id_checkout_itemView, 287);
        // Day 287 is past the contract end of 257. The pick is refused and both rows fall back to
        // the full contract, not to 83 to 240.
        assertEquals(range(74, 257), texts(form, RANGE));
        click(form, R.id.id_next_textView);
        Intent pay = nextStarted();
        assertEquals(day(74) + "," + day(257), pay.getStringExtra("checkin") + "," + pay.getStringExtra("checkout"));
    }

    /** No fees, no request; fees of the booked range, WeChat and Alipay answers, paid: close, toast, detail whose back closes the form. */
    @Test
    public void pay() throws Exception {
        loginAs("u1");
        // Order 99 is unknown to the stub, so the fee request fails with the toast 预约不存在, and
        // submit reaches no SDK.
        Navigator.openCompanyReservePay(Robolectric.buildActivity(Activity.class).get(), "99", "2027-01-01", "2027-01-31", "{}");
        CompanyReservePayActivity unknown = next(CompanyReservePayActivity.class);
        await(() -> "预约不存在".equals(lastToast()));
        click(unknown, R.id.id_sumbit_button);
        assertNull(PayTask.lastOrderInfo);
        Navigator.openCompanyReservePay(Robolectric.buildActivity(Activity.class).get(), "2", "2027-01-01", "2027-01-31", "{}");
        // Order 2's fee total is 530.00, with both room fee rows hidden.
        ActivityController<CompanyReservePayActivity> free = Robolectric.buildActivity(CompanyReservePayActivity.class, nextStarted()).setup();
        await(() -> texts(free.get(), R.id.id_total_fee_textView).equals("530.00"));
        assertEquals(View.GONE, free.get().findViewById(R.id.id_room_fee_itemView).getVisibility());
        assertEquals(View.GONE, free.get().findViewById(R.id.id_room_again_fee_itemView).getVisibility());
        free.destroy();
        contract(1, -16, 195);
        open("1");
        click(form, R.id.id_next_textView);
        // Next on the loaded form opens payment for order 1 with the stay from day 0 to day 195.
        CompanyReservePayActivity pay = next(CompanyReservePayActivity.class);
        await(() -> texts(pay, R.id.id_total_fee_textView).length() > 0);
        assertTrue(((CompoundButton) pay.findViewById(R.id.id_order_alipay_button)).isChecked());
        long days = 195;
        String room = String.format(Locale.ROOT, "%.2f", days * 50f);
        // Worked total: room 195 × 50 = 9750.00, plus a check fee of 1500 and cold water of 60,
        // gives 11310.00. %1$s repeats the room fee for the second row.
        assertEquals(String.format("¥%s,¥%1$s,1500.0元/月,%d天,¥1500.00,¥1500.00,¥60.00,¥60.00,%.2f", room, days, days * 50f + 1560),
                texts(pay, R.id.id_room_fee_textView, R.id.id_room_fee_again_textView, R.id.id_room_price_textView,
                        R.id.id_pay_day_textView, R.id.id_check_fee_textView, R.id.id_check_fee_again_textView,
                        R.id.id_cold_water_fee_textView, R.id.id_cold_water_fee_again_textView, R.id.id_total_fee_textView));
        assertEquals(View.VISIBLE, pay.findViewById(R.id.id_room_fee_itemView).getVisibility());
        click(pay, R.id.id_order_wechat_button);
        click(pay, R.id.id_sumbit_button);
        // WeChat is not installed, so submit only shows a toast.
        assertEquals("请先安装微信客户端", lastToast());
        // The sleep plus idle gives any late background work time to appear before asserting that
        // no request went out.
        Thread.sleep(300);
        await(() -> true);
        assertNull(IWXAPI.lastReq);
        IWXAPI.installed = true;
        click(pay, R.id.id_sumbit_button);
        // With WeChat installed, the request goes out and the default answer -2 toasts 取消支付. The
        // request's fields come from the stub's pay string.
        await(() -> "取消支付".equals(lastToast()));
        assertEquals("wx0000000000000000,1900000109,Sign=WXPay", IWXAPI.lastReq.appId + "," + IWXAPI.lastReq.partnerId + "," + IWXAPI.lastReq.packageValue);
        IWXAPI.answer = -1;
        click(pay, R.id.id_sumbit_button);
        await(() -> "支付失败".equals(lastToast()));
        click(pay, R.id.id_order_alipay_button);
        click(pay, R.id.id_sumbit_button);
        await(() -> "取消支付".equals(lastToast()));
        // Alipay answers 6001, toasting 取消支付, and its order string carries a total_amount equal to
        // the shown total.
        assertTrue(PayTask.lastOrderInfo.contains("total_amount=" + texts(pay, R.id.id_total_fee_textView)));
        PayTask.resultStatus = "9000";
        click(pay, R.id.id_sumbit_button);
        // Status 9000 closes the pay screen, toasts 支付成功 and opens the detail for order 1, and
        // backing out of that detail finishes the form.
        await(pay::isFinishing);
        assertEquals("支付成功", lastToast());
        Activity detail = next(CompanyReserveDetailActivity.class);
        assertEquals("1", detail.getIntent().getStringExtra("id"));
        detail.onBackPressed();
        assertTrue(form.isFinishing());
    }
}
