package com.vr9.cv62.tvl;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

/**
 * The start command (README): does what the device would. Starts the manifest's launcher, runs the
 * main looper, and for each Activity that comes up prints its name and the texts on its window and
 * saves the screen as target/screens/NN-Name.png. With -Dconfirm=true it presses the agreement's
 * confirm button; permission requests are answered with the current grants (none: denied).
 * -Dtap=a,b,... then taps, in order, the shown view with that id name or text (as a user would).
 * Run: mvn -B -q test -Dtest=Start -Dconfirm=true
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp") // a usual phone screen; Robolectric's default (320x470 dp) cuts off the settings page
public class Start {
    int screens;
    int tapped;

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        String[] taps = System.getProperty("tap", "").isEmpty() ? new String[0] : System.getProperty("tap").split(",");
        Deque<ActivityController<? extends Activity>> opened = new ArrayDeque<>(); // the back stack, top first
        boolean outside = false; // the last tap went to the system or another app, and the screen stays
        while (intent != null || (tapped < taps.length && (outside || opened.peek().get().isFinishing() && back(opened)))) {
            outside = false;
            if (intent != null) {
                open(opened, Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
            }
            Activity activity = opened.peek().get();
            View confirm = activity.findViewById(R.id.tv_agree);
            if (confirm != null && confirm.isShown() && Boolean.getBoolean("confirm")) {
                System.out.println("> confirm");
                confirm.performClick();
                ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
                if (request != null) {
                    int[] results = new int[request.requestedPermissions.length];
                    for (int i = 0; i < results.length; i++) {
                        results[i] = activity.checkSelfPermission(request.requestedPermissions[i]);
                    }
                    activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
                }
            }
            while (tapped < taps.length && shadowOf(app).peekNextStartedActivity() == null && !activity.isFinishing()) {
                View target = find(activity.getWindow().getDecorView(), taps[tapped]);
                for (int i = 0; i < 100 && target == null; i++) { // work done off the main thread may still be showing it
                    Thread.sleep(20);
                    runLooper();
                    target = find(activity.getWindow().getDecorView(), taps[tapped]);
                }
                if (target == null) break;
                System.out.println("> tap " + taps[tapped++]);
                com.vr9.cv62.tvl.base.BaseActivity.lastClickTime = 0;
                target.performClick();
                runLooper();
                if (shadowOf(app).peekNextStartedActivity() == null) show(activity);
            }
            intent = null;
            for (int i = 0; i < 100 && intent == null; i++) {
                runLooper();
                intent = shadowOf(app).getNextStartedActivity();
                if (intent != null && (intent.getComponent() == null || !intent.getComponent().getPackageName().equals(app.getPackageName()))) {
                    // the system's own (the permission dialog, a chooser) or another app's: what it was sent
                    Intent sent = intent.hasExtra(Intent.EXTRA_INTENT) ? intent.getParcelableExtra(Intent.EXTRA_INTENT) : intent;
                    System.out.println("> system: " + intent.getAction() + (intent.getComponent() == null ? "" : " to " + intent.getComponent().getPackageName())
                            + (sent.hasExtra(Intent.EXTRA_TEXT) ? ": " + sent.getStringExtra(Intent.EXTRA_TEXT) : ""));
                    outside = true;
                    intent = null;
                } else if (intent == null) {
                    Thread.sleep(20); // work done off the main thread posts back to it
                }
            }
            if (activity.isFinishing()) System.out.println("(" + activity.getClass().getSimpleName() + " finished)");
        }
    }

    /** Starts the screen over the one below, in the device's order: the one below pauses, the new one comes up, then the one below stops (and is destroyed when it has finished). */
    void open(Deque<ActivityController<? extends Activity>> opened, Class<? extends Activity> screen, Intent intent) throws Exception {
        ActivityController<? extends Activity> below = opened.peek();
        if (below != null) below.pause();
        opened.push(Robolectric.buildActivity(screen, intent).setup());
        if (below != null && below.get().isFinishing()) {
            opened.remove(below);
            below.stop().destroy();
        } else if (below != null) {
            below.stop();
        }
        runLooper();
        show(opened.peek().get());
    }

    /** The screen shown has finished: it goes and the one below comes back, as on the device. False when none is left. */
    boolean back(Deque<ActivityController<? extends Activity>> opened) throws Exception {
        ActivityController<? extends Activity> top = opened.pop();
        top.pause();
        while (!opened.isEmpty() && opened.peek().get().isFinishing()) opened.pop().destroy();
        if (opened.isEmpty()) return false;
        opened.peek().restart().resume();
        top.stop().destroy();
        runLooper();
        System.out.println("> back to " + opened.peek().get().getClass().getSimpleName());
        show(opened.peek().get());
        return true;
    }

    static void runLooper() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    void show(Activity activity) throws Exception {
        Thread.sleep(200); // images that Glide decodes off the main thread
        runLooper();
        View root = activity.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        System.out.println("== " + activity.getClass().getSimpleName());
        for (String text : texts) System.out.println("   " + text);
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screens", String.format("%02d-%s.png", ++screens, activity.getClass().getSimpleName()));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   [screen: " + file + "]");
    }

    /** The shown view with that id name or text, or its nearest clickable parent. */
    static View find(View view, String name) {
        if (!view.isShown()) return null;
        int id = view.getResources().getIdentifier(name, "id", view.getContext().getPackageName());
        if ((id != 0 && view.getId() == id) || (view instanceof TextView && ((TextView) view).getText().toString().equals(name))) {
            while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), name);
                if (found != null) return found;
            }
        }
        return null;
    }

    static void collectTexts(View view, List<String> texts) {
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof WebView && shadowOf((WebView) view).getLastLoadDataWithBaseURL() != null) { // a page the app wrote itself
            texts.add(shadowOf((WebView) view).getLastLoadDataWithBaseURL().data);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
