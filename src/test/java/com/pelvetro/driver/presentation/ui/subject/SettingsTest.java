/*
 * Tests the settings reached from the Me tab and the invite-friends page. The @Before step logs
 * in, opens Me and waits for the driver's phone number, and settings() then opens MySettingAct by
 * its visible label. The tests cover the about and version pages, judged by the URL their WebView
 * loads, the push switch and the JPush alias, feedback with and without text, the version check
 * both ways with DownloadService run by hand, and logout. The invite tests register a friend with
 * an invite code, read the page's HTML, call the page's JavaScript bridge, share by SMS and
 * WeChat, and decode the QR code bitmap with ZXing.
 */
package com.pelvetro.driver.presentation.ui.subject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;

import cn.jpush.android.api.JPushInterface;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.pelvetro.driver.R;
import com.pelvetro.driver.Screens;
import com.pelvetro.driver.base.BaseApp;
import com.pelvetro.driver.presentation.ui.ordinary.AboutAct;
import com.pelvetro.driver.presentation.ui.ordinary.InviteCodeWebAct;
import com.pelvetro.driver.presentation.ui.ordinary.OrcodeAct;
import com.pelvetro.driver.presentation.ui.ordinary.SuggestionFeedBackAct;
import com.pelvetro.driver.presentation.ui.ordinary.WebViewAct;
import com.pelvetro.driver.service.DownloadService;
import com.pelvetro.driver.widget.view.SwitchButton;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.concurrent.FutureTask;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import backend.Backend;

