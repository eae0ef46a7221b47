/*
 * Robolectric tests for the password login screen against the stub server. open() launches through
 * Navigator and builds LoginActivity from the intent that was started, so the screen sees the same
 * extras. login() fills both fields and presses the button via click(), which follows each tap
 * with StartAndMainTest.idle(0). passwordLogin covers validation, a failed and a successful
 * request, the stored token, the posted event and the optional follow-up URL; textsAndLinks covers
 * static texts and where each link leads.
 */
package com.synolio.anxinzongheng;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.EditText;
import android.widget.TextView;

import com.synolio.anxinzongheng.activity.ForgetPwdActivity;
import com.synolio.anxinzongheng.activity.LoginActivity;
import com.synolio.anxinzongheng.activity.MobileLoginActivity;
import com.synolio.anxinzongheng.activity.NoTitleX5WebActivity;
import com.synolio.anxinzongheng.activity.PrivacyActivity;
import com.synolio.anxinzongheng.activity.RegisterActivity;
import com.synolio.anxinzongheng.activity.X5WebActivity;
import com.synolio.anxinzongheng.api.ApiClient;
import com.synolio.anxinzongheng.app.UserManager;
import com.synolio.anxinzongheng.event.CompanyOrderView;
import com.synolio.anxinzongheng.event.EventBus;
import com.synolio.anxinzongheng.navigation.Navigator;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import static org.junit.Assert.*;

public class LoginTest extends AppTestCase {

    private LoginActivity open(String url) {
        // The plain activity is only built, not set up, because Navigator just needs a context to
        // start from.
        Navigator.openLogin(Robolectric.buildActivity(Activity.class).get(), url);
        return Robolectric.buildActivity(LoginActivity.class, nextStarted()).setup().get();
    }

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        StartAndMainTest.idle(0);
    }

    private static void login(Activity a, String phone, String password) {
        ((EditText) a.findViewById(R.id.id_phone_edittext)).setText(phone);
        ((EditText) a.findViewById(R.id.id_password_edittext)).setText(password);
        click(a, R.id.id_login_button);
    }

    private String started() {
        // Class name of the next activity started since the last check, for comparing with an
        // expected screen.
        return nextStarted().getComponent().getClassName();
    }

    /** Empty fields toast and send nothing; a wrong password keeps the input; the right one logs in. */
    @Test
    public void passwordLogin() throws Exception {
        List<String> events = new ArrayList<>();
        // Records every posted event name so the test can check that login posts exactly one,
        // "loginSecurity".
        EventBus.getInstance().register(new CompanyOrderView() {
            @Override
            public void onEvent(String name, Object obj) {
                events.add(name);
            }
        });
        LoginActivity a = open("http://127.0.0.1/after");
        // The empty phone is checked first, then the empty password; the missing dialog afterwards
        // shows neither case sent a request.
        login(a, "", "123456");
        assertEquals("请输入手机号码", lastToast());
        login(a, "13800000001", "");
        assertEquals("请输入密码", lastToast());
        assertNull(ShadowDialog.getLatestDialog());
        login(a, "13800000001", "654321");
        // The dialog shown during the failed request is captured so the later checks can see it
        // has been dismissed.
        Dialog dialog = ShadowDialog.getLatestDialog();
        await(() -> !dialog.isShowing());
        // A wrong password leaves the typed text in place and the screen open.
        assertEquals("654321", ((TextView) a.findViewById(R.id.id_password_edittext)).getText().toString());
        assertFalse(UserManager.getInstance().isLogin() || a.isFinishing());
        login(a, "13800000001", "123456");
        await(a::isFinishing);
        assertFalse(dialog.isShowing());
        assertEquals("13800000001", UserManager.getInstance().getUser().getPhone());
        // The expected token is read from the stub server's data: the second entry in the first
        // user's tokens list.
        String token = server.data().getJSONArray("users").getJSONObject(0).getJSONArray("tokens").getString(1);
        assertEquals(token, ApiClient.params().get("token"));
        assertEquals("[loginSecurity]", events.toString());
        // Because open() was given a URL, a successful login then starts X5WebActivity with that
        // URL under "uri".
        Intent web = nextStarted();
        assertEquals(X5WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://127.0.0.1/after", web.getStringExtra("uri"));
        // Without a URL the screen just finishes, so no further activity is started.
        LoginActivity plain = open(null);
        login(plain, "13800000002", "123456");
        await(plain::isFinishing);
        assertNull(nextStarted());
    }

    /** Copyright year, register/forgot/quick-login links and the two agreement spans. */
    @Test
    public void textsAndLinks() {
        LoginActivity a = open(null);
        // The year comes from the clock, so the check keeps passing as years change.
        String year = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        assertTrue(((TextView) a.findViewById(R.id.id_copyright_textView)).getText().toString().contains(year));
        TextView privacy = a.findViewById(R.id.id_privacy_textView);
        Spanned text = (Spanned) privacy.getText();
        // The spans are read in text order: the first covers the service agreement and the second
        // the privacy policy.
        ClickableSpan[] spans = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals("《服务协议》", text.subSequence(text.getSpanStart(spans[0]), text.getSpanEnd(spans[0])).toString());
        assertEquals("《隐私政策》", text.subSequence(text.getSpanStart(spans[1]), text.getSpanEnd(spans[1])).toString());
        spans[0].onClick(privacy);
        Intent web = nextStarted();
        assertEquals(NoTitleX5WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://a1.company.example/service-agreement", web.getStringExtra("uri"));
        spans[1].onClick(privacy);
        assertEquals(PrivacyActivity.class.getName(), started());
        click(a, R.id.id_register_textView);
        assertEquals(RegisterActivity.class.getName(), started());
        click(a, R.id.id_forget_textView);
        assertEquals(ForgetPwdActivity.class.getName(), started());
        // Register and forgot-password leave the login screen open; the quick-login link starts
        // MobileLoginActivity and finishes this screen.
        assertFalse(a.isFinishing());
        click(a, R.id.id_protocal_textView);
        assertEquals(MobileLoginActivity.class.getName(), started());
        assertTrue(a.isFinishing());
    }
}
