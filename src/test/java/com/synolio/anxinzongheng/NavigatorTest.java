/*
 * Tests for Navigator's routing. jump() builds a JumpData from a type and value, passes it to
 * handleJump with an optional push flag, and returns the next started intent, or null when nothing
 * started. Each case then checks the target screen with assertScreen and the extras. The last test
 * uses reflection over every public open* method: it fills each parameter with a value chosen by
 * type and checks that the started intent carries exactly those values as extras.
 */
package com.synolio.anxinzongheng;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.synolio.anxinzongheng.app.UserManager;
import com.synolio.anxinzongheng.event.CompanyOrderView;
import com.synolio.anxinzongheng.event.EventBus;
import com.synolio.anxinzongheng.model.JumpData;
import com.synolio.anxinzongheng.navigation.Navigator;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.darkeet.android.trade.TradeHelper;

import static org.junit.Assert.*;

public class NavigatorTest extends AppTestCase {
    /**
     * JUnit builds a new test instance for each test method, so each test gets its own host
     * activity.
     */
    private final Activity host = Robolectric.setupActivity(Activity.class);

    /**
     * Because push is varargs, callers can leave it out; whatever is passed goes on to handleJump
     * as an array.
     */
    private Intent jump(String type, String value, boolean... push) {
        JumpData j = new JumpData();
        j.setJump_type(type);
        j.setJump_value(value);
        Navigator.handleJump(host, j, push);
        return nextStarted();
    }

    private static void assertScreen(String name, Intent i) {
        assertEquals("com.synolio.anxinzongheng.activity." + name, i.getComponent().getClassName());
    }

    /** Each fee type opens PaymentActivity with its number; login and visitor gates. */
    @Test
    public void feeTypesOpenPaymentBehindLoginAndVisitorGates() {
        // The two arrays are parallel: fees[k] must open PaymentActivity with type types[k]. Type
        // 6 is absent, so "deposit" at index 5 maps to 7, not 6.
        String[] fees = {"room_fee", "cold_water_fee", "hot_water_fee", "electric_fee", "internet_fee", "deposit", "air_conditioner_fee", "heating_fee"};
        int[] types = {1, 2, 3, 4, 5, 7, 8, 9};
        // While logged out, a fee jump leads to mobile login instead of payment.
        assertScreen("MobileLoginActivity", jump("room_fee", null));
        loginAs("u1");
        for (int k = 0; k < fees.length; k++) {
            Intent i = jump(fees[k], null);
            assertScreen("PaymentActivity", i);
            assertEquals(types[k], i.getIntExtra("type", 0));
        }
        loginAs("u4");
        UserManager.getInstance().getUser().setVisitor(true);
        // A visitor starts no screen and gets the visitor toast instead.
        assertNull(jump("deposit", null));
        assertEquals(host.getString(R.string.string_visitor_click_message_text), lastToast());
    }

    /** "announcement" and "audit" pass the id and the push flag. */
    @Test
    public void noticeAndAuditPassIdAndPushFlag() {
        Intent i = jump("announcement", "5", true);
        assertScreen("NoticeDetailActivity", i);
        assertEquals("5", i.getStringExtra("id"));
        // The push flag travels as the boolean "data" extra. Reading it with the opposite default
        // on the next line proves it is present and false when no flag was given.
        assertTrue(i.getBooleanExtra("data", false));
        assertFalse(jump("announcement", "5").getBooleanExtra("data", true));
        i = jump("audit", "6", true);
        assertScreen("AuditNoticeNewActivity", i);
        assertEquals("6", i.getStringExtra("id"));
        assertTrue(i.getBooleanExtra("data", false));
        assertFalse(jump("audit", "6").getBooleanExtra("data", true));
    }

    /** "web": taobao/tmall to the trade page, fenqile host with the phone (login first), others to X5WebActivity. */
    @Test
    public void webLinksRouteByHost() {
        for (String url : new String[]{"https://item.taobao.com/i?id=1", "https://detail.tmall.com/i?id=2"}) {
            // Taobao and Tmall links start no activity; the URL goes to TradeHelper, whose lastUrl
            // records it.
            assertNull(jump("web", url));
            assertEquals(url, TradeHelper.lastUrl);
        }
        String fq = "https://m.fenqile.com/p?a=1";
        assertScreen("MobileLoginActivity", jump("web", fq));
        loginAs("u1");
        UserManager.getInstance().getUser().setPhone("13800000001");
        Intent i = jump("web", fq);
        assertScreen("FenqileWebActivity", i);
        // The phone is appended with "&" because the URL already has a query string.
        assertEquals(fq + "&mobile=13800000001", i.getStringExtra("uri"));
        // This URL names fenqile.com only in its query, so it must fall through to the plain web
        // screen.
        String other = "https://a.example/p?host=fenqile.com";
        i = jump("web", other);
        assertScreen("X5WebActivity", i);
        assertEquals(other, i.getStringExtra("uri"));
    }

