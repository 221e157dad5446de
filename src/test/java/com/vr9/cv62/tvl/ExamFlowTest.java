/*
 * Drives the exam screens end to end under Robolectric, on a store into which setUp has imported
 * the question bank. Paper lists open ExamActivity or YearExamActivity, answers are picked on the
 * AnswerCardView, and submitting opens ExamScoreActivity, after which the list row and
 * ExamStatistics show the score. Each next screen is started from the Intent that the previous
 * screen recorded, so the steps follow the app's own navigation, and every controller is kept for
 * tearDown. Helpers wait on the main looper with await, let delayed tasks run with settle, and
 * click past the fast-click guard. Further tests cover a countdown that starts after a slow load,
 * the time-over dialog, exams without questions, and the limit on forward page turns.
 */
package com.vr9.cv62.tvl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;
import com.vr9.cv62.tvl.base.BaseActivity;
import com.vr9.cv62.tvl.bean.ExamQuestionData;
import com.vr9.cv62.tvl.bean.TestPager;
import com.vr9.cv62.tvl.bean.TestPointQuestionData;
import com.vr9.cv62.tvl.view.answerView.AnswerCardView;

import app.db.RealmModel;
import app.db.Realm;
import app.exam.ExamDialogs;
import app.exam.core.common.util.ExamStatistics;
import app.exam.paper.QuestionDbHelper;
import app.quiz.holder.QuizViewHolder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.function.BooleanSupplier;

/**
 * The exam screens as the app joins them: paper lists, the timed exams on the answer card, their
 * scores, and the trial gate on forward page turns.
 */
@RunWith(RobolectricTestRunner.class)
public class ExamFlowTest {

    /** The bank's objective-only subject (工程经济) and its 2018 paper. */
    private static final String SUBJECT = "6C1F3A52-8E4B-4D17-9A0C-2B7E5D9F4A13";
    /**
     * Chapter id of the 2018 past paper; its questions carry it as their ChapterID.
     */
    private static final String PAPER = "zt-p2018";

