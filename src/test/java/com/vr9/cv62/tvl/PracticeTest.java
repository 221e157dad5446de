/*
 * Runs the practice, test-point, favourite and wrong-question screens against the question bank
 * that QuestionDbHelper imports before each test. Writes go through async Realm transactions, so
 * after each action the tests call settle, which waits for queued transactions and drains the main
 * looper. A plain Activity acts as the caller: the screens' static startActivity helpers start
 * from it, the intent is taken from its shadow, and the target screen is built from that intent.
 * Rows added with store sit beside the imported bank rows.
 */
package com.vr9.cv62.tvl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;
import com.vr9.cv62.tvl.base.BaseActivity;
import com.vr9.cv62.tvl.bean.ExamPointTreeData;
import com.vr9.cv62.tvl.bean.QualificationSortData;
import com.vr9.cv62.tvl.bean.TestPointQuestionData;
import com.vr9.cv62.tvl.bean.answer.AnswerBean;
import com.vr9.cv62.tvl.view.HomeScoreView;
import com.vr9.cv62.tvl.view.answerView.AnswerCardView;

import app.db.Realm;
import app.exam.AppUtil;
import app.exam.paper.QuestionDbHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

/**
 * The practice screens on the bundled bank: practice sets, test-point practice and its progress,
 * favourites and the wrong-question book.
 */
@RunWith(RobolectricTestRunner.class)
public class PracticeTest {

    /** The bank's project subject (工程经济) with test points kp-p01..03. */
    private static final String PROJECT = "6C1F3A52-8E4B-4D17-9A0C-2B7E5D9F4A13";
    /** The bank's case-study subject (建筑实务): the home screen opens all five practice types for it. */
    private static final String PRACTICAL = "B27D4E96-1A3C-4F58-8E2B-7C0D9A6F3E51";

