/*
 * Drives the home flow under Robolectric. Before each test, the subject list is loaded into the
 * default Realm and the first-start bank import is turned off. Each test then builds activities,
 * taps views, and reads back preferences, started intents and shown texts. Every tap goes through
 * a helper that clears BaseActivity.lastClickTime and drains the main looper, so posted work
 * finishes before any assertion. Robolectric only records screens opened by intent, so each test
 * builds them itself from the captured intent. Preferences written before an activity is built
 * decide its type, year and subject.
 */
package com.vr9.cv62.tvl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bafenyi.zh.bafenyilib.config.BFYConfig;
import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;
import com.vr9.cv62.tvl.base.BaseActivity;
import com.vr9.cv62.tvl.bean.QualificationSortData;
import com.vr9.cv62.tvl.fragment.GeneralFragment;
import com.vr9.cv62.tvl.fragment.HomeFragment;
import com.vr9.cv62.tvl.fragment.SettingFragment;
import com.vr9.cv62.tvl.view.HomeScoreView;

import app.db.Realm;
import app.exam.AppUtil;
import app.exam.core.common.util.ScoreRecorder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * The home screens: type choice, the three tabs, the score card, the settings entries and share.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeScreensTest {

    /**
     * Values stored under select_type. SECOND_CLASS is what the type screen saves after its
     * options are picked, as the first test checks. FIRST_CLASS is preset through startMain by the
     * other tests.
     */
    private static final String FIRST_CLASS = "E9FD5AA8-48A8-406D-BFC6-5728A9C6A131";
    private static final String SECOND_CLASS = "063E902C-2BA2-4D5A-A227-BAA6847E8845";

    /** Imports the subject list the way SplashActivity does, then waits for its callback. */
    @Before
    public void importSubjects() throws InterruptedException {
        // A one-element array lets the success and error lambdas set a flag that the loop can
        // read. Either outcome ends the wait, so the assertion below only shows that a callback
        // ran.
        boolean[] done = new boolean[1];
        Realm.getDefaultInstance().executeTransactionAsync(realm -> realm.createOrUpdateAllFromJson(QualificationSortData.class, AppUtil.loadJsonFromAssets("allqualificationsortlist", RuntimeEnvironment.getApplication())),
                () -> done[0] = true, e -> done[0] = true);
        // The transaction's callbacks arrive on the main looper, so the loop alternates draining
        // it with short sleeps. It gives up after 2000 rounds of 5 ms, which is about ten seconds
        // of sleeping.
        for (int i = 0; i < 2000 && !done[0]; i++) {
            idle();
            Thread.sleep(5);
        }
        assertTrue(done[0]);
        // The bank import MainActivity runs on a first start is not what these tests are about.
        PreferenceUtil.put("needUpdateDB", false);
    }

    /**
     * Runs the tasks queued on the main looper, so that UI work and callbacks posted by the last
     * action are done before the next assertion.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void click(Activity activity, int id) {
        // Resets the static click timestamp that BaseActivity keeps before each tap, so taps that
        // follow one another quickly in a test are not judged against the previous one.
        BaseActivity.lastClickTime = 0;
        activity.findViewById(id).performClick();
        idle();
    }

    /**
     * Walks the tree depth first in child order and adds the text of each visible TextView,
     * subclasses included. A view that is not VISIBLE is skipped together with its whole subtree.
     */
    private static List<String> shownTexts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                shownTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
        return texts;
    }

    /**
     * Presets type and year so that MainActivity starts as if the type screen had already been
     * passed. The idle then runs work posted during setup.
     */
    private static MainActivity startMain(String type) {
        PreferenceUtil.put("select_type", type);
        PreferenceUtil.put("select_year", 2023);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return main;
    }

    @Test
    public void pickingTypeAndYearShowsThatTypesSubjects() {
        SelectTypeActivity select = Robolectric.buildActivity(SelectTypeActivity.class).setup().get();
        // Each option view has a csl_main child that takes the click. After options 2 and 4 are
        // picked, the assertions below expect SECOND_CLASS and 2023 in preferences.
        select.findViewById(R.id.stv_option_2).findViewById(R.id.csl_main).performClick();
        select.findViewById(R.id.stv_option_4).findViewById(R.id.csl_main).performClick();
        click(select, R.id.tv_start);

        assertEquals(SECOND_CLASS, PreferenceUtil.getString("select_type", ""));
        assertEquals(2023, PreferenceUtil.getInt("select_year", 0));
        // The started intent is only recorded, so MainActivity is built from it below, which
        // carries its extras across.
        Intent next = shadowOf(select).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(select.isFinishing());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        idle();
        // The whole decor view is scanned, so a subject counts as shown only if it and every
        // ancestor are VISIBLE. If the first check fails, the list itself is the failure message.
        List<String> texts = shownTexts(main.getWindow().getDecorView(), new ArrayList<>());
        assertTrue(texts.toString(), texts.contains("建筑实务"));
        assertTrue(texts.contains(main.getString(R.string.second_class_constructor)));
        assertFalse(texts.contains("工程经济"));
        // Opening the home screen also stores the shown subject under title.
        assertEquals("建筑实务", PreferenceUtil.getString("title", ""));
        assertEquals(View.VISIBLE, main.findViewById(R.id.hmv_inter).getVisibility());
    }

    @Test
    public void eachTabOpens() {
        MainActivity main = startMain(FIRST_CLASS);
        // Tabs and expected fragment classes are parallel arrays. The order ends on the home tab,
        // so the radio checks after the loop expect home to be selected.
        int[] tabs = {R.id.rl_main_general, R.id.rl_main_setting, R.id.rl_main_home};
        Class<?>[] shown = {GeneralFragment.class, SettingFragment.class, HomeFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            click(main, tabs[i]);
            assertTrue(shown[i].isInstance(main.fragments.get(main.currentIndex)));
            assertTrue(main.fragments.get(main.currentIndex).isVisible());
            // Exactly the fragment at currentIndex must be visible among the first three entries
            // of fragments.
            for (int j = 0; j < 3; j++) {
                assertEquals(j == main.currentIndex, main.fragments.get(j).isVisible());
            }
        }
        assertTrue(main.rbt_main_home.isChecked());
        assertFalse(main.rbt_main_setting.isChecked());
    }

    @Test
    public void scoreCardShowsTheSubjectsRecordedScores() {
        // With title set first, this score of 100 is filed under a different subject than the one
        // the home screen picks, so the card must not count it.
        PreferenceUtil.put("title", "建筑实务");
        ScoreRecorder.record(100);
        MainActivity main = startMain(FIRST_CLASS);
        // The home screen made 工程经济 the current subject; exams record under it and post event 5.
        ScoreRecorder.record(80);
        ScoreRecorder.record(60);
        // Event 5 makes the card reload, and the idle lets the posted refresh run.
        main.postEventBus(5);
        idle();

        HomeScoreView card = main.findViewById(R.id.hsv_score);
        assertEquals(View.VISIBLE, card.getVisibility());
        // Only 80 and 60 count: the count is 2, the top is 80 and the average is (80+60)/2 = 70.
        // Counting the earlier 100 would give a top of 100 and an average of 80.
        assertEquals("2", card.tv_exam_number.getText().toString());
        assertEquals("80", card.tv_score_top.getText().toString());
        assertEquals("70", card.tv_score_average.getText().toString());
    }

    @Test
    public void settingsOpenContactAndNotesScreens() {
        MainActivity main = startMain(FIRST_CLASS);
        click(main, R.id.iv_setting);
        // Each intent must be read right after its tap, because the next start replaces what the
        // queue returns next.
        Intent settingIntent = shadowOf(main).getNextStartedActivity();
        assertEquals(SettingActivity.class.getName(), settingIntent.getComponent().getClassName());

        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class, settingIntent).setup().get();
        idle();
        // The about page shows the app name in its English title field.
        assertEquals(main.getString(R.string.app_name), ((TextView) setting.findViewById(R.id.tv_about_title_en)).getText().toString());
        click(setting, R.id.rl_setting_score);
        Intent contact = shadowOf(setting).getNextStartedActivity();
        assertEquals(ContactUsActivity.class.getName(), contact.getComponent().getClassName());
        click(setting, R.id.rl_about_notice);
        Intent notes = shadowOf(setting).getNextStartedActivity();
        assertEquals(PrecautionsActivity.class.getName(), notes.getComponent().getClassName());

        openAndGoBack(ContactUsActivity.class, contact);
        openAndGoBack(PrecautionsActivity.class, notes);
        click(setting, R.id.iv_about_back);
        assertTrue(setting.isFinishing());
    }

    private static void openAndGoBack(Class<? extends Activity> screenClass, Intent intent) {
        Activity screen = Robolectric.buildActivity(screenClass, intent).setup().get();
        assertTrue(((TextView) screen.findViewById(R.id.tv_copyright)).getText().toString().startsWith("Copyright"));
        click(screen, R.id.iv_back);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void shareSendsTheMarketText() {
        MainActivity host = startMain(FIRST_CLASS);
        // The share buttons are reached through the settings tab, so that tab is opened first.
        click(host, R.id.rl_main_setting);
        click(host, R.id.tv_share);
        Intent chooser = shadowOf(host).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real ACTION_SEND intent under EXTRA_INTENT. The market URL must be
        // non-empty, because endsWith with an empty string is always true.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        String text = send.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.endsWith(BFYConfig.getMarketUrl()) && !BFYConfig.getMarketUrl().isEmpty());

        // The second share button skips the chooser and targets a fixed package directly, carrying
        // the same text.
        click(host, R.id.tv_share_qq);
        Intent qq = shadowOf(host).getNextStartedActivity();
        assertEquals("com.tencent.mobileqq", qq.getComponent().getPackageName());
        assertEquals(text, qq.getStringExtra(Intent.EXTRA_TEXT));
        // Sharing through that button also stores banAd as true.
        assertTrue(PreferenceUtil.getBoolean("banAd", false));
    }
}
