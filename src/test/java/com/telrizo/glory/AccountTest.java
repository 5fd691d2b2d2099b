/*
 * Robolectric tests drive the account screens through their real views against a test server. They
 * cover login, phone registration with an SMS code, password reset and change, logout, nickname,
 * signature and avatar edits, and the agreement page. Each test uses its own phone number, so
 * server accounts never overlap. Outcomes are checked in three ways: the latest toast, the values
 * that Utils and SpUtils read back from local storage, and the server's own answer to direct post
 * calls, where code 200 means accepted. Steps that reach the server are awaited with waitUntil,
 * while checks made before any request are asserted at once.
 */
package com.telrizo.glory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;

import com.telrizo.glory.activity.FindPwdActivity;
import com.telrizo.glory.activity.HomeActivity;
import com.telrizo.glory.activity.LoginActivity;
import com.telrizo.glory.activity.X5WebviewActivity;
import com.telrizo.glory.activity.reg.RegActivity;
import com.telrizo.glory.activity.usercenter.AccountSettingActivity;
import com.telrizo.glory.activity.usercenter.UserChangePwdActivity;
import com.telrizo.glory.activity.usercenter.UserInfoEditActivity;
import com.telrizo.glory.activity.usercenter.UserSettingSignActivity;
import com.telrizo.glory.utils.SpUtils;
import com.telrizo.glory.utils.Utils;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class AccountTest extends AppTestSupport {

    /** A click's debounce is lifted by a message on the main looper; let it run before the next test. */
    @Test
    public void logInFromTheMineTab() throws Exception {
        // The nickname is set on the server through the API first, so the later check on the
        // stored nickname proves that the app's login fetched the user info.
        newUser("13800000001", "secret1");
        post("act", "set_user_info", "app", "mobile_member", "type", "1", "nick_name", "小王",
                "token", serverToken("13800000001", "secret1"));
        HomeActivity home = startApp();
        // The tabs are used only once the app holds a guest session id.
        waitUntil("a guest session", () -> !Utils.getSessionId(home).isEmpty());
        ((ViewGroup) home.findViewById(R.id.main_bottome_switcher_container)).getChildAt(4).performClick();
        waitUntil("the mine tab", () -> home.findViewById(R.id.person_login_btn) != null
                && home.findViewById(R.id.person_login_btn).isShown());
        click(home, R.id.person_login_btn);
        LoginActivity login = next(home, LoginActivity.class);
        type(login, R.id.et_username, "13800000001");
        type(login, R.id.et_pwd, "secret1");
        click(login, R.id.btn_login);
        // The login screen closes only after the server accepts the login; the toast is read after
        // that.
        waitUntil("the screen closes", login::isFinishing);
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        waitUntil("the user's info", () -> "小王".equals(new SpUtils(login).getString("nickName", null)));
        assertEquals("13800000001", Utils.getUserName(login));
        // The server accepts the token the app stored for a user-info request.
        assertEquals(200, post("app", "mobile_member", "act", "get_cur_user_info", "token", Utils.getToken(login)).optInt("code"));
    }

    @Test
    public void loginNeedsUserAndPasswordAndTheRightPassword() {
        newUser("13800000002", "secret2");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.et_username, "13800000002");
        click(login, R.id.btn_login);
        // Empty fields are refused on the device without a request, so the toast is already there
        // right after the click.
        assertEquals("用户名或密码不能为空", ShadowToast.getTextOfLatestToast());
        type(login, R.id.et_username, "");
        type(login, R.id.et_pwd, "secret2");
        click(login, R.id.btn_login);
        assertEquals("用户名或密码不能为空", ShadowToast.getTextOfLatestToast());
        type(login, R.id.et_username, "13800000002");
        type(login, R.id.et_pwd, "wrong");
        click(login, R.id.btn_login);
        // A wrong password needs the server's answer, hence the wait. The screen stays open and no
        // token is stored.
        waitUntil("the refusal", () -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        assertTrue(Utils.getToken(login).isEmpty());
    }

    @Test
    public void aLoginKeepsNoPassword() {
        newUser("13800000030", "secret30");
        login("13800000030", "secret30");
        // Scans every value in the app's "glory" preferences for the plain password.
        assertFalse(RuntimeEnvironment.getApplication().getSharedPreferences("glory", 0).getAll().containsValue("secret30"));
    }

    @Test
    public void registerByPhoneThenLogIn() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.tv_reg);
        RegActivity reg = next(login, RegActivity.class);
        assertTrue(shows(reg, "手机快速注册"));
        click(reg, R.id.tv_code);
        // Asking for a code without a phone number is refused on the device.
        assertEquals("请填写手机号", ShadowToast.getTextOfLatestToast());
        type(reg, R.id.register_input_name, "13800000003");
        click(reg, R.id.tv_code);
        // The code step is reached once its phone label shows the number entered.
        waitUntil("the code step", () -> reg.findViewById(R.id.tv_phone) != null && "13800000003".equals(((TextView) reg.findViewById(R.id.tv_phone)).getText().toString()));
        // Uses the code the test server issued for this number.
        type(reg, R.id.register_input_yanzhen, server.smsCode("13800000003"));
        type(reg, R.id.register_input_psw, "secret3");
        ((CheckBox) reg.findViewById(R.id.cb_agree)).setChecked(true);
        click(reg, R.id.finish_register_btn);
        waitUntil("the registration screen closes", reg::isFinishing);
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
        login("13800000003", "secret3");
    }

    @Test
    public void aWrongSmsCodeDoesNotRegister() {
        RegActivity reg = Robolectric.buildActivity(RegActivity.class).setup().get();
        type(reg, R.id.register_input_name, "13800000004");
        click(reg, R.id.tv_code);
        waitUntil("the code step", () -> reg.findViewById(R.id.tv_phone) != null && "13800000004".equals(((TextView) reg.findViewById(R.id.tv_phone)).getText().toString()));
        // Picks a code that is sure to differ from the issued one: 111111 if the real code is
        // 000000, otherwise 000000.
        String wrong = server.smsCode("13800000004").equals("000000") ? "111111" : "000000";
        type(reg, R.id.register_input_yanzhen, wrong);
        type(reg, R.id.register_input_psw, "secret4");
        click(reg, R.id.finish_register_btn);
        // With the agreement box unchecked, the form is refused on the device before the code is
        // checked.
        assertEquals("请阅读并同意协议内容", ShadowToast.getTextOfLatestToast());
        ((CheckBox) reg.findViewById(R.id.cb_agree)).setChecked(true);
        click(reg, R.id.finish_register_btn);
        waitUntil("the refusal", () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(reg.isFinishing());
        // The server refuses a login with these details, so no account was made.
        assertNotEquals(200, post("act", "login", "user_name", "13800000004", "password", "secret4").optInt("code"));
    }

    @Test
    public void resetAForgottenPasswordBySms() {
        newUser("13800000005", "oldpass");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.tv_reset_psw);
        FindPwdActivity find = next(login, FindPwdActivity.class);
        click(find, R.id.reset_send_code);
        assertEquals("请输入手机号码", ShadowToast.getTextOfLatestToast());
        type(find, R.id.reset_input_name, "13800000005");
        click(find, R.id.reset_send_code);
        waitUntil("the code sent", () -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        click(find, R.id.finish_reset_psw_btn);
        // Submitting without the code and the passwords is refused on the device.
        assertEquals("请输入完整信息", ShadowToast.getTextOfLatestToast());
        type(find, R.id.reset_input_yanzhen, server.smsCode("13800000005"));
        type(find, R.id.reset_input_psw, "newpass");
        type(find, R.id.again_reset_input_psw, "newpass");
        click(find, R.id.finish_reset_psw_btn);
        waitUntil("the screen closes", find::isFinishing);
        assertEquals("密码重置成功", ShadowToast.getTextOfLatestToast());
        // The new password works for logging in.
        login("13800000005", "newpass");
    }

    @Test
    public void seeTheAccountSummaryFromTheMineTab() throws Exception {
        newUser("13800000006", "secret6");
        post("act", "set_user_info", "app", "mobile_member", "type", "1", "nick_name", "老李",
                "token", serverToken("13800000006", "secret6"));
        // The user logs in before the app starts, so the mine tab opens straight to the signed-in
        // header.
        login("13800000006", "secret6");
        HomeActivity home = startApp();
        ((ViewGroup) home.findViewById(R.id.main_bottome_switcher_container)).getChildAt(4).performClick();
        waitUntil("the signed-in header", () -> home.findViewById(R.id.logined_contain).isShown());
        click(home, R.id.person_setting);
        AccountSettingActivity settings = next(home, AccountSettingActivity.class);
        waitUntil("the nickname", () -> shows(settings, "老李"));
        assertTrue(shows(settings, "用户名:13800000006"));
        assertTrue(shows(settings, "v 1.0"));
    }

    @Test
    public void withoutANicknameTheSummaryNamesThePlatformUser() {
        newUser("13800000007", "secret7");
        login("13800000007", "secret7");
        // A stale local nickname is planted. The expected text shows that, when the server has no
        // nickname, the summary uses the platform name plus the phone number and ignores the local
        // value.
        new SpUtils(RuntimeEnvironment.getApplication()).putString("nickName", "旧昵称");
        AccountSettingActivity settings = Robolectric.buildActivity(AccountSettingActivity.class).setup().get();
        waitUntil("the fallback name", () -> shows(settings, "示例平台用户13800000007"));
    }

    @Test
    public void logOut() {
        newUser("13800000008", "secret8");
        login("13800000008", "secret8");
        // The token and session are kept so they can be compared with those after logout.
        String token = Utils.getToken(RuntimeEnvironment.getApplication());
        String session = Utils.getSessionId(RuntimeEnvironment.getApplication());
        AccountSettingActivity settings = Robolectric.buildActivity(AccountSettingActivity.class).setup().get();
        click(settings, R.id.setting_exit_btn);
        waitUntil("the question", () -> showsInDialog("确定要退出吗？"));
        clickInDialog("确定");
        waitUntil("the screen closes", settings::isFinishing);
        assertEquals("注销退出成功", ShadowToast.getTextOfLatestToast());
        assertTrue(Utils.getToken(settings).isEmpty());
        assertTrue(Utils.getUserName(settings).isEmpty());
        // Logout leaves a fresh session id that differs from the old one, and the server rejects
        // the old token.
        assertFalse(Utils.getSessionId(settings).isEmpty());
        assertNotEquals(session, Utils.getSessionId(settings));
        assertNotEquals(200, post("app", "mobile_member", "act", "get_cur_user_info", "token", token).optInt("code"));
    }

    @Test
    public void logOutWhenNotLoggedInKeepsTheQuestion() {
        AccountSettingActivity settings = Robolectric.buildActivity(AccountSettingActivity.class).setup().get();
        click(settings, R.id.setting_exit_btn);
        waitUntil("the question", () -> showsInDialog("确定要退出吗？"));
        clickInDialog("确定");
        // Without a login, the confirm button only shows a toast; the question stays up and the
        // screen stays open.
        assertEquals("未登录状态", ShadowToast.getTextOfLatestToast());
        assertTrue(showsInDialog("确定要退出吗？"));
        assertFalse(settings.isFinishing());
    }

    @Test
    public void changePassword() {
        newUser("13800000009", "secret9");
        login("13800000009", "secret9");
        AccountSettingActivity settings = Robolectric.buildActivity(AccountSettingActivity.class).setup().get();
        click(settings, R.id.setting_reset_psw_rl);
        UserChangePwdActivity change = next(settings, UserChangePwdActivity.class);
        type(change, R.id.setting_reset_psw_new, "better9");
        type(change, R.id.setting_reset_psw_confirm, "better9");
        click(change, R.id.confirm_reset_psw);
        waitUntil("the screen closes", change::isFinishing);
        assertEquals("修改密码密码修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals(200, post("act", "login", "user_name", "13800000009", "password", "better9").optInt("code"));
    }

    @Test
    public void changePasswordNeedsBothFieldsAndShowsTheServersRefusal() {
        newUser("13800000010", "secret10");
        login("13800000010", "secret10");
        UserChangePwdActivity change = Robolectric.buildActivity(UserChangePwdActivity.class).setup().get();
        type(change, R.id.setting_reset_psw_new, "better10");
        click(change, R.id.confirm_reset_psw);
        // A form with one empty field is refused on the device.
        assertEquals("请输入信息", ShadowToast.getTextOfLatestToast());
        type(change, R.id.setting_reset_psw_confirm, "other10");
        click(change, R.id.confirm_reset_psw);
        // Mismatched passwords go to the server, whose message is shown. The old password keeps
        // working.
        waitUntil("the server's word", () -> "两次输入的密码不一致".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(change.isFinishing());
        assertEquals(200, post("act", "login", "user_name", "13800000010", "password", "secret10").optInt("code"));
    }

    @Test
    public void editTheNickname() throws Exception {
        newUser("13800000011", "secret11");
        login("13800000011", "secret11");
        UserInfoEditActivity edit = openUserInfo();
        type(edit, R.id.et_nickname, "新名字");
        click(edit, R.id.btn_save);
        waitUntil("the answer", () -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("新名字", Utils.getUserNicName(edit));
        // Both the local copy and the server's record hold the new nickname.
        assertEquals("新名字", userInfo(edit).getString("nick_name"));
    }

    @Test
    public void aRefusedNicknameIsNotSaidToBeSaved() throws Exception {
        newUser("13800000018", "secret18");
        login("13800000018", "secret18");
        UserInfoEditActivity edit = openUserInfo();
        // 21 characters, one more than the 20 named in the refusal.
        type(edit, R.id.et_nickname, "一二三四五六七八九十一二三四五六七八九十一");
        click(edit, R.id.btn_save);
        waitUntil("the refusal", () -> "昵称不能超过20个字".equals(ShadowToast.getTextOfLatestToast()));
        // showedToast checks every toast so far, not only the last one, so no success toast
        // appeared at any time.
        assertFalse(ShadowToast.showedToast("保存成功"));
        assertNotEquals("一二三四五六七八九十一二三四五六七八九十一", Utils.getUserNicName(edit));
    }

    @Test
    public void changeTheAvatarFromTheGallery() throws Exception {
        newUser("13800000012", "secret12");
        login("13800000012", "secret12");
        UserInfoEditActivity edit = openUserInfo();
        pickFromGallery(edit);
        // The upload is done once the avatar URL is stored locally, and by then the progress text
        // must be hidden again.
        waitUntil("the upload", () -> !new SpUtils(edit).getString("touxiang", "").isEmpty());
        assertEquals(View.GONE, edit.findViewById(R.id.progress_tv).getVisibility());
        String portrait = userInfo(edit).getString("portrait");
        assertEquals(portrait, new SpUtils(edit).getString("touxiang", ""));
        // The stored avatar is the server's portrait URL, which starts with the test server's base
        // URL.
        assertTrue(portrait.startsWith(server.baseUrl()));
    }

    @Test
    public void aFailedAvatarUploadSaysSo() throws Exception {
        newUser("13800000016", "secret16");
        login("13800000016", "secret16");
        UserInfoEditActivity edit = openUserInfo();
        // The upload runs inside offline(...) and must end with the failure toast, with the
        // progress text hidden afterwards.
        offline(() -> {
            pickFromGallery(edit);
            waitUntil("the failure", () -> "上传失败".equals(ShadowToast.getTextOfLatestToast()));
        });
        assertEquals(View.GONE, edit.findViewById(R.id.progress_tv).getVisibility());
    }

    /** Picks a picture from the gallery, as the avatar row offers it. */
    private static void pickFromGallery(UserInfoEditActivity edit) throws Exception {
        click(edit, R.id.lt_user_head);
        waitUntil("the picker", () -> showsInDialog("从相册选择"));
        clickInDialog("从相册选择");
        // Choosing the gallery asks for storage permission with request code 2 before anything is
        // opened.
        assertEquals(2, shadowOf(edit).getLastRequestedPermission().requestCode);
        // Grant result 0 is PackageManager.PERMISSION_GRANTED, so the picker opens.
        edit.onRequestPermissionsResult(2, new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE}, new int[]{0});
        Intent pick = shadowOf(edit).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // Writes a 40×30 PNG to the cache dir and returns its file URI as the picked image.
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(edit).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
    }

    @Test
    public void aDeniedGalleryPermissionSaysSo() {
        newUser("13800000013", "secret13");
        login("13800000013", "secret13");
        UserInfoEditActivity edit = openUserInfo();
        click(edit, R.id.lt_user_head);
        waitUntil("the picker", () -> showsInDialog("从相册选择"));
        clickInDialog("从相册选择");
        // -1 is PERMISSION_DENIED. The app shows a toast, and the loop below checks that no
        // started activity was a pick.
        edit.onRequestPermissionsResult(2, new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE}, new int[]{-1});
        assertEquals("Permission Denied", ShadowToast.getTextOfLatestToast());
        for (Intent started; (started = shadowOf(edit).getNextStartedActivity()) != null; ) {
            assertNotEquals(Intent.ACTION_PICK, started.getAction());
        }
    }

    @Test
    public void anInterruptedGalleryPermissionRequestCountsAsDenied() {
        newUser("13800000017", "secret17");
        login("13800000017", "secret17");
        UserInfoEditActivity edit = openUserInfo();
        click(edit, R.id.lt_user_head);
        waitUntil("the picker", () -> showsInDialog("从相册选择"));
        clickInDialog("从相册选择");
        // Empty arrays are what Android passes when a request is interrupted, and the app treats
        // this as a denial.
        edit.onRequestPermissionsResult(2, new String[0], new int[0]);
        assertEquals("Permission Denied", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void editTheSignature() throws Exception {
        newUser("13800000014", "secret14");
        login("13800000014", "secret14");
        AccountSettingActivity settings = Robolectric.buildActivity(AccountSettingActivity.class).setup().get();
        click(settings, R.id.setting_gexing_name_rl);
        UserSettingSignActivity sign = next(settings, UserSettingSignActivity.class);
        // The spaces around the text are trimmed, so both the local copy and the server hold it
        // without them.
        type(sign, R.id.setting_graph_et, "  天天向上 ");
        click(sign, R.id.setting_graph_confirm);
        waitUntil("the screen closes", sign::isFinishing);
        assertEquals("设置签名修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("天天向上", Utils.getUserAutoGraph(sign));
        assertEquals("天天向上", userInfo(sign).getString("autograph"));
    }

    @Test
    public void readTheUserAgreement() {
        newUser("13800000015", "secret15");
        login("13800000015", "secret15");
        AccountSettingActivity settings = Robolectric.buildActivity(AccountSettingActivity.class).setup().get();
        click(settings, R.id.rlt_ys);
        Intent web = shadowOf(settings).getNextStartedActivity();
        assertEquals(X5WebviewActivity.class.getName(), web.getComponent().getClassName());
        // The agreement row opens X5WebviewActivity with the page URL as the url extra, and the
        // WebView on that screen loads it.
        assertEquals("https://www.app.example/xy.html", web.getStringExtra("url"));
        X5WebviewActivity page = Robolectric.buildActivity(X5WebviewActivity.class, web).setup().get();
        assertEquals("https://www.app.example/xy.html", shadowOf(find(page.getWindow().getDecorView(), WebView.class)).getLastLoadedUrl());
    }

    private static UserInfoEditActivity openUserInfo() {
        AccountSettingActivity settings = Robolectric.buildActivity(AccountSettingActivity.class).setup().get();
        View avatarRow = settings.findViewById(R.id.setting_head_sculpture_rl);
        // Clicks the avatar row again on every check until an activity start is queued, because a
        // click may not start one at first.
        waitUntil("the settings", () -> {
            avatarRow.performClick();
            return shadowOf(settings).peekNextStartedActivity() != null;
        });
        return next(settings, UserInfoEditActivity.class);
    }

    private static String serverToken(String phone, String password) throws Exception {
        // Logs in through the API directly; the token is in data.
        return post("act", "login", "user_name", phone, "password", password).getString("data");
    }

    private static JSONObject userInfo(Activity a) throws Exception {
        // The current user's record as the server holds it.
        return post("app", "mobile_member", "act", "get_cur_user_info", "token", Utils.getToken(a)).getJSONObject("data");
    }

}
