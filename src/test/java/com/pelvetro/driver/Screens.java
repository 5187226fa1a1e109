package com.pelvetro.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.BindException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

import com.pelvetro.driver.presentation.ui.ordinary.GuideAct;
import com.pelvetro.driver.presentation.ui.subject.HomeAct;
import com.pelvetro.driver.presentation.ui.subject.LoginAct;
import com.pelvetro.driver.util.ActivityStack;

/** What the app's tests share: the backend stand-in, waiting for replies, following the screens. */
public final class Screens {
    private Screens() {
    }

    /** Starts the backend stand-in that res/xml/config.xml points at (once per test run). */
    public static void backend() {
        // Each test is a fresh start of the app: no activity of an earlier test stays on the app's stack.
        if (ActivityStack.getInstance().activities != null) {
            ActivityStack.getInstance().activities.clear();
        }
        try {
            Backend.start();
        } catch (BindException e) {
            // A test of another Robolectric sandbox (e.g. GraphicsMode NATIVE) in this run started it: it serves.
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The driver seeded in the backend stand-in. */
    public static final String DRIVER = "13800000000";
    public static final String PASSWORD = "123456";

    /** Logs the seeded driver in through the login screen, as the Me tab opens it. */
    public static void login() {
        login(DRIVER);
    }

    /** Logs in one of the drivers seeded with PASSWORD. */
    public static void login(String account) {
        login(account, PASSWORD);
    }

    /** Logs that driver in with that password. */
    public static void login(String account, String password) {
        LoginAct login = Robolectric.buildActivity(LoginAct.class).setup().get();
        ((EditText) login.findViewById(R.id.login_et_phone)).setText(account);
        ((EditText) login.findViewById(R.id.login_et_password)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
        waitFor(login::isFinishing);
    }

    /** Runs the main looper (20 ms of its clock a turn) until the condition holds, for at most 10 s. */
    public static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("timed out waiting");
    }

    /** Runs the main looper for that many milliseconds of its clock, while replies come in. */
    public static void idle(long millis) {
        for (long t = 0; t < millis; t += 20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Shows the activity the app started last, which must be the expected one. */
    public static <T extends Activity> T next(Class<T> expected) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no activity was started", intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /** Waits until the app (on a reply) starts the expected screen, then shows it. */
    public static <T extends Activity> T started(Class<T> expected) {
        waitFor(() -> {
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            return intent != null && expected.getName().equals(intent.getComponent().getClassName());
        });
        return next(expected);
    }

    /** The text of the latest toast, also of one that ToastUtils shows in its own view; null before any. */
    public static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null || toast.getView() == null) {
            return ShadowToast.getTextOfLatestToast();
        }
        return ((TextView) toast.getView().findViewById(R.id.message)).getText().toString();
    }

    /** The texts of the shown TextViews under the view, in layout order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /** Clicks the first shown view under root whose text is the given one (or its clickable parent). */
    public static void click(View root, String text) {
        View found = find(root, text);
        while (found != null && !found.hasOnClickListeners()) {
            found = found.getParent() instanceof View ? (View) found.getParent() : null;
        }
        assertNotNull("nothing to click reads " + text, found);
        found.performClick();
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The items an AdaListView (R.id.list_view inside it) shows, without its footer. */
    public static List<Object> items(View adaListView) {
        AdapterView<?> list = adaListView.findViewById(R.id.list_view);
        List<Object> items = new ArrayList<>();
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            if (list.getAdapter().getItem(i) != null) {
                items.add(list.getAdapter().getItem(i));
            }
        }
        return items;
    }

    /** The position of the adapter's item whose text is the given one. */
    public static int position(AdapterView<?> list, String text) {
        Adapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            if (text.equals(String.valueOf(adapter.getItem(i)))) {
                return i;
            }
        }
        throw new AssertionError("no item " + text);
    }

    /** Starts the app from its launcher, skips the guide and opens the Me tab of HomeAct. */
    public static HomeAct openMe() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Robolectric.buildActivity(GuideAct.class, launch).setup().get().findViewById(R.id.img_skip).performClick();
        HomeAct home = next(HomeAct.class);
        home.findViewById(R.id.btn_me).performClick();
        return home;
    }

    /** Waits until the alert dialog shown last reads the text (its message or a view's), then gives it. */
    public static AlertDialog dialog(String text) {
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && texts(ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView()).contains(text));
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /** Taps the confirm button of the prompt dialog shown last (DialogFactory's confirm dialog). */
    public static void confirm() {
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.btn_certain).performClick();
    }

    /**
     * Taps a photo slot and "take photo" in the PhotoPopup, then plays the camera (and the crop, when the slot
     * crops): each writes a JPEG where the app asked and answers OK. Waits until the uploaded photo shows in image.
     */
    public static void takePhoto(Activity activity, int slot, int image, boolean cropped) {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ImageView shown = activity.findViewById(image);
        Drawable before = shown.getDrawable();
        activity.findViewById(slot).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.txt_takephoto).performClick();
        answerWithPhoto(activity, MediaStore.EXTRA_OUTPUT);
        if (cropped) {
            answerWithPhoto(activity, "output");
        }
        waitFor(() -> shown.getDrawable() != before);
    }

    private static void answerWithPhoto(Activity activity, String outputExtra) {
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        try {
            ImageIO.write(new BufferedImage(60, 40, BufferedImage.TYPE_INT_RGB), "jpg",
                    new File(((Uri) request.getParcelableExtra(outputExtra)).getPath()));
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, null);
    }

    /** Draws the activity's window into target/NAME.png (real pixels under GraphicsMode NATIVE). */
    public static void snapshot(Activity activity, String name) {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target", name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The page the stand-in serves at the url (as the app's web view loads it). */
    public static String get(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        assertEquals(200, connection.getResponseCode());
        try (InputStream in = connection.getInputStream(); Scanner all = new Scanner(in, StandardCharsets.UTF_8.name())) {
            return all.useDelimiter("\\A").next();
        }
    }
}
