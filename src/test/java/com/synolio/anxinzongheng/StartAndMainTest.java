/*
 * Tests the start-up screens and MainActivity under Robolectric: the guide pager, the two tabs,
 * jump handling, push intents, the daily advert and the double-back exit. idle advances the main
 * looper's clock for countdowns and posted work. Thread.sleep is used where the back-press test
 * needs real time to pass. Started activities are read one by one through nextStarted, so each
 * expected start must be read before the next one is checked.
 */
package com.synolio.anxinzongheng;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.synolio.anxinzongheng.activity.AdvertActivity;
import com.synolio.anxinzongheng.activity.GuideActivity;
import com.synolio.anxinzongheng.activity.MainActivity;
import com.synolio.anxinzongheng.activity.NoticeDetailActivity;
import com.synolio.anxinzongheng.activity.X5WebActivity;
import com.synolio.anxinzongheng.app.UserManager;
import com.synolio.anxinzongheng.cache.AdvertCache;
import com.synolio.anxinzongheng.event.EventBus;
import com.synolio.anxinzongheng.model.JumpData;
import com.synolio.anxinzongheng.navigation.Navigator;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import me.darkeet.android.viewpager.PageIndicator;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class StartAndMainTest extends AppTestCase {

    /**
     * Builds a JumpData with only type and value set. That is the shape Navigator.handleJump and
     * the push intent's "jump" extra take here.
     */
    static JumpData jump(String type, String value) {
        JumpData j = new JumpData();
        j.setJump_type(type);
        j.setJump_value(value);
        return j;
    }

    /**
     * Runs main-looper tasks due within ms of shadow time. idle(0) runs only what is due now.
     */
    static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private String started() {
        return nextStarted().getComponent().getClassName();
    }

    /**
     * Clicks each page view the pager has attached, which with ViewPager's default offscreen limit
     * is the current page and its neighbours. Only a tap on the last page should navigate.
     */
    private static void tapPages(ViewPager pager) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            pager.getChildAt(i).performClick();
        }
    }

    /** Guide with 4 dots, paging moves the dot, the last page enters main once for good. */
    @Test
    public void guideShownOnceThenMain() {
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        // Lets posted layout work run before the pager and indicator are read.
        idle(0);
        ViewPager pager = guide.findViewById(R.id.id_viewPager);
        PageIndicator dots = guide.findViewById(R.id.id_pageIndicator);
        assertEquals(0, pager.getCurrentItem());
        assertEquals(4, dots.getDotCount());
        // Moving to page 1 must move the indicator's active dot with it.
        pager.setCurrentItem(1);
        assertEquals(1, dots.getActiveDot());
        // With page 1 current the attached pages are 0 to 2, so no tap reaches the last page and
        // nothing starts.
        tapPages(pager);
        assertNull(nextStarted());
        pager.setCurrentItem(3);
        idle(1000);
        tapPages(pager);
        assertEquals(MainActivity.class.getName(), started());
        assertTrue(guide.isFinishing());
        // A second guide finishes at once and goes straight to main, so the "already seen" choice
        // outlives the first activity.
        assertTrue(Robolectric.buildActivity(GuideActivity.class).setup().get().isFinishing());
        assertEquals(MainActivity.class.getName(), started());
    }

    /** Tabs, user refresh on start and on "userQuery", "mall" jump selects tab 1 on resume and shows it selected. */
    @Test
    public void mainTabsUserAndMallJump() throws Exception {
        loginAs("u1");
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = c.get();
        ViewPager pager = main.findViewById(R.id.id_viewPager);
        // The mine tab maps to page 1 and the index tab to page 0.
        main.findViewById(R.id.id_tab_mine_textView).performClick();
        assertEquals(1, pager.getCurrentItem());
        idle(0);
        main.findViewById(R.id.id_tab_index_textView).performClick();
        assertEquals(0, pager.getCurrentItem());
        // The refresh on start must fetch u1's phone while keeping token-u1 as the auth token.
        await(() -> "13800000001".equals(UserManager.getInstance().getUser().getPhone()));
        assertEquals("token-u1", UserManager.getInstance().getAuthToken());
        // Switching the login to u2 and posting "userQuery" must trigger another refresh, seen as
        // u2's phone.
        loginAs("u2");
        EventBus.getInstance().post("userQuery");
        await(() -> "13800000002".equals(UserManager.getInstance().getUser().getPhone()));
        // While paused, a "mall" jump starts MainActivity again but leaves the pager on page 0.
        // The tab switch is applied only on resume.
        c.pause();
        Navigator.handleJump(main, jump("mall", ""));
        assertEquals(MainActivity.class.getName(), started());
        assertEquals(0, pager.getCurrentItem());
        c.resume();
        // After resume page 1 is selected, its radio button is checked, and its text colour
        // differs from the index tab's.
        assertEquals(1, pager.getCurrentItem());
        assertTrue(((RadioButton) main.findViewById(R.id.id_tab_mine_textView)).isChecked());
        assertNotEquals(((TextView) main.findViewById(R.id.id_tab_index_textView)).getCurrentTextColor(),
                ((TextView) main.findViewById(R.id.id_tab_mine_textView)).getCurrentTextColor());
        // the jump's CLEAR_TOP brings back this running screen rather than a new one
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, main.getPackageManager().getActivityInfo(main.getComponentName(), 0).launchMode);
    }

    /** A push intent's "announcement" jump opens the notice detail with the push flag. */
    @Test
    public void pushJumpOpensNotice() {
        Intent push = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("jump", jump("announcement", "101"));
        // setup alone handles the "jump" extra. An announcement jump opens NoticeDetailActivity
        // with the value as string id and the boolean "data" extra set true.
        Robolectric.buildActivity(MainActivity.class, push).setup();
        Intent next = nextStarted();
        assertEquals(NoticeDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("101", next.getStringExtra("id"));
        assertTrue(next.getBooleanExtra("data", false));
    }

    /** The daily update caches the advert, the next main opens it; countdown, image tap, timer tap. */
    @Test
    public void dailyAdvertShownAndCounted() throws Exception {
        // The first main start has no cached advert, so nothing starts. The advert its update
        // fetches must then appear in AdvertCache.
        Robolectric.buildActivity(MainActivity.class).setup();
        assertNull(nextStarted());
        await(() -> AdvertCache.getAdvert(RuntimeEnvironment.getApplication()) != null);
        // The second main start finds the cached advert and opens AdvertActivity.
        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(AdvertActivity.class.getName(), started());
        // Built without the start intent, so the advert screen has to find the advert itself.
        AdvertActivity ad = Robolectric.buildActivity(AdvertActivity.class).setup().get();
        TextView time = ad.findViewById(R.id.id_time_textView);
        ImageView image = ad.findViewById(R.id.id_advert_imageView);
        // The skip label counts down by one per second of looper time.
        assertEquals("跳过 3", time.getText().toString());
        idle(1000);
        assertEquals("跳过 2", time.getText().toString());
        // Waits until the image has a drawable before tapping it.
        await(() -> image.getDrawable() != null);
        image.performClick();
        Intent web = nextStarted();
        assertEquals(X5WebActivity.class.getName(), web.getComponent().getClassName());
        // The server fills "{base}" in its answers with its own address, so the expected uri
        // carries the server's port.
        assertEquals("http://127.0.0.1:" + server.port() + "/page", web.getStringExtra("uri"));
        assertTrue(ad.isFinishing());
        // An untouched advert finishes by itself at 3000 ms: still open at 2900, finished after
        // 100 more.
        AdvertActivity ad2 = Robolectric.buildActivity(AdvertActivity.class).setup().get();
        idle(2900);
        assertFalse(ad2.isFinishing());
        idle(100);
        assertTrue(ad2.isFinishing());
        ad2 = Robolectric.buildActivity(AdvertActivity.class).setup().get();
        // Tapping the countdown label finishes the screen and starts nothing.
        ad2.findViewById(R.id.id_time_textView).performClick();
        assertTrue(ad2.isFinishing());
        assertNull(nextStarted());
    }

    /** One back toasts, a second within 2 s closes; after 2 s it toasts again. */
    @Test
    public void backTwiceExits() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // The first press is consumed and shows the exit hint without finishing.
        assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertEquals("再按一下退出APP", lastToast());
        // 2.1 s of real time is past the 2 s window, so the next press counts as a first press
        // again.
        Thread.sleep(2100);
        ShadowToast.reset();
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals("再按一下退出APP", lastToast());
        assertFalse(main.isFinishing());
        // A press 100 ms after the hint falls inside the window and finishes the activity.
        Thread.sleep(100);
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(main.isFinishing());
    }
}
