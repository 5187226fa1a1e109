package com.pelvetro.driver.presentation.ui.subject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.text.InputType;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import backend.Backend;

import com.pelvetro.driver.R;
import com.pelvetro.driver.Screens;
import com.pelvetro.driver.base.BaseApp;
import com.pelvetro.driver.presentation.ui.ordinary.SafeCenterAct;
import com.pelvetro.driver.presentation.ui.ordinary.UserDroppedAct;
import com.pelvetro.driver.presentation.ui.ordinary.WebViewAct;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** The account: log-in by password or SMS code, registration, the password, freezing, forced log-out. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    @Before
    public void startTheBackend() {
        // This also empties the app's activity stack, so no screen from an earlier test is left
        // behind.
        Screens.backend();
    }

    @Test
    public void passwordLoginFromTheMeTabShowsTheDriverOnMe() {
        HomeAct home = Robolectric.buildActivity(HomeAct.class).setup().get();
        // Gives HomeAct's first requests a second of looper time before the tab is clicked.
        Screens.idle(1000);
        home.findViewById(R.id.btn_me).performClick();
        // While logged out, the Me tab starts LoginAct for a result, and the test builds LoginAct
        // from that same intent.
        ShadowActivity.IntentForResult toLogin = shadowOf(home).getNextStartedActivityForResult();
        LoginAct login = Robolectric.buildActivity(LoginAct.class, toLogin.intent).setup().get();
        // Under the tabs the account form alone, its password hidden until the eye shows it.
        assertFalse(Screens.texts(login.getWindow().getDecorView()).contains("忘记密码"));
        EditText password = login.findViewById(R.id.login_et_password);
        // The field starts hidden, and the eye button switches the variation to a visible
        // password.
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD, password.getInputType());
        login.findViewById(R.id.login_eyes_password).performClick();
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD, password.getInputType());
        type(login, R.id.login_et_phone, "13800000051");
        type(login, R.id.login_et_password, Screens.PASSWORD);
        login.findViewById(R.id.btn_login).performClick();
        Screens.waitFor(login::isFinishing);
        // Robolectric does not hand the result back by itself, so the login's result code is
        // passed to HomeAct here for Me to show the driver.
        shadowOf(home).receiveResult(toLogin.intent, shadowOf(login).getResultCode(), null);

        TextView phone = home.findViewById(R.id.txt_phone);
        Screens.waitFor(() -> "冯师傅".equals(((TextView) home.findViewById(R.id.txt_personal_name)).getText().toString()));
        assertEquals("13800000051", phone.getText().toString());
        // The push alias must equal the deviceId saved in preferences.
        assertEquals(BaseApp.preferences.getString("deviceId", ""), cn.jpush.android.api.JPushInterface.getAlias());
    }

    @Test
    public void smsCodeLoginLogsTheDriverIn() {
        logInByCode(Robolectric.buildActivity(LoginAct.class).setup().get());
        assertNull("the code is used up", code(Screens.DRIVER, "sendLoginSms"));
    }

    @Test
    public void aRecreatedLoginScreenKeepsItsTabsAndLogsInByCode() {
        ActivityController<LoginAct> controller = Robolectric.buildActivity(LoginAct.class).setup();
        // recreate tears the activity down and builds it again, so the tabs must still switch to
        // SMS login afterwards.
        controller.recreate();
        logInByCode(controller.get());
    }

    /** Picks the SMS tab, asks for a code and logs the driver in with it. */
    private static void logInByCode(LoginAct login) {
        ((TabLayout) login.findViewById(R.id.tab_layout_login)).getTabAt(1).select();
        type(login, R.id.quick_et_phone, Screens.DRIVER);
        login.findViewById(R.id.tv_obtain_code).performClick();
        Screens.waitFor(() -> code(Screens.DRIVER, "sendLoginSms") != null);
        type(login, R.id.quick_et_code, code(Screens.DRIVER, "sendLoginSms"));
        login.findViewById(R.id.quick_btn_login).performClick();
        Screens.waitFor(login::isFinishing);
        // 200 is the result code that a successful LoginAct sets, and the Me-tab test passes that
        // same code on.
        assertEquals(200, shadowOf(login).getResultCode());
    }

    @Test
    public void registerWithAnSmsCodeOpensTheSuccessPageWithTheInviteCode() {
        LoginAct login = Robolectric.buildActivity(LoginAct.class).setup().get();
        // The Register link sits in the title bar, and Screens.click climbs from its text to the
        // clickable parent.
        Screens.click(login.findViewById(R.id.titlebar), login.getString(R.string.Register_click));
        RegisterAct register = Screens.next(RegisterAct.class);
        register.findViewById(R.id.txt_registration_agreement).performClick();
        WebView agreement = Screens.next(WebViewAct.class).findViewById(R.id.webView);
        // The agreement link opens WebViewAct on the userAgreement URL that BaseApp gives.
        assertEquals(BaseApp.getUrl("userAgreement"), shadowOf(agreement).getLastLoadedUrl());

        type(register, R.id.edit_acount, "13811110001");
        register.findViewById(R.id.txt_verCode).performClick();
        Screens.waitFor(() -> code("13811110001", "sendRegisterSms") != null);
        type(register, R.id.edit_verCode, code("13811110001", "sendRegisterSms"));
        type(register, R.id.edit_pass, "abc123");
        ((CheckBox) register.findViewById(R.id.check_agreement)).setChecked(true);
        register.findViewById(R.id.btn_register).performClick();
        // The register screen finishing means the reply came back, and RegisterSuccessAct is the
        // activity it started.
        Screens.waitFor(register::isFinishing);

        RegisterSuccessAct success = Screens.next(RegisterSuccessAct.class);
        // For 13811110001 the expected suffix is D followed by the phone's last six digits,
        // 110001.
        assertTrue(Screens.texts(success.findViewById(R.id.tv_invite_code)).get(0).endsWith("D110001"));
        success.findViewById(R.id.btn_perfect_information).performClick();
        // The intent is only inspected, not built, to check its target and the registerSuccess
        // flag.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(DriverInfoAct.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("registerSuccess", false));
    }

    @Test
    public void resetForgottenPasswordLetsTheNewOneLogIn() {
        LoginAct login = Robolectric.buildActivity(LoginAct.class).setup().get();
        login.findViewById(R.id.search_password).performClick();
        RetrievePasswordAct retrieve = Screens.next(RetrievePasswordAct.class);
        type(retrieve, R.id.edit_account, "13800000053");
        retrieve.findViewById(R.id.txt_verCode).performClick();
        Screens.waitFor(() -> code("13800000053", "sendPasswordSms") != null);
        type(retrieve, R.id.edit_verCode, code("13800000053", "sendPasswordSms"));
        type(retrieve, R.id.edit_pass, "reset123");
        // The screen offers a reset only, not a reset-and-login, so the test clicks the button by
        // its reset text.
        assertFalse(Screens.texts(retrieve.getWindow().getDecorView()).contains("重置并登录"));
        Screens.click(retrieve.getWindow().getDecorView(), "重置密码");
        Screens.waitFor(retrieve::isFinishing);
        assertEquals("密码重置成功", Screens.toast());

        // Screens.login waits for LoginAct to finish, so it fails the test unless the new password
        // is accepted.
        Screens.login("13800000053", "reset123");
    }

    @Test
    public void changePasswordFromTheSafeCentre() {
        // A logged-in session is needed before the settings screens are opened.
        Screens.login("13800000052", Screens.PASSWORD);
        MySettingAct settings = Robolectric.buildActivity(MySettingAct.class).setup().get();
        settings.findViewById(R.id.relative_safe_center).performClick();
        SafeCenterAct safe = Screens.next(SafeCenterAct.class);
        safe.findViewById(R.id.relative_modify_pass).performClick();
        PasswordRetakeAct retake = Screens.next(PasswordRetakeAct.class);
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD,
                ((EditText) retake.findViewById(R.id.et_print_old_password_or_text)).getInputType());
        type(retake, R.id.et_print_old_password_or_text, Screens.PASSWORD);
        type(retake, R.id.et_print_new_password_or_text, "change12");
        retake.findViewById(R.id.btn_onfirm_change).performClick();
        // dialog waits until the alert dialog shown last contains the success text.
        Screens.dialog("恭喜您,密码修改成功！");

        LoginAct old = logIn("13800000052", Screens.PASSWORD);
        Screens.waitFor(() -> "用户名或密码错误".equals(Screens.toast()));
        assertFalse(old.isFinishing());
        Screens.login("13800000052", "change12");
    }

    @Test
    public void freezeFromTheSafeCentreThenThawFromTheLoginScreen() {
        Screens.login("13800000051", Screens.PASSWORD);
        SafeCenterAct safe = Robolectric.buildActivity(SafeCenterAct.class).setup().get();
        safe.findViewById(R.id.relative_frozen_account).performClick();
        FrozenAccountAct frozen = Screens.next(FrozenAccountAct.class);
        frozen.findViewById(R.id.btn_frozen).performClick();
        FrozenTwoAcT freeze = Screens.started(FrozenTwoAcT.class);
        // The account field arrives filled with the logged-in phone.
        assertEquals("13800000051", ((EditText) freeze.findViewById(R.id.real_account)).getText().toString());
        type(freeze, R.id.real_name, "冯师傅");
        type(freeze, R.id.real_ID, "110101198203030051");
        freeze.findViewById(R.id.btn_frozen).performClick();
        // Freezing logs the driver out: the app opens LoginAct and shows the freeze toast.
        LoginAct login = Screens.started(LoginAct.class);
        assertEquals("冻结成功", Screens.toast());
        type(login, R.id.login_et_phone, "13800000051");
        type(login, R.id.login_et_password, Screens.PASSWORD);
        login.findViewById(R.id.btn_login).performClick();
        Screens.waitFor(() -> "该账号已冻结,请先解冻".equals(Screens.toast()));

        // Thawing starts from the login screen's more menu and goes through the unfreeze pages.
        login.findViewById(R.id.search_More).performClick();
        Screens.next(LoginmoreAct.class).findViewById(R.id.Unfreeze_relate).performClick();
        Screens.next(UnfreezeAccountAct.class).findViewById(R.id.btn_unfreeze).performClick();
        UnfreezeoneAct first = Screens.next(UnfreezeoneAct.class);
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD,
                ((EditText) first.findViewById(R.id.login_et_password)).getInputType());
        type(first, R.id.login_et_phone, "13800000051");
        type(first, R.id.login_et_password, Screens.PASSWORD);
        first.findViewById(R.id.btn_login).performClick();
        // The same FrozenTwoAcT serves the thaw and is started after the reply to the first step.
        FrozenTwoAcT thaw = Screens.started(FrozenTwoAcT.class);
        type(thaw, R.id.real_name, "冯师傅");
        type(thaw, R.id.real_ID, "110101198203030051");
        thaw.findViewById(R.id.btn_frozen).performClick();
        Screens.waitFor(thaw::isFinishing);
        assertEquals("解冻成功", Screens.toast());
        // The thaw must end on LoginAct, and the account then logs in again with its password.
        Screens.next(LoginAct.class);
        Screens.login("13800000051", Screens.PASSWORD);
    }

    @Test
    public void aLoginOnAnotherDeviceDropsThisOneToUserDroppedAct() throws IOException {
        Screens.login();
        String json = "{\"reqHeader\":{\"deviceId\":\"other-phone\"},\"bodyDto\":{\"username\":\"" + Screens.DRIVER
                + "\",\"password\":\"" + Screens.PASSWORD + "\"}}";
        // Posting the login straight to uplogin with another deviceId acts as a second phone
        // taking over the account.
        try (Response reply = new OkHttpClient().newCall(new Request.Builder().url(BaseApp.getUrl("uplogin"))
                .post(RequestBody.create(MediaType.parse("application/json"), json)).build()).execute()) {
            assertTrue(reply.body().string().contains("\"stateCode\":200"));
        }
        // The app starts again (BaseApp.onCreate empties the push tags) with the saved, now replaced, login.
        BaseApp.tagSet.clear();
        Robolectric.buildActivity(HomeAct.class).setup();
        // started waits until the app, on a reply, opens UserDroppedAct.
        UserDroppedAct dropped = Screens.started(UserDroppedAct.class);
        // Confirming the drop leads back to LoginAct.
        dropped.findViewById(R.id.txt_confirm).performClick();
        Screens.next(LoginAct.class);
    }

    @Test
    public void anEmptyPhoneOrPasswordIsRefusedBeforeAnyRequest() {
        LoginAct login = Robolectric.buildActivity(LoginAct.class).setup().get();
        // The first click has both fields empty, and the toast is checked only after the second
        // click, which has the phone alone.
        login.findViewById(R.id.btn_login).performClick();
        type(login, R.id.login_et_phone, Screens.DRIVER);
        login.findViewById(R.id.btn_login).performClick();
        assertEquals(login.getString(R.string.password_format_error), Screens.toast());
        Screens.idle(500);
        // The test takes the absence of any dialog as proof that no request was made.
        assertNull("no request was made", ShadowDialog.getLatestDialog());
        assertFalse(login.isFinishing());
    }

    @Test
    public void aWrongPasswordShowsTheStandInsMessageAndStays() {
        LoginAct login = logIn(Screens.DRIVER, "wrong99");
        Screens.waitFor(() -> "用户名或密码错误".equals(Screens.toast()));
        assertFalse(login.isFinishing());
    }

    @Test
    public void aRegisteredPhoneGetsNoRegisterCode() {
        RegisterAct register = Robolectric.buildActivity(RegisterAct.class).setup().get();
        type(register, R.id.edit_acount, Screens.DRIVER);
        register.findViewById(R.id.txt_verCode).performClick();
        Screens.waitFor(() -> "该手机号已注册".equals(Screens.toast()));
        assertNull(code(Screens.DRIVER, "sendRegisterSms"));
    }

    /**
     * Unlike Screens.login this does not wait, so callers can check a refused login.
     */
    private static LoginAct logIn(String phone, String password) {
        LoginAct login = Robolectric.buildActivity(LoginAct.class).setup().get();
        type(login, R.id.login_et_phone, phone);
        type(login, R.id.login_et_password, password);
        login.findViewById(R.id.btn_login).performClick();
        return login;
    }

    /**
     * Sets the text directly, without any key events.
     */
    private static void type(android.app.Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** The SMS code the stand-in sent the phone for that key, as the driver reads it off the message. */
    private static String code(String phone, String key) {
        try {
            // Asks the object that Backend.start() returns for the code; the tests expect null
            // when it holds none.
            return Backend.start().smsCode(phone, key);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }
}
