package com.telrizo.glory;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.telrizo.glory.activity.HomeActivity;
import com.telrizo.glory.activity.LoginActivity;
import com.telrizo.glory.utils.Utils;

import org.json.JSONObject;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.URL;
import java.net.URLEncoder;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;
import java.util.concurrent.Callable;
import java.util.function.Predicate;

import shopserver.ShopServer;

/** The shop server stand-in on this machine, the app pointed at it, and ways to drive the screen. */
public abstract class AppTestSupport {
    protected static ShopServer server;

    @BeforeClass
    public static void startServer() {
        server = ShopServer.start(0);
        System.setProperty("glory.server", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        System.clearProperty("glory.server");
        server.stop();
    }

    /** Lets posted work finish, such as ButterKnife's click debounce, which would otherwise carry over. */
    @After
    public void idleMainLooper() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds; fails after a few seconds. */
    protected static void waitUntil(String what, Callable<Boolean> condition) {
        long deadline = System.nanoTime() + Duration.ofSeconds(10).toNanos();
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        try {
            while (true) {
                main.idle();
                if (Boolean.TRUE.equals(condition.call())) {
                    return;
                }
                if (System.nanoTime() > deadline) {
                    fail("timed out waiting for " + what);
                }
                Thread.sleep(10);
            }
        } catch (Exception e) {
            throw new AssertionError(what, e);
        }
    }

    /** The texts a user sees in the tree, in order. */
    protected static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (!v.isShown()) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    protected static boolean shows(Activity activity, String text) {
        return texts(activity.getWindow().getDecorView()).contains(text);
    }

    protected static boolean showsInDialog(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() && texts(dialog.getWindow().getDecorView()).contains(text);
    }

    /** Clicks the view that shows this text in the open dialog. */
    protected static void clickInDialog(String text) {
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
    }

    protected static void clickText(View root, String text) {
        View view = withText(root, text);
        if (view == null) {
            fail("nothing shows " + text);
        }
        view.performClick();
    }

    protected static View withText(View root, String text) {
        return first(root, v -> v instanceof TextView && text.equals(((TextView) v).getText().toString()) && v.isShown());
    }

    /** The first view of the tree, depth first, that matches; or null. */
    protected static View first(View v, Predicate<View> match) {
        if (match.test(v)) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = first(((ViewGroup) v).getChildAt(i), match);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The first view of this type in the tree, or null. */
    protected static <T extends View> T find(View root, Class<T> type) {
        return type.cast(first(root, type::isInstance));
    }

    /** An address on this machine where nothing listens: a request to it fails as without a network. */
    protected static String nowhere() throws IOException {
        try (ServerSocket free = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
            return "http://127.0.0.1:" + free.getLocalPort() + "/";
        }
    }

    /** A form POST to the server, as another device or the shop's back office would send it. */
    protected static JSONObject post(String... keysAndValues) {
        StringBuilder form = new StringBuilder();
        try {
            for (int i = 0; i < keysAndValues.length; i += 2) {
                form.append(i == 0 ? "" : "&").append(keysAndValues[i]).append('=')
                        .append(URLEncoder.encode(keysAndValues[i + 1], "UTF-8"));
            }
            HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "index.php").openConnection();
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            c.getOutputStream().write(form.toString().getBytes("UTF-8"));
            try (InputStream in = c.getInputStream()) {
                return new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** A user registered on the server with its own SMS code (the way the registration screen does it). */
    protected static void newUser(String phone, String password) {
        post("app", "common", "act", "get_mobile_code", "mobile", phone, "type", "register");
        JSONObject reply = post("act", "register", "mobile", phone, "password", password,
                "phoneCode", server.smsCode(phone), "agree", "1");
        if (reply.optInt("code") != 200) {
            fail(reply.toString());
        }
    }

    /** Logs in through the app's login screen; returns when the token is stored. */
    protected static void login(String phone, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_username)).setText(phone);
        ((EditText) login.findViewById(R.id.et_pwd)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
        waitUntil("the login", () -> !Utils.getToken(login).isEmpty() && login.isFinishing());
    }

    /** A click as a user makes it: the screen settles before and after (ButterKnife takes one click per frame). */
    protected static void click(View v) {
        shadowOf(Looper.getMainLooper()).idle();
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void click(Activity a, int id) {
        click(a.findViewById(id));
    }

    /** A tap on the text: the click goes to the nearest view that handles clicks. */
    protected static void tap(View root, String text) {
        View v = withText(root, text);
        if (v == null) {
            fail("nothing shows " + text);
        }
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        click(v);
    }

    /** Steps a user takes, which may throw. */
    protected interface Steps {
        void run() throws Exception;
    }

    /** Runs the steps with the app pointed at a port where no server listens. */
    protected static void offline(Steps steps) throws Exception {
        String live = System.getProperty("glory.server");
        System.setProperty("glory.server", nowhere());
        try {
            steps.run();
        } finally {
            System.setProperty("glory.server", live);
        }
    }

    /** Waits until the screen shows the text; says what it shows instead. */
    protected static void see(Activity a, String text) {
        try {
            waitUntil(text, () -> shows(a, text));
        } catch (AssertionError e) {
            throw new AssertionError(text + " not in " + texts(a.getWindow().getDecorView()), e);
        }
    }

    /** A finger on a text the screen shows, once it shows it. */
    protected static void tap(Activity a, String text) {
        see(a, text);
        tap(a.getWindow().getDecorView(), text);
    }

    /** The next screen started (permission requests left aside), or null. */
    protected static Intent nextScreen() {
        Intent next;
        do {
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (next != null && next.getComponent() == null);
        return next;
    }

    protected static Intent nextStarted(Class<?> screen) {
        Intent next = nextScreen();
        if (next == null || !screen.getName().equals(next.getComponent().getClassName())) {
            fail(screen.getSimpleName() + " was not started");
        }
        return next;
    }

    protected static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** The screen the last click started, built as the system would. */
    protected static <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !screen.getName().equals(intent.getComponent().getClassName())) {
            fail(screen.getSimpleName() + " was not started");
        }
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Launcher → splash (3 s) → home, as the splash hands on. */
    protected static HomeActivity startApp() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertNotNull("the splash picture", ((ImageView) splash.findViewById(R.id.img_bg)).getDrawable());
        ShadowLooper.idleMainLooper(3100, java.util.concurrent.TimeUnit.MILLISECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        if (next == null || !splash.isFinishing()) {
            fail("the splash did not hand on to the home screen");
        }
        return Robolectric.buildActivity(HomeActivity.class, next).setup().get();
    }
}
