package com.synolio.anxinzongheng;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.synolio.anxinzongheng.app.UserManager;
import com.synolio.anxinzongheng.event.EventBus;
import com.synolio.anxinzongheng.model.UserModel;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;

import backend.StubServer;
import butterknife.internal.DebouncingOnClickListener;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the app tests: the backend stand-in on the port of the app's base URL, a logged-out user and an
 * empty event bus before each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {
    protected StubServer server;

    @Before
    public void startServer() throws Exception {
        // ButterKnife's click debounce is static; a test ending right after a click would leave it off
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        String baseUrl = RuntimeEnvironment.getApplication().getString(R.string.string_api_base_url);
        server = StubServer.start(Uri.parse(baseUrl).getPort());
        UserManager.getInstance().logout();
        EventBus.getInstance().clear();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Logs in as a stand-in user by its preset token ("token-u1" has 12 reservations). */
    protected void loginAs(String userId) {
        UserModel user = new UserModel();
        user.setUser_id(userId);
        user.setToken("token-" + userId);
        UserManager.getInstance().saveUser(user);
    }

    /** Runs the main looper until the condition holds (server answers arrive on the io thread). */
    protected void await(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 5000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
        }
    }

    protected Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    protected String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
