/*
 * Drives the app from its launch through Robolectric, one scenario per test: each test starts the
 * home screen with startApp and then polls with waitUntil until the expected text, dialog or
 * stored value appears. Three tests write shared preferences through SpUtils before startApp runs,
 * so startup finds a stored session or token. One of them first gets a real session from the
 * server with newServerSession.
 */
package com.telrizo.glory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.telrizo.glory.activity.HomeActivity;
import com.telrizo.glory.utils.SpUtils;
import com.telrizo.glory.utils.Utils;
import com.telrizo.glory.widget.BadgeView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


@RunWith(RobolectricTestRunner.class)
public class StartTest extends AppTestSupport {

    @Test
    public void splashLeadsToHomeWithTheServersHomePage() {
        HomeActivity home = startApp();
        waitUntil("a guest session", () -> !Utils.getSessionId(home).isEmpty());
        waitUntil("the home page", () -> shows(home, "汽车用品"));
        // The home screen asks for a permission with request code 100 as it opens.
        assertEquals(100, shadowOf(home).getLastRequestedPermission().requestCode);
        RecyclerView list = home.findViewById(R.id.recyclerView);
        // Scrolls to the last row so that its view gets laid out before 猜你喜欢 is looked for.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        waitUntil("猜你喜欢", () -> shows(home, "猜你喜欢"));
    }

    @Test
    public void eachTabShowsItsData() {
        HomeActivity home = startApp();
        waitUntil("the home page", () -> shows(home, "汽车用品"));
        ViewGroup tabs = home.findViewById(R.id.main_bottome_switcher_container);
        String[] expected = {"内饰精品", "平台春季养车节正式开幕", "¥0.00", "真皮方向盘套"};
        // Child 0 is the home tab that is already showing. Children 1 to 4 map to expected[0] to
        // expected[3], so i = 2 waits for 平台春季养车节正式开幕.
        for (int i = 1; i < 5; i++) {
            tabs.getChildAt(i).performClick();
            String text = expected[i - 1];
            waitUntil(text, () -> shows(home, text));
            assertFalse("the chosen tab is disabled", tabs.getChildAt(i).isEnabled());
        }
        // After the other tabs have been visited, the home page's text is no longer on screen.
        assertFalse(shows(home, "汽车用品"));
    }

    @Test
    public void backAsksBeforeLeaving() {
        HomeActivity home = startApp();
        // Calls onKeyDown directly instead of dispatching a key event, so only the activity's own
        // back handling is tested.
        home.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        waitUntil("the question", () -> showsInDialog("确定要退出吗？"));
        clickInDialog("取消");
        // Cancelling leaves the activity running; only 确定 finishes it, as the second round checks.
        assertFalse(home.isFinishing());
        home.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        waitUntil("the question", () -> showsInDialog("确定要退出吗？"));
        clickInDialog("确定");
        assertTrue(home.isFinishing());
    }

    @Test
    public void aStoredSessionIsReused() throws Exception {
        String session = newServerSession();
        // The server-issued session is stored under sessionID before startApp, and the test
        // asserts that startup keeps it rather than swapping it.
        new SpUtils(RuntimeEnvironment.getApplication()).putString("sessionID", session);
        HomeActivity home = startApp();
        // find is repeated because the BadgeView may not exist yet. A badge reading 0 shows that a
        // cart count came back for this session.
        waitUntil("the cart count", () -> find(home.getWindow().getDecorView(), BadgeView.class) != null
                && "0".equals(find(home.getWindow().getDecorView(), BadgeView.class).getText().toString()));
        assertEquals(session, Utils.getSessionId(home));
    }

    @Test
    public void aStaleSessionIsReplacedWhenTheCartCountIsRefused() {
        // A session the server never issued. The test only checks that the stored value ends up as
        // some non-empty value other than stale.
        new SpUtils(RuntimeEnvironment.getApplication()).putString("sessionID", "stale");
        HomeActivity home = startApp();
        waitUntil("a new session", () -> !Utils.getSessionId(home).isEmpty() && !"stale".equals(Utils.getSessionId(home)));
    }

    @Test
    public void aRefusedTokenClearsTheLogin() {
        // Stores a token the server does not know under isneedlogin, so startup has a login that
        // the server should refuse.
        new SpUtils(RuntimeEnvironment.getApplication()).putString("isneedlogin", "no-such-token");
        HomeActivity home = startApp();
        waitUntil("the login cleared", () -> Utils.getToken(home).isEmpty());
    }

    /**
     * Asks the server's common action get_session_id through post and returns the data field of
     * the reply.
     */
    private static String newServerSession() throws Exception {
        return post("app", "common", "act", "get_session_id").getString("data");
    }
}