    /** "alert", "mall", "mine_setting" and "modify_pwd" (over https), "mine_invitation" and an unknown type. */
    @Test
    public void alertMallSettingInvitationAndUnknown() throws Exception {
        assertNull(jump("alert", "hello"));
        // "alert" shows its value as a toast and starts nothing.
        assertEquals("hello", lastToast());
        final Object[] got = {null};
        EventBus.getInstance().register(new CompanyOrderView() {
            @Override
            public void onEvent(String name, Object obj) {
                // Joins the event name and payload, so the "mall" event with payload 1 reads
                // "mall1".
                got[0] = name + obj;
            }
        });
        assertScreen("MainActivity", jump("mall", null));
        assertEquals("mall1", got[0]);
        loginAs("u1");
        FileOutputStream out = new FileOutputStream(new File(host.getCacheDir(), "c"));
        // With this 3072-byte cache file, the expected URL reports 3072 / 1024 = 3KB.
        out.write(new byte[3072]);
        out.close();
        Intent i = jump("mine_setting", null);
        assertScreen("NoTitleX5WebActivity", i);
        assertEquals("https://a1.lodging.example/mine-setting?cache=3KB&isLogin=true", i.getStringExtra("uri"));
        assertEquals("https://a1.lodging.example/modify-password", jump("modify_pwd", null).getStringExtra("uri"));
        i = jump("mine_invitation", null);
        assertScreen("PersonQuanActivity", i);
        assertEquals("u1", i.getStringExtra("id"));
        assertNull(jump("nothing", "x"));
        // An unknown type starts nothing and shows no new toast; the last toast is still the one
        // from "alert".
        assertEquals("hello", lastToast());
    }

    /** Every other open* method starts its screen with exactly its arguments as extras. */
    @Test
    public void openMethodsStartTheirScreensWithTheirExtras() throws Exception {
        loginAs("u1");
        // Maps a method's suffix to its screen when that is not suffix + "Activity". The leading
        // and trailing commas let ",Name=" be found and every entry end at a comma.
        String alias = ",CaptureForResult=CaptureActivity,CouponChoice=ChoiceCouponActivity,MobileLoginWithData=MobileLoginActivity"
                + ",ImagePreviewWithTransition=ImagePreviewActivity,QuanDetail=QuanDetailAcitivity,Attachments=AttachmentActivity"
                + ",NoTitleWeb=NoTitleX5WebActivity,NoTitleWebLoggedIn=NoTitleX5WebActivity,Coupons=CouponActivity,Url=X5WebActivity,";
        for (Method m : Navigator.class.getMethods()) {
            String n = m.getName().replaceFirst("^open", "");
            // replaceFirst leaves non-open methods unchanged, so they are skipped, along with the
            // two named exceptions.
            if (n.equals(m.getName()) || n.equals("ExternalUrl") || n.equals("WebWithPhone")) {
                continue;
            }
            Class<?>[] t = m.getParameterTypes();
            Object[] args = new Object[t.length];
            List<String> values = new ArrayList<>();
            for (int k = 0; k < t.length; k++) {
                // Values come from each parameter's type: a Context gets host, a View a new view,
                // a Bundle null, an int its index, a boolean true, a float 1.5, a String its index
                // as text, a List an empty list, and other types a default instance. For example
                // (Context, String, int) gives host, "1", 2.
                args[k] = Context.class.isAssignableFrom(t[k]) ? host : t[k] == View.class ? new View(host)
                        : t[k] == Bundle.class ? null : t[k] == int.class ? k : t[k] == boolean.class ? true
                        : t[k] == float.class ? 1.5f : t[k] == String.class ? String.valueOf(k) : List.class.isAssignableFrom(t[k])
                        ? new ArrayList<>() : t[k].newInstance();
                // Host, View and Bundle arguments are not expected among the extras, so only the
                // other values are recorded, as strings.
                if (args[k] != host && t[k] != View.class && t[k] != Bundle.class) {
                    values.add(String.valueOf(args[k]));
                }
            }
            m.invoke(null, args);
            Intent i = nextStarted();
            int a = alias.indexOf("," + n + "=");
            // Example: for "Coupons" the alias lookup finds ",Coupons=" and takes the text up to
            // the next comma, "CouponActivity"; a suffix with no alias, such as "Login", expects
            // "LoginActivity".
            String screen = a < 0 ? n + "Activity" : alias.substring(alias.indexOf('=', a) + 1, alias.indexOf(',', a + 1));
            assertTrue(n, i.getComponent().getClassName().endsWith("." + screen));
            List<String> extras = new ArrayList<>();
            // An intent with no extras is compared as an empty bundle, so methods without data
            // still pass only when no values were expected.
            Bundle b = i.getExtras() == null ? new Bundle() : i.getExtras();
            for (String key : b.keySet()) {
                extras.add(String.valueOf(b.get(key)));
            }
            if (n.endsWith("ForResult")) {
                // For *ForResult methods, one "1" is removed from the expected values before
                // comparing.
                values.remove("1");
            }
            // Both lists are sorted so the comparison ignores extra order; the message n names the
            // failing method.
            Collections.sort(values);
            Collections.sort(extras);
            assertEquals(n, values, extras);
        }
    }
}