    /**
     * Every started controller, so tearDown can pause, stop and destroy the ones still alive.
     */
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        // One-element arrays let the anonymous callback set results that the test thread then
        // reads.
        String[] error = {null};
        boolean[] done = {false};
        QuestionDbHelper.importDatabase(RuntimeEnvironment.getApplication(), new QuestionDbHelper.ImportCallback() {
            @Override
            public void onSuccess() {
                done[0] = true;
            }

            @Override
            public void onError(String e) {
                error[0] = e;
                done[0] = true;
            }
        });
        await(() -> done[0]);
        assertNull(error[0]);
        // HomeFragment keeps the current subject's short title here.
        PreferenceUtil.put("title", "工程经济");
    }

    @After
    public void tearDown() {
        for (ActivityController<?> controller : controllers) {
            // Only live activities are torn down; a test may have finished its activity already.
            if (!controller.get().isDestroyed()) {
                controller.pause().stop().destroy();
            }
        }
    }

    /** Runs the main looper until done holds; the Realm transactions finish off the main thread. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        // Runs up to 2000 rounds of idling plus a 5 ms sleep, about 10 s, before failing with
        // "timed out".
        for (int i = 0; i < 2000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /** Lets 0.6 s pass: layout, delayed tasks, and BaseActivity.isFastClick's 500 ms. */
    private static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    /** A tap well after the previous one (isFastClick reads the wall clock). */
    private static void click(View view) {
        settle();
        // Settling first lets pending layout run; resetting lastClickTime makes isFastClick see a
        // long gap even though little wall-clock time has passed.
        BaseActivity.lastClickTime = 0;
        view.performClick();
        // Idles so that the work posted by the click runs before the next assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup() creates, starts, resumes and shows the activity, so its views exist when this
        // returns.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        controllers.add(controller);
        return controller.get();
    }

    private <T extends Activity> T startNext(Activity from, Class<T> type) {
        // Reads the Intent the previous activity started and checks its target class, then starts
        // that class with the same Intent so its extras carry over.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return start(type, next);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Picks the right option(s) of the current page, or one wrong option. */
    private static void choose(AnswerCardView card, boolean right) {
        settle();
        // The current page's QuizViewHolder holds the answer letters, for example "AC" for a
        // multi-choice question.
        QuizViewHolder holder = (QuizViewHolder) card.findViewHolderForAdapterPosition(card.currentItem);
        String answer = holder.answer.getAnswer();
        for (int i = 0; i < 4; i++) {
            // Option i stands for the letter A+i. When right is true, every letter in the answer
            // is clicked; otherwise the first letter not in the answer is clicked and the loop
            // stops. For example, with answer "B" and right false, only A is clicked.
            if (answer.contains("ABCD".substring(i, i + 1)) == right) {
                click(holder.getOptionView(i));
                if (!right) return;
            }
        }
    }

    private static View row(RecyclerView list, int position) {
        // Settles first so the RecyclerView has laid out its rows; a row not yet laid out would
        // give a null holder.
        settle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private ExamActivity startExam(String examName) throws InterruptedException {
        // ExamName is the bare paper name; the rows are stored under SUBJECT followed by that
        // name, as the three-question test shows.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExamActivity.class)
                .putExtra("ParentID", SUBJECT).putExtra("ExamName", examName);
        ExamActivity exam = start(ExamActivity.class, intent);
        // cl_bottom turns visible once the questions have loaded, which serves as the readiness
        // signal throughout these tests.
        await(() -> exam.cl_bottom.getVisibility() == View.VISIBLE);
        return exam;
    }

    /** How many views with this id the window holds: a dialog shown twice has its buttons twice. */
    private static int count(View view, int id) {
        // Recurses depth first, counting the view itself and each descendant that has the id.
        int found = view.getId() == id ? 1 : 0;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found += count(((ViewGroup) view).getChildAt(i), id);
            }
        }
        return found;
    }

    /** Holds the store in another transaction until the returned latch is counted down. */
    static CountDownLatch holdStore() {
        CountDownLatch busy = new CountDownLatch(1);
        // The transaction body blocks its worker on the latch, so the exam's own store access
        // waits until the test counts down.
        Realm.getDefaultInstance().executeTransactionAsync(realm -> {
            try {
                busy.await();
            } catch (InterruptedException e) {
                // An interrupt becomes a failure of the transaction, reported to the empty error
                // callback.
                throw new RuntimeException(e);
            }
        }, () -> { }, e -> { });
        return busy;
    }

    /** Stores rows as the paper builders do, in one transaction. */
    private static void save(List<? extends RealmModel> rows) throws InterruptedException {
        boolean[] done = {false};
        // An insert error is rethrown as an AssertionError from the error callback, which runs
        // while await idles the looper.
        Realm.getDefaultInstance().executeTransactionAsync(realm -> realm.insert(rows), () -> done[0] = true, e -> { throw new AssertionError(e); });
        await(() -> done[0]);
    }

    /** Submits with questions left open: the confirmation dialog, then the score screen. */
    private static void commitUnfinished(Activity exam) throws InterruptedException {
        // iv_commit with questions still open shows a confirmation dialog, and tvContinueLearn on
        // that dialog confirms.
        click(exam.findViewById(R.id.iv_commit));
        click(exam.findViewById(R.id.tvContinueLearn));
        // Waits until the score screen's Intent has been recorded; by then the exam must be
        // finishing.
        await(() -> shadowOf(exam).peekNextStartedActivity() != null);
        assertTrue(exam.isFinishing());
    }

    @Test
    public void generatedPaperIsListedTakenAndScored() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExamPaperSelectActivity.class)
                .putExtra("ParentID", SUBJECT).putExtra("type", "CurrentAffAir");
        ExamPaperSelectActivity list = start(ExamPaperSelectActivity.class, intent);
        // The CurrentAffAir list builds its two papers asynchronously, so the test waits for both
        // rows.
        await(() -> list.adapter.getItemCount() == 2);
        View paper = row(list.rc_exam_paper, 0);
        assertEquals("模拟试卷（1）", ((TextView) paper.findViewById(R.id.tv_title)).getText().toString());
        click(paper.findViewById(R.id.csl_main));

        ExamActivity exam = startNext(list, ExamActivity.class);
        await(() -> exam.cl_bottom.getVisibility() == View.VISIBLE);
        // tv_tm_num shows how many questions the paper holds.
        assertEquals("25", text(exam, R.id.tv_tm_num));
        choose(exam.answerCardView, true);
        click(exam.tv_down);
        assertEquals("2", text(exam, R.id.tv_tm_pos));
        choose(exam.answerCardView, false);
        commitUnfinished(exam);

        // One of 25 right: 4 points; one wrong.
        ExamScoreActivity score = startNext(exam, ExamScoreActivity.class);
        // Each of the 25 questions is worth 100 / 25 = 4.
        assertEquals("4", text(score, R.id.tv_score));
        assertEquals("错误题数：1题", text(score, R.id.tv_error));
        // Back on the still-open list, row 0 now shows the score, while paper 2 still shows as not
        // started.
        View scored = row(list.rc_exam_paper, 0);
        assertEquals(View.VISIBLE, scored.findViewById(R.id.tv_score).getVisibility());
        assertEquals("4", ((TextView) scored.findViewById(R.id.tv_score)).getText().toString());
        assertEquals(View.VISIBLE, row(list.rc_exam_paper, 1).findViewById(R.id.tv_un_start).getVisibility());
        // topScoreOf is keyed by the subject title that setUp put in the preferences.
        assertEquals(4, ExamStatistics.topScoreOf("工程经济"));
    }

    @Test
    public void pastPaperIsListedTakenAndScored() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), YearExamSelectActivity.class)
                .putExtra("ParentID", SUBJECT).putExtra("type", "");
        YearExamSelectActivity list = start(YearExamSelectActivity.class, intent);
        // Past papers are listed synchronously, unlike generated papers, so the count holds right
        // after start.
        assertEquals(1, list.adapter.getItemCount());
        View paper = row(list.rc_exam_paper, 0);
        assertEquals("2018年建设工程经济试卷", ((TextView) paper.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(View.VISIBLE, paper.findViewById(R.id.tv_un_start).getVisibility());
        click(paper.findViewById(R.id.csl_main));

        YearExamActivity exam = startNext(list, YearExamActivity.class);
        await(() -> exam.cl_bottom.getVisibility() == View.VISIBLE);
        // The 2018 paper has 42 questions.
        assertEquals("42", text(exam, R.id.tv_tm_num));
        choose(exam.answerCardView, true);
        click(exam.tv_down);
        choose(exam.answerCardView, false);
        commitUnfinished(exam);

        // The paper's questions score 1 each; one right, one wrong.
        ExamScoreActivity score = startNext(exam, ExamScoreActivity.class);
        assertEquals("1", text(score, R.id.tv_score));
        assertEquals("错误题数：1题", text(score, R.id.tv_error));
        View scored = row(list.rc_exam_paper, 0);
        assertEquals("1", ((TextView) scored.findViewById(R.id.tv_score)).getText().toString());
        // Once scored, the row drops its not-started label.
        assertEquals(View.GONE, scored.findViewById(R.id.tv_un_start).getVisibility());
        // One completed past paper is counted under the subject title.
        assertEquals(1, ExamStatistics.countOf("工程经济"));
    }

    @Test
    public void randomSamplingStartsAnExamOfTwentyQuestions() throws Exception {
        ExamActivity exam = startExam("RandomSampling");
        // The card and the adapter both hold 20 questions; the timer is 20 × 30 s = 600 s, already
        // a whole ten minutes, so rounding adds nothing.
        assertEquals("20", text(exam, R.id.tv_tm_num));
        assertEquals(20, exam.answerCardView.adapter.getItemCount());
        // 20 single-choice questions at 30 s, rounded up to whole 10 minutes.
        assertEquals(600, exam.totalSeconds);
    }

    @Test
    public void countdownStartsWhenSlowLoadingEnds() throws Exception {
        // Another transaction holds the store for 5 s while the exam loads its questions.
        CountDownLatch busy = holdStore();
        // The exam starts while the store is held, so its load blocks; 5 s pass on the looper
        // clock before the store is released.
        ExamActivity exam = start(ExamActivity.class, new Intent(RuntimeEnvironment.getApplication(), ExamActivity.class)
                .putExtra("ParentID", SUBJECT).putExtra("ExamName", "RandomSampling"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        busy.countDown();
        await(() -> exam.cl_bottom.getVisibility() == View.VISIBLE);
        // After five more seconds, the 10-minute timer reads 9:5x, no time-over dialog is present,
        // and practiceMode, which the time-over test waits for, is still false.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertNull(exam.findViewById(R.id.tv_over));
        assertFalse(exam.practiceMode);
        assertTrue(text(exam, R.id.tv_time).startsWith("9:5"));
    }

    @Test
    public void timeRunningOutShowsOneDialogThatConfirmsOnceAndCloses() throws Exception {
        ExamActivity exam = startExam("RandomSampling");
        // The controller of the exam just started, kept for the pause and resume below.
        ActivityController<?> controller = controllers.get(controllers.size() - 1);
        // The 10 minutes for 20 single-choice questions run out.
        for (int second = 0; second < 700 && !exam.practiceMode; second++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        // Exactly one tv_over in the window means exactly one dialog.
        assertEquals(1, count(exam.getWindow().getDecorView(), R.id.tv_over));
        // The user leaves the app and comes back: the time is still over, with no second dialog.
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals(1, count(exam.getWindow().getDecorView(), R.id.tv_over));
        // The dialog's 3 s countdown submits and closes it; no button is left to submit again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(exam.isFinishing());
        assertEquals(0, count(exam.getWindow().getDecorView(), R.id.tv_over));
        // With nothing answered, the score is 0.
        assertEquals("0", text(startNext(exam, ExamScoreActivity.class), R.id.tv_score));
    }

    @Test
    public void paperOfThreeAllRightScoresHundred() throws Exception {
        List<ExamQuestionData> rows = new ArrayList<>();
        // Takes the first three questions of the 2018 paper and stores them as a paper named
        // SUBJECT + 三题卷, each marked as a past-exam single.
        for (TestPointQuestionData question : Realm.getDefaultInstance().where(TestPointQuestionData.class).equalTo("ChapterID", PAPER).findAll().subList(0, 3)) {
            ExamQuestionData row = new ExamQuestionData(question.getCurrentID(), SUBJECT + "三题卷", "danxuan");
            row.setIsExam(1);
            rows.add(row);
        }
        save(rows);
        ExamActivity exam = startExam("三题卷");
        assertEquals("3", text(exam, R.id.tv_tm_num));
        // Pages 1 and 2 are answered and turned; page 3 is answered and submitted directly, with
        // no question left open, so no confirmation is needed.
        for (int page = 1; page < 3; page++) {
            choose(exam.answerCardView, true);
            click(exam.tv_down);
        }
        choose(exam.answerCardView, true);
        click(exam.findViewById(R.id.iv_commit));
        await(() -> shadowOf(exam).peekNextStartedActivity() != null);
        // Three of three right scores 100.
        assertEquals("100", text(startNext(exam, ExamScoreActivity.class), R.id.tv_score));
    }

    @Test
    public void paperWithoutNameIsListedAsNotStarted() throws Exception {
        // A pager with a parent and a type but no ExamName must still be listed, and shown as not
        // started.
        TestPager pager = new TestPager();
        pager.setParentID(SUBJECT);
        pager.setExamTypeName(SUBJECT + "MustPass");
        save(Collections.singletonList(pager));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExamPaperSelectActivity.class)
                .putExtra("ParentID", SUBJECT).putExtra("type", "MustPass");
        ExamPaperSelectActivity list = start(ExamPaperSelectActivity.class, intent);
        assertEquals(1, list.adapter.getItemCount());
        assertEquals(View.VISIBLE, row(list.rc_exam_paper, 0).findViewById(R.id.tv_un_start).getVisibility());
    }

    @Test
    public void examsWithoutQuestionsSaySoAndClose() throws Exception {
        // The chapter id zt-none has no questions, so the past-paper screen shows a toast and
        // finishes.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), YearExamActivity.class)
                .putExtra("ParentID", "zt-none").putExtra("parentID", SUBJECT);
        YearExamActivity pastPaper = start(YearExamActivity.class, intent);
        await(pastPaper::isFinishing);
        TextView message = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals("题库id为空", message.getText().toString());

        // With a paper name that has no rows, the exam finishes and cl_bottom never becomes
        // visible.
        ExamActivity exam = start(ExamActivity.class, new Intent(RuntimeEnvironment.getApplication(), ExamActivity.class)
                .putExtra("ParentID", SUBJECT).putExtra("ExamName", "无此卷"));
        await(exam::isFinishing);
        assertEquals(View.INVISIBLE, exam.cl_bottom.getVisibility());
    }

    @Test
    public void fifthForwardPageOfTheDayShowsTheUnlockDialogAndClosingStepsBack() throws Exception {
        ExamActivity exam = startExam("RandomSampling");
        // Four answered forward turns pass without the dialog and leave lock_total_number at 4;
        // the fifth turn opens it.
        for (int page = 1; page <= 4; page++) {
            choose(exam.answerCardView, true);
            click(exam.tv_down);
            assertFalse(ExamDialogs.isDialogShowing());
        }
        assertEquals(4, PreferenceUtil.getInt("lock_total_number", 0));
        choose(exam.answerCardView, true);
        click(exam.tv_down);
        assertTrue(ExamDialogs.isDialogShowing());

        // The ad stand-in grants no reward: the gate stays.
        click(exam.findViewById(R.id.btn_unlock));
        // Seven seconds pass after btn_unlock with no reward granted, and the dialog is still
        // showing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
        assertTrue(ExamDialogs.isDialogShowing());

        // Closing steps back: the page shown stays 5, and currentIndex is 4, the zero-based index
        // of page 5.
        click(exam.findViewById(R.id.iv_close));
        assertFalse(ExamDialogs.isDialogShowing());
        assertEquals("5", text(exam, R.id.tv_tm_pos));
        assertEquals(4, exam.currentIndex);
        // The countdown goes on after the dialog.
        String time = text(exam, R.id.tv_time);
        // Three seconds later the time text must have changed, so the countdown was not left
        // stopped by the dialog.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNotEquals(time, text(exam, R.id.tv_time));
    }

    @Test
    public void pastPaperCountdownWaitsForSlowLoadingAndGoesOnAfterTheUnlockDialog() throws Exception {
        // Another transaction holds the store for 5 s while the past paper loads its questions.
        CountDownLatch busy = holdStore();
        // Past papers take two extras: ParentID is the paper's chapter id and parentID is the
        // subject.
        YearExamActivity exam = start(YearExamActivity.class, new Intent(RuntimeEnvironment.getApplication(), YearExamActivity.class)
                .putExtra("ParentID", PAPER).putExtra("parentID", SUBJECT));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        busy.countDown();
        await(() -> exam.cl_bottom.getVisibility() == View.VISIBLE);
        assertNull(exam.findViewById(R.id.tv_over));
        assertFalse(exam.practiceMode);

        // Five answered forward turns reach the unlock dialog, as they do on generated papers.
        for (int page = 1; page <= 5; page++) {
            choose(exam.answerCardView, true);
            click(exam.tv_down);
        }
        assertTrue(ExamDialogs.isDialogShowing());
        click(exam.findViewById(R.id.iv_close));
        assertFalse(ExamDialogs.isDialogShowing());
        // The countdown goes on after the dialog.
        String time = text(exam, R.id.tv_time);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNotEquals(time, text(exam, R.id.tv_time));
    }

    @Test
    public void unansweredQuestionBlocksTheNextPage() throws Exception {
        ExamActivity exam = startExam("RandomSampling");
        // Tapping tv_down on the unanswered first page shows a toast and keeps page 1, index 0.
        click(exam.tv_down);
        // ToastUtils shows its text in a view of its own.
        TextView message = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals("当前题目未答！", message.getText().toString());
        assertEquals("1", text(exam, R.id.tv_tm_pos));
        assertEquals(0, exam.answerCardView.currentItem);
    }
}