    private Application app;
    /** Stands for the home screen that starts the practice screens. */
    private Activity home;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        boolean[] done = {false};
        // A failed import throws with the error message instead of setting the flag. Success must
        // have been reported by the time settle returns.
        QuestionDbHelper.importDatabase(app, new QuestionDbHelper.ImportCallback() {
            @Override
            public void onSuccess() {
                done[0] = true;
            }

            @Override
            public void onError(String error) {
                throw new AssertionError(error);
            }
        });
        settle();
        assertTrue(done[0]);
        // A bare Activity with no layout is enough to call startActivity and have its shadow
        // record the intent.
        home = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * Async transactions run one at a time off the main thread: once an empty one has reported
     * back, every earlier one has too, and their callbacks ran on the main looper.
     */
    private static void settle() {
        boolean[] done = {false};
        // The transaction is empty and has no error callback. Only its success callback matters,
        // as a marker that the queue ahead of it has drained.
        Realm.getDefaultInstance().executeTransactionAsync(realm -> {
        }, () -> done[0] = true, null);
        // Up to 2000 rounds of idle plus a 5 ms sleep. The final idle runs anything the last
        // callback posted.
        for (int i = 0; i < 2000 && !done[0]; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            sleep();
        }
        assertTrue("transactions still pending", done[0]);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Turns an interrupt into an unchecked exception, so settle needs no throws clause.
     */
    private static void sleep() {
        try {
            Thread.sleep(5);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The screen goes through create, start and resume. Settle then waits for its Realm loads and
     * their UI callbacks before the test reads it.
     */
    private static <T extends Activity> T open(Class<T> clazz, Intent intent) {
        T activity = Robolectric.buildActivity(clazz, intent).setup().get();
        settle();
        return activity;
    }

    /** The intent a screen's own startActivity(...) sent. */
    private Intent started() {
        // Each call removes the intent it returns from the queue, so a second call gives the next
        // start or null.
        return shadowOf(home).getNextStartedActivity();
    }

    private PracticeActivity practice(String parentId, String type) {
        PracticeActivity.startActivity(home, parentId, type);
        return open(PracticeActivity.class, started());
    }

    private CollectActivity book(String parentId, boolean isCollect) {
        CollectActivity.startActivity(home, parentId, isCollect);
        return open(CollectActivity.class, started());
    }

    private static List<AnswerBean> shown(Activity activity) {
        AnswerCardView card = activity.findViewById(R.id.answerCardView);
        // Reads the answer list straight from the card's adapter, in page order.
        return card.adapter.answers;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Taps option index (0 = A) on the page shown. */
    private static void choose(Activity activity, int page, int option) {
        AnswerCardView card = activity.findViewById(R.id.answerCardView);
        // The page must already be laid out, otherwise findViewHolderForAdapterPosition returns
        // null.
        RecyclerView.ViewHolder holder = card.findViewHolderForAdapterPosition(page);
        // Only four option views exist, so option must be 0 to 3.
        int[] ids = {R.id.tv_option_a, R.id.tv_option_b, R.id.tv_option_c, R.id.tv_option_d};
        holder.itemView.findViewById(ids[option]).performClick();
        settle();
    }

    private static int wrongOption(AnswerBean answer) {
        // Returns 1 (B) when the answer string contains A, and 0 (A) otherwise. For example, an
        // answer of C gives A, and an answer of AC gives B.
        return answer.getAnswer().contains("A") ? 1 : 0;
    }

    @Test
    public void eachPracticeTypeOpensWithQuestionsFromTheBankAndKeepsItsSet() {
        PreferenceUtil.put("title", "建筑实务");
        // Each type is opened twice. The second visit must show the same question IDs in the same
        // order, so the first visit's list is kept for comparison.
        for (String type : new String[]{"PreExamPressure", "MustPass", "EasyWrongQuestion", "TackTheProblem", "HighFrequencyExamPoint"}) {
            List<String> first = new ArrayList<>();
            for (int visit = 0; visit < 2; visit++) {
                PracticeActivity activity = practice(PRACTICAL, type);
                List<String> ids = new ArrayList<>();
                for (AnswerBean answer : shown(activity)) {
                    ids.add(answer.getCurrentID());
                    // Each shown question must match exactly one bank row by CurrentID.
                    assertEquals(type, 1, Realm.getDefaultInstance().where(TestPointQuestionData.class).equalTo("CurrentID", answer.getCurrentID()).findAll().size());
                }
                assertFalse(type, ids.isEmpty());
                // The counter shows the size of the set as text.
                assertEquals(type, String.valueOf(ids.size()), text(activity, R.id.tv_tm_num));
                assertEquals(View.VISIBLE, activity.findViewById(R.id.cl_bottom).getVisibility());
                if (visit == 0) {
                    first = ids;
                } else {
                    assertEquals(type + ": the stored set is shown again", first, ids);
                }
            }
        }
    }

    @Test
    public void testPointPracticeRecordsProgressThatTheListShows() {
        PreferenceUtil.put("title", "工程经济");
        SmartExerciseActivity.startActivity(home, PROJECT);
        SmartExerciseActivity list = open(SmartExerciseActivity.class, started());
        RecyclerView titles = list.findViewById(R.id.title_recyclerview);
        // Two mode cards, then kp-p01.
        titles.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.csl_small_title).performClick();
        // The tap starts the answer screen from the list, so the intent comes from the list's
        // shadow, not from home's.
        SmartExerciseAnswerActivity practice = open(SmartExerciseAnswerActivity.class, shadowOf(list).getNextStartedActivity());
        // kp-p01 gives ten questions, which matches the /10 total checked below.
        assertEquals(10, shown(practice).size());

        // Answers page 0, moves to page 1 with the next button and answers it. Those two answers
        // are what the point's count must show.
        choose(practice, 0, wrongOption(shown(practice).get(0)));
        practice.findViewById(R.id.tv_down).performClick();
        settle();
        choose(practice, 1, wrongOption(shown(practice).get(1)));

        // The count is kept on the test point's tree row. The list, still alive behind the answer
        // screen, must show the same 2 of 10 without being reopened.
        assertEquals(2, Realm.getDefaultInstance().where(ExamPointTreeData.class).equalTo("PointID", "kp-p01").findFirst().getDoQuestionNumber());
        View row = titles.findViewHolderForAdapterPosition(2).itemView;
        assertEquals("2", ((TextView) row.findViewById(R.id.tv_finish_number)).getText().toString());
        assertEquals("/10", ((TextView) row.findViewById(R.id.tv_total_number)).getText().toString());
    }

    @Test
    public void aFavouriteAppearsInFavouritesAndCanBeRemoved() {
        PreferenceUtil.put("title", "建筑实务");
        PracticeActivity practice = practice(PRACTICAL, "TackTheProblem");
        String id = shown(practice).get(0).getCurrentID();
        // Tapping the collect area marks the first shown question and switches the label text.
        practice.findViewById(R.id.cl_collect).performClick();
        settle();
        assertEquals("已收藏", text(practice, R.id.tv_collect));

        // With true, the book lists the subject's favourites. Here that is exactly the one
        // question just marked.
        CollectActivity collect = book(PRACTICAL, true);
        assertEquals(1, shown(collect).size());
        assertEquals(id, shown(collect).get(0).getCurrentID());

        // Removing the only entry empties the list: the empty view shows, the remove button hides,
        // and the bank row no longer counts as collected.
        collect.findViewById(R.id.tv_remove).performClick();
        settle();
        assertEquals(View.VISIBLE, collect.findViewById(R.id.cl_no_error_topic).getVisibility());
        assertEquals(View.GONE, collect.findViewById(R.id.tv_remove).getVisibility());
        assertFalse(QuestionDbHelper.isCollected(id));
    }

    @Test
    public void aWrongAnswerAppearsOnTheHomeCardAndInTheWrongQuestionBook() {
        // The subject list is queued without a callback. The settle inside open waits for it along
        // with everything else.
        Realm.getDefaultInstance().executeTransactionAsync(realm -> realm.createOrUpdateAllFromJson(QualificationSortData.class, AppUtil.loadJsonFromAssets("allqualificationsortlist", app)), null, null);
        // Skips the first-start bank import, since setUp has already loaded the bank.
        PreferenceUtil.put("needUpdateDB", false);
        PreferenceUtil.put("select_type", "E9FD5AA8-48A8-406D-BFC6-5728A9C6A131"); // 一级: 工程经济, which has the card
        MainActivity main = open(MainActivity.class, null);
        HomeScoreView card = main.findViewById(R.id.hsv_score);
        // The card starts at zero wrong answers.
        assertEquals(main.getString(R.string.have_number_error_text, 0), card.tv_error_text_number.getText().toString());

        PracticeActivity.startActivity(home, PROJECT, "TackTheProblem");
        ActivityController<PracticeActivity> screen = Robolectric.buildActivity(PracticeActivity.class, started()).setup();
        settle();
        AnswerBean answer = shown(screen.get()).get(0);
        choose(screen.get(), 0, wrongOption(answer));
        // The practice screen is taken through pause, stop and destroy, and its transactions are
        // settled. The card, still attached to MainActivity, must then go from 0 to 1.
        screen.pause().stop().destroy();
        settle();
        assertEquals(main.getString(R.string.have_number_error_text, 1), card.tv_error_text_number.getText().toString());

        // Cleared by hand, so that the card link's click is not ignored after the earlier taps.
        BaseActivity.lastClickTime = 0;
        card.tv_to_see_error_text.performClick();
        // MainActivity starts the book, so the intent comes from main's shadow.
        CollectActivity book = open(CollectActivity.class, shadowOf(main).getNextStartedActivity());
        assertEquals(1, shown(book).size());
        assertEquals(answer.getCurrentID(), shown(book).get(0).getCurrentID());
        assertEquals(View.GONE, book.findViewById(R.id.cl_no_error_topic).getVisibility());
        // Position and count are joined to read 1 / 1 for the single entry.
        assertEquals("1 / 1", text(book, R.id.tv_tm_pos) + " / " + text(book, R.id.tv_tm_num));
    }

    /** Stores question rows (JSON objects, comma-separated). */
    private static void store(String rows) {
        // The rows are wrapped into a JSON array. Errors are printed, not thrown, and settle waits
        // for the write.
        Realm.getDefaultInstance().executeTransactionAsync(realm -> realm.createOrUpdateAllFromJson(TestPointQuestionData.class, "[" + rows + "]"), null, Throwable::printStackTrace);
        settle();
    }

    /** A question of the project subject's test point kp-p01 that is in the wrong-question book. */
    private static String wrongQuestion(int id, String type, String analysis) {
        // IsError 1 with IsCollect 0 puts the row in the wrong-question book and not in
        // favourites. The analysis is pasted into the JSON as raw text, so it must not contain an
        // unescaped double quote.
        return "{\"_id\":" + id + ",\"CurrentID\":\"w-" + id + "\",\"ChapterID\":\"kp-p01\",\"Content\":\"题" + id
                + "\",\"TextAnalysis\":\"" + analysis + "\",\"Answer\":\"AB\",\"Type\":\"" + type
                + "\",\"IsExamQuestion\":0,\"IsError\":1,\"IsCollect\":0}";
    }

    @Test
    public void theAnalysisDropsItsLabelsAndKeepsOneParagraphEach() {
        store(wrongQuestion(9001, "danxuan", "<p>答案是A。【知识点】资金时间价值</p><p>题库维护老师：张三</p>"));
        CollectActivity book = book(PROJECT, false);
        AnswerCardView card = book.findViewById(R.id.answerCardView);
        WebView analysis = card.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_parse_desc);
        // The analysis WebView is filled through loadDataWithBaseURL, and its shadow returns the
        // HTML it was given.
        String page = shadowOf(analysis).getLastLoadDataWithBaseURL().data;
        // The first paragraph keeps only the text before the bracketed label. The second keeps
        // only what follows the full-width colon. Split with limit -1 counts openings as pieces
        // minus one, so exactly two <p> must remain.
        assertTrue(page, page.contains("<p>答案是A。</p>"));
        assertTrue(page, page.contains("<p>张三</p>"));
        assertEquals(page, 2, page.split("<p>", -1).length - 1);
    }

    @Test
    public void afterARemovalTheNextQuestionShowsInItsOwnTypesLayout() {
        // Two wrong questions of different types. Removing the first brings the duoxuan one to
        // page 0, and it must be bound with its own type's layout.
        store(wrongQuestion(9001, "danxuan", "<p>解析</p>") + "," + wrongQuestion(9002, "duoxuan", "<p>解析</p>"));
        CollectActivity book = book(PROJECT, false);
        AnswerCardView card = book.findViewById(R.id.answerCardView);
        book.findViewById(R.id.tv_remove).performClick();
        settle();
        assertEquals("w-9002", shown(book).get(0).getCurrentID());
        // Only the duoxuan layout has the confirm button.
        assertNotNull(card.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_sure));
    }

    @Test
    public void aBookClosedBeforeItsListArrivesIgnoresIt() {
        // The book's load waits behind this transaction until the screen is gone.
        CountDownLatch closed = ExamFlowTest.holdStore();
        // The screen is destroyed while its load is still blocked. Releasing the latch and
        // settling then lets the load finish with no screen, and the test passes if nothing
        // throws.
        CollectActivity.startActivity(home, PROJECT, false);
        Robolectric.buildActivity(CollectActivity.class, started()).setup().pause().stop().destroy();
        closed.countDown();
        settle();
    }

    @Test
    public void anEmptyBookShowsItsEmptyState() {
        // With no wrong rows stored for the subject, the book shows its empty view and hides the
        // remove button.
        CollectActivity book = book(PROJECT, false);
        assertEquals(View.VISIBLE, book.findViewById(R.id.cl_no_error_topic).getVisibility());
        assertEquals(View.GONE, book.findViewById(R.id.tv_remove).getVisibility());
    }
}