/** Me's settings (about, version, feedback, push, log-out) and inviting friends. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private HomeAct home;

    /** Logs the driver in and opens the Me tab of the home screen. */
    @Before
    public void openMe() {
        Screens.backend();
        Screens.login();
        home = Screens.openMe();
        // Each test starts only once the first text in the phone view matches the driver's number,
        // so the Me tab already holds the logged-in data.
        Screens.waitFor(() -> Screens.DRIVER.equals(Screens.texts(home.findViewById(R.id.txt_phone)).get(0)));
    }

    private MySettingAct settings() {
        // The settings entry is found by its label text within the content layout rather than by a
        // view id.
        Screens.click(home.findViewById(R.id.layout_content), home.getString(R.string.text_my_setting));
        return Screens.next(MySettingAct.class);
    }

    @Test
    public void aboutAndVersionPagesOpenTheStandInsPages() {
        MySettingAct settings = settings();
        // Entries are found by their label anywhere in the window's decor view.
        Screens.click(settings.getWindow().getDecorView(), settings.getString(R.string.title_about_us));
        AboutAct about = Screens.next(AboutAct.class);
        Screens.click(about.getWindow().getDecorView(), about.getString(R.string.contact_my));
        // A web page is identified only by the last URL loaded into its WebView, compared with the
        // URL BaseApp.getUrl gives for the key.
        assertEquals(BaseApp.getUrl("contactMy"), loadedUrl(Screens.next(WebViewAct.class)));
        // Settings is still open behind the about and web screens, so the version page is reached
        // from it without going back.
        Screens.click(settings.getWindow().getDecorView(), settings.getString(R.string.text_version_update_introduce));
        assertEquals(BaseApp.getUrl("editionInfor"), loadedUrl(Screens.next(WebViewAct.class)));
    }

    @Test
    public void thePushSwitchDropsAndRestoresTheDeviceAlias() {
        SwitchButton push = settings().findViewById(R.id.switchButton);
        assertTrue(push.isChecked());
        assertEquals("消息推送", push.getText().toString());
        // Clicking unchecks the switch, which must clear the JPush alias.
        push.performClick();
        assertEquals("", JPushInterface.getAlias());
        // setChecked(true) turns the switch back on without a click, and the alias must return to
        // the deviceId kept in the app's preferences.
        push.setChecked(true);
        assertEquals(BaseApp.preferences.getString("deviceId", ""), JPushInterface.getAlias());
    }

    @Test
    public void feedbackIsStoredAndConfirmed() {
        MySettingAct settings = settings();
        Screens.click(settings.getWindow().getDecorView(), settings.getString(R.string.text_feedback));
        SuggestionFeedBackAct feedback = Screens.next(SuggestionFeedBackAct.class);
        ((EditText) feedback.findViewById(R.id.et_feed_back)).setText("货源详情页希望能显示装货时间");
        // Submitting text must end in the confirmation dialog with the expected message.
        feedback.findViewById(R.id.btn_complite).performClick();
        Screens.dialog("您的宝贵意见已经成功提交");
    }

    @Test
    public void emptyFeedbackIsNotSent() {
        MySettingAct settings = settings();
        Screens.click(settings.getWindow().getDecorView(), settings.getString(R.string.text_feedback));
        SuggestionFeedBackAct feedback = Screens.next(SuggestionFeedBackAct.class);
        // The latest dialog before the tap is kept: if the empty submit had started a request, a
        // newer dialog would replace it, and assertSame proves none did.
        Dialog before = ShadowDialog.getLatestDialog();
        feedback.findViewById(R.id.btn_complite).performClick();
        // Idling for 500 ms gives a request that might have started time to show its dialog before
        // the check.
        Screens.idle(500);
        assertSame("no request was made", before, ShadowDialog.getLatestDialog());
    }

    @Test
    public void theSameVersionIsUpToDate() {
        MySettingAct settings = settings();
        Screens.click(settings.getWindow().getDecorView(), "版本检查");
        // With the installed version left as it is, the check must report that the app is up to
        // date.
        Screens.dialog("当前已是最新版本");
    }

    @Test
    public void aNewerVersionIsOfferedAndItsDownloadLeavesTheFile() throws Exception {
        MySettingAct settings = settings();
        // This copy of the app is older than the edition the stand-in holds.
        PackageInfo installed = shadowOf(settings.getPackageManager()).getInternalMutablePackageInfo(settings.getPackageName());
        // Lowering the versionCode in the package info that Robolectric's package manager returns
        // to zero makes the check offer an update.
        installed.versionCode = 0;
        Screens.click(settings.getWindow().getDecorView(), "版本检查");
        // Screens.dialog returns the dialog showing the version text, and its update button starts
        // DownloadService.
        Screens.dialog("最新版本号:1.0").findViewById(R.id.btn_immediate_update).performClick();

        Intent download;
        do { // HomeAct's location service was started before
            // Started services queue in order, so earlier ones such as the location service are
            // skipped; if no DownloadService start is queued, this returns null and the test fails
            // on the next line.
            download = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        } while (!DownloadService.class.getName().equals(download.getComponent().getClassName()));
        // Robolectric does not run started services, so the service is built with the captured
        // intent, and onStartCommand is sent with flags 0 and start id 1.
        Robolectric.buildService(DownloadService.class, download).create().startCommand(0, 1);
        File apk = new File(settings.getFilesDir(), "driver.apk");
        // The download goes to driver.apk in the app's files directory, and the test waits until
        // that file appears.
        Screens.waitFor(apk::exists);
        // The file is read as UTF-8 and must begin with the expected marker, which shows that the
        // served body was written to the file.
        assertTrue(new String(Files.readAllBytes(apk.toPath()), StandardCharsets.UTF_8).startsWith("PK stand-in update"));
    }

    @Test
    public void logoutShowsMeLoggedOut() {
        MySettingAct settings = settings();
        settings.findViewById(R.id.btn_exit_login).performClick();
        // Logging out needs the confirmation, after which the settings screen finishes.
        Screens.confirm();
        Screens.waitFor(settings::isFinishing);
        // With no session left, tapping Me on the home screen must open the login screen.
        home.findViewById(R.id.btn_me).performClick();
        Screens.next(LoginAct.class);
    }

    @Test
    public void theInvitePageListsWhoRegisteredWithTheCodeAndSharesItsLinkBySms() throws Exception {
        // A friend registers with this driver's invite code.
        RegisterAct register = Robolectric.buildActivity(RegisterAct.class).setup().get();
        ((EditText) register.findViewById(R.id.edit_acount)).setText("13811110028");
        // Tapping this requests a registration SMS code for the entered number.
        register.findViewById(R.id.txt_verCode).performClick();
        Backend backend = Backend.start();
        // Backend.start gives the backend handle, and smsCode returns the code issued for that
        // number and purpose, or null until it has been sent.
        Screens.waitFor(() -> backend.smsCode("13811110028", "sendRegisterSms") != null);
        ((EditText) register.findViewById(R.id.edit_verCode)).setText(backend.smsCode("13811110028", "sendRegisterSms"));
        ((EditText) register.findViewById(R.id.edit_pass)).setText("abc123");
        ((EditText) register.findViewById(R.id.edit_invitation_code)).setText("D13800");
        ((CheckBox) register.findViewById(R.id.check_agreement)).setChecked(true);
        // Registration finishes the screen on success; Screens.login then logs in as the test's
        // driver again before the invite page is opened.
        register.findViewById(R.id.btn_register).performClick();
        Screens.waitFor(register::isFinishing);
        Screens.login();

        WebView page = invitePage();
        // Screens.get fetches the page at the WebView's last loaded URL, whose HTML must hold the
        // invite code and the new friend's number as a list item.
        String html = Screens.get(shadowOf(page).getLastLoadedUrl());
        assertTrue(html, html.contains("D13800") && html.contains("<li>13811110028</li>"));
        // Captures the first quoted argument of the page's inviteFriend call; for
        // inviteFriend('abc', 1) the group is abc.
        Matcher link = Pattern.compile("inviteFriend\\('([^']*)'").matcher(html);
        assertTrue(link.find());
        // The link is the http base URL plus /app/invite with the invite code as the invit
        // parameter, and that page must show the code too.
        assertEquals(BaseApp.getUrl("http") + "/app/invite?invit=D13800", link.group(1));
        assertTrue(Screens.get(link.group(1)).contains("D13800"));

        // The page calls in on the WebView's bridge thread; the share popup is then on screen.
        InviteCodeWebAct.JsInterface js = (InviteCodeWebAct.JsInterface) shadowOf(page).getJavascriptInterface("Native");
        // Calling inviteFriend off the main thread copies how the bridge is called, so the popup
        // work it posts runs only when the main looper is idled below; get() waits for the call
        // and rethrows its exception.
        FutureTask<Void> bridge = new FutureTask<>(() -> js.inviteFriend(link.group(1), 1), null);
        new Thread(bridge).start();
        bridge.get();
        shadowOf(Looper.getMainLooper()).idle();
        View share = null;
        // Every window root is scanned for the one holding the SMS share button; the last match
        // wins, and if none is found share stays null and the click fails.
        for (String window : WindowManagerGlobal.getInstance().getViewRootNames()) {
            View root = WindowManagerGlobal.getInstance().getRootView(window);
            share = root.findViewById(R.id.img_msg) != null ? root : share;
        }
        share.findViewById(R.id.img_msg).performClick();
        // The SMS share must start a SENDTO intent whose sms_body is the recommendation text, a
        // newline and the invite link.
        Intent sms = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        assertEquals(page.getContext().getString(R.string.txt_recommended) + "\n" + link.group(1), sms.getStringExtra("sms_body"));
    }

    /**
     * NATIVE graphics mode makes Bitmap hold real pixels, which the ZXing decode below needs in
     * order to read the drawn QR code.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void inviteSharesByWechatAndShowsTheInviteAsAQrCode() throws Exception {
        InviteCodeWebAct.JsInterface bridge = (InviteCodeWebAct.JsInterface) shadowOf(invitePage()).getJavascriptInterface("Native");
        // Called on the test thread, the bridge shows its popup at once, so getLatestPopupWindow
        // finds it without idling.
        bridge.inviteFriend(BaseApp.getUrl("invitelist"), 1);
        PopupWindow share = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The popup's texts must be exactly QQ, WeChat, SMS and Cancel, in that order.
        assertEquals(Arrays.asList("QQ", "微信", "短信", "取消"), Screens.texts(share.getContentView()));
        share.getContentView().findViewById(R.id.img_weixin).performClick();
        // With WeChat not installed, sharing by WeChat only shows a toast.
        Screens.waitFor(() -> "您还没有安装微信".equals(Screens.toast()));

        bridge.openQRcode(BaseApp.getUrl("invitelist"), 1);
        OrcodeAct qr = Screens.next(OrcodeAct.class);
        Bitmap code = ((BitmapDrawable) ((ImageView) qr.findViewById(R.id.img_or_code)).getDrawable()).getBitmap();
        // The pixel array holds one ARGB int per pixel, so for a 300×300 bitmap it has 90000
        // entries, copied row by row with the width as the stride.
        int[] pixels = new int[code.getWidth() * code.getHeight()];
        code.getPixels(pixels, 0, code.getWidth(), 0, 0, code.getWidth(), code.getHeight());
        // HybridBinarizer turns the luminance into black and white for MultiFormatReader; if no
        // code is found, decode throws and the test fails.
        String text = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(code.getWidth(), code.getHeight(), pixels)))).getText();
        assertEquals(qr.getString(R.string.txt_share) + "D13800", text);
    }

    /** Me → invite friends: the page the app loads, with the request that says who is logged in. */
    private WebView invitePage() {
        // The invite entry sits on the home screen itself, not in settings.
        home.findViewById(R.id.relative_invite_friendss).performClick();
        WebView page = Screens.next(InviteCodeWebAct.class).findViewById(R.id.webView);
        // The page must be requested at the invitelist URL with a json query parameter, which
        // carries the login details.
        assertTrue(shadowOf(page).getLastLoadedUrl().startsWith(BaseApp.getUrl("invitelist") + "?json="));
        return page;
    }

    private static String loadedUrl(WebViewAct page) {
        // The URL is read from the screen's WebView as Robolectric last recorded it.
        return shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl();
    }
}
