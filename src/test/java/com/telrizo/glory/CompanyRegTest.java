/*
 * Robolectric tests of three-step company registration. Step one takes the phone, an SMS code, a
 * username, a password and agreement to the terms; step two takes a registration type and a credit
 * code; step three takes the contact, company, staff size, industry and region. Steps two and
 * three can be opened on their own with the RegCompanyBean that withBean puts in the intent.
 * offline() builds a screen while the glory.server property points somewhere unreachable, and then
 * restores the shared server. The pickers load their options from the server, so the tests reopen
 * them until an option appears.
 */
package com.telrizo.glory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.TextView;

import com.telrizo.glory.activity.LoginActivity;
import com.telrizo.glory.activity.X5WebviewActivity;
import com.telrizo.glory.activity.reg.CompanyRegActivity;
import com.telrizo.glory.activity.reg.CompanyRegFormActivity;
import com.telrizo.glory.activity.reg.CompanyRegSuccessActivity;
import com.telrizo.glory.activity.reg.CompanyRegTypeActivity;
import com.telrizo.glory.activity.reg.RegActivity;
import com.telrizo.glory.bean.RegCompanyBean;
import com.telrizo.glory.utils.LoadDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import shopserver.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class CompanyRegTest extends AppTestSupport {

    /** A click's debounce is lifted by a message on the main looper; let it run before the next test. */
    @Test
    public void registerACompanyInThreeSteps() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.tv_reg);
        // Each step is built from the intent its predecessor queued.
        RegActivity reg = next(login, RegActivity.class);
        click(reg, R.id.tv_company_reg);
        CompanyRegActivity step1 = next(reg, CompanyRegActivity.class);
        type(step1, R.id.register_input_name, "13900000001");
        click(step1, R.id.tv_code);
        // The code button turns into a countdown once the server has sent a code.
        waitUntil("the countdown", () -> text(step1, R.id.tv_code).endsWith("s重新发送"));
        // The real code is read from the server, so the server-side check passes.
        type(step1, R.id.register_input_yanzhen, server.smsCode("13900000001"));
        type(step1, R.id.register_input_username, "汽配公司");
        type(step1, R.id.register_input_psw, "company1");
        ((CheckBox) step1.findViewById(R.id.cb_agree)).setChecked(true);
        click(step1, R.id.finish_register_btn);
        waitUntil("step 2", () -> shadowOf(step1).peekNextStartedActivity() != null);
        CompanyRegTypeActivity step2 = next(step1, CompanyRegTypeActivity.class);
        // The type options load asynchronously; the picker is reopened until the option is listed.
        waitUntil("the types", () -> {
            click(step2, R.id.lt_type);
            return showsInDialog("企业法人");
        });
        clickInDialog("企业法人");
        type(step2, R.id.et_no, "91310000MA1FL0001X");
        click(step2, R.id.next_btn);
        CompanyRegFormActivity step3 = next(step2, CompanyRegFormActivity.class);
        fill(step3);
        click(step3, R.id.next_btn);
        waitUntil("the success screen", () -> step3.isFinishing());
        Intent done = shadowOf(step3).getNextStartedActivity();
        assertEquals(CompanyRegSuccessActivity.class.getName(), done.getComponent().getClassName());
        assertTrue(shows(Robolectric.buildActivity(CompanyRegSuccessActivity.class, done).setup().get(), "注册成功"));
        // Finishing step three also closes steps one and two.
        assertTrue(step1.isFinishing());
        assertTrue(step2.isFinishing());
        // Login succeeds with the company username and with the phone, both using the new
        // password.
        assertEquals(200, post("act", "login", "user_name", "汽配公司", "password", "company1").optInt("code"));
        assertEquals(200, post("act", "login", "user_name", "13900000001", "password", "company1").optInt("code"));
    }

    @Test
    public void stepOneAsksForThePhoneAndTheServerChecksTheCode() {
        CompanyRegActivity step1 = Robolectric.buildActivity(CompanyRegActivity.class).setup().get();
        click(step1, R.id.tv_code);
        // Validation order: the phone is checked first for both buttons, then the agreement, and
        // only then does the server check the code.
        assertEquals("请填写手机号", ShadowToast.getTextOfLatestToast());
        click(step1, R.id.finish_register_btn);
        assertEquals("请填写手机号", ShadowToast.getTextOfLatestToast());
        type(step1, R.id.register_input_name, "13900000002");
        type(step1, R.id.register_input_username, "车行");
        type(step1, R.id.register_input_psw, "company2");
        click(step1, R.id.finish_register_btn);
        assertEquals("请阅读并同意协议内容", ShadowToast.getTextOfLatestToast());
        ((CheckBox) step1.findViewById(R.id.cb_agree)).setChecked(true);
        type(step1, R.id.register_input_yanzhen, "123456");
        click(step1, R.id.finish_register_btn);
        waitUntil("the refusal", () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(null, shadowOf(step1).getNextStartedActivity());
    }

    @Test
    public void stepOneSaysSoWhenTheCodeIsNotSent() {
        CompanyRegActivity refused = Robolectric.buildActivity(CompanyRegActivity.class).setup().get();
        // A seven-digit phone passes the client but is refused by the server, and the button keeps
        // its label.
        type(refused, R.id.register_input_name, "1390000");
        click(refused, R.id.tv_code);
        waitUntil("the refusal", () -> "请输入正确的手机号码".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("获取验证码", text(refused, R.id.tv_code));
        // Passing null points the screen at nowhere() instead of a stopped server.
        CompanyRegActivity step1 = offline(CompanyRegActivity.class, null);
        type(step1, R.id.register_input_name, "13900000015");
        click(step1, R.id.tv_code);
        waitUntil("the failure", () -> "网络连接失败，请稍后重试".equals(ShadowToast.getTextOfLatestToast()));
        // Any loading dialog shown for the failed request is dismissed afterwards.
        assertFalse(loading());
    }

    @Test
    public void stepOneSaysSoWhenTheCodeCannotBeChecked() {
        CompanyRegActivity step1 = offline(CompanyRegActivity.class, null);
        type(step1, R.id.register_input_name, "13900000016");
        type(step1, R.id.register_input_yanzhen, "123456");
        type(step1, R.id.register_input_username, "车行二");
        type(step1, R.id.register_input_psw, "company16");
        ((CheckBox) step1.findViewById(R.id.cb_agree)).setChecked(true);
        click(step1, R.id.finish_register_btn);
        waitUntil("the failure", () -> "网络连接失败，请稍后重试".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(loading());
    }

    @Test
    public void theAgreementOpensTheWebScreen() {
        CompanyRegActivity step1 = Robolectric.buildActivity(CompanyRegActivity.class).setup().get();
        click(step1, R.id.tv_agree_protocol);
        Intent web = shadowOf(step1).getNextStartedActivity();
        assertEquals(X5WebviewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://m.portal.example/index.php?app=mobile_apply&act=registration_agreement", web.getStringExtra("url"));
    }

    @Test
    public void stepTwoNeedsAType() {
        // Opened directly with a bean, so step two runs without step one.
        CompanyRegTypeActivity step2 = Robolectric.buildActivity(CompanyRegTypeActivity.class, withBean(CompanyRegTypeActivity.class)).setup().get();
        type(step2, R.id.et_no, "91310000MA1FL0002X");
        click(step2, R.id.next_btn);
        assertEquals("请选择注册类型", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(step2).getNextStartedActivity());
    }

    @Test
    public void stepThreeSubmittedEmptyAsksForTheContact() {
        CompanyRegFormActivity step3 = Robolectric.buildActivity(CompanyRegFormActivity.class, withBean(CompanyRegFormActivity.class)).setup().get();
        click(step3, R.id.next_btn);
        assertEquals("请填写联系人姓名", ShadowToast.getTextOfLatestToast());
        assertFalse(step3.isFinishing());
        assertEquals(null, shadowOf(step3).getNextStartedActivity());
    }

    @Test
    public void stepThreeLeftEmptyIsNotBlockedByTheLoadingDialog() {
        CompanyRegFormActivity step3 = Robolectric.buildActivity(CompanyRegFormActivity.class, withBean(CompanyRegFormActivity.class)).setup().get();
        click(step3, R.id.next_btn);
        // An empty submit is refused before any loading dialog is shown.
        assertFalse(loading());
    }

    @Test
    public void anIndustryPickedAgainLeavesNoLevelOfTheOldPick() {
        // Completes step one on the server for the bean's mobile, so step three can submit
        // successfully.
        post("app", "common", "act", "get_mobile_code", "mobile", "13900000009", "type", "qiye_regist");
        post("app", "mobile_apply", "act", "check_code", "mobile", "13900000009", "phoneCode", server.smsCode("13900000009"),
                "username", "某公司", "password", "company9", "agree", "1");
        CompanyRegFormActivity step3 = Robolectric.buildActivity(CompanyRegFormActivity.class, withBean(CompanyRegFormActivity.class)).setup().get();
        fill(step3);
        // Replaces the three-level industry chosen by fill() with a two-level one; success shows
        // that no third level is carried over.
        pickIndustry(step3, "批发和零售业", "批发业");
        click(step3, R.id.next_btn);
        waitUntil("the success screen", step3::isFinishing);
    }

    @Test
    public void stepThreeSaysSoWhenTheServerCannotBeReached() {
        // Port 0 lets the server take any free port.
        ShopServer gone = ShopServer.start(0);
        CompanyRegFormActivity step3 = offline(CompanyRegFormActivity.class, gone);
        fill(step3);
        // Stopped only after fill(), because the pickers need the server; the submit then finds
        // nothing to connect to.
        gone.stop();
        click(step3, R.id.next_btn);
        waitUntil("the failure", () -> "网络连接失败，请稍后重试".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(loading());
        assertFalse(step3.isFinishing());
    }

    /** The screen built while the app points at a server that is (or soon will be) gone; the setting is restored after. */
    private static <T extends Activity> T offline(Class<T> screen, ShopServer gone) {
        try {
            // Points the app at nowhere() or at the given server while the screen is built; the
            // finally resets the property even if the build throws, so later tests use the shared
            // server.
            System.setProperty("glory.server", gone == null ? nowhere() : gone.baseUrl());
            return Robolectric.buildActivity(screen, withBean(screen)).setup().get();
        } catch (java.io.IOException e) {
            // An IOException here is turned into a test failure.
            throw new AssertionError(e);
        } finally {
            System.setProperty("glory.server", server.baseUrl());
        }
    }

    private static boolean loading() {
        Dialog shown = ShadowDialog.getLatestDialog();
        // False when no dialog has been shown, since instanceof fails on null.
        return shown instanceof LoadDialog && shown.isShowing();
    }

    /** Step three filled as a user does: contact, company, staff size, a three-level industry, the first region. */
    private static void fill(CompanyRegFormActivity step3) {
        type(step3, R.id.et_contract_name, "张三");
        type(step3, R.id.et_company_name, "示例汽配有限公司");
        // The staff sizes load asynchronously, so the picker is reopened until an option is
        // listed.
        waitUntil("the staff sizes", () -> {
            click(step3, R.id.lt_member);
            return showsInDialog("1-50人");
        });
        clickInDialog("1-50人");
        pickIndustry(step3, "制造业", "汽车制造业", "汽车零部件及配件制造");
        click(step3, R.id.lt_adr);
        waitUntil("the region picker", () -> showsInDialog("选择区域"));
        clickInDialog("确定");
        // The region picker's confirm keeps its default, which is the first region.
        assertEquals("北京市 北京市 东城区", text(step3, R.id.tv_adr));
    }

    private static void pickIndustry(Activity form, String... levels) {
        // Reopens the industry picker until its first level is listed.
        waitUntil("the industries", () -> {
            click(form, R.id.lt_company_type);
            return showsInDialog(levels[0]);
        });
        for (String level : levels) {
            waitUntil(level, () -> showsInDialog(level));
            // Keeps the dialog before clicking, so the wait checks that this level's dialog closes
            // before the next level is looked for.
            Dialog shown = ShadowDialog.getLatestDialog();
            clickInDialog(level);
            waitUntil("the next level", () -> !shown.isShowing());
        }
        // The label shows only the deepest level picked.
        waitUntil("the industry shown", () -> levels[levels.length - 1].equals(text(form, R.id.tv_company_type)));
    }

    private static Intent withBean(Class<?> screen) {
        RegCompanyBean bean = new RegCompanyBean();
        bean.setMobile("13900000009");
        bean.setUsername("某公司");
        bean.setPassword("company9");
        bean.setRegistration_type("企业法人");
        bean.setUniform_social_credit_code("91310000MA1FL0009X");
        // The target is named by class name in the app package, so no Context is needed.
        return new Intent().setClassName("com.telrizo.glory", screen.getName()).putExtra("bean", bean);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
