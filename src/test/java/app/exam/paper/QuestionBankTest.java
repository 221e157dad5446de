/*
 * Checks the bundled asset JSON under Robolectric. Before each test, setUp imports the question
 * bank and the subject list into the store. The tests then check row counts and field values read
 * back through the proxies, and the pagers and question rows that ExamCallbacks builds for four
 * paper stages. They also cover practice sets, flags and scores that survive a copy of the store
 * file, and the rollback of a failed transaction. Every asynchronous call reports to a Recorder,
 * whose await runs the main looper until onSuccess or onError arrives, so each load has finished
 * before the next assertion reads the store.
 */
package app.exam.paper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContextWrapper;
import android.os.Looper;

import com.bafenyi.zh.bafenyilib.BFYMethod;
import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;
import com.vr9.cv62.tvl.bean.ExamPointTreeData;
import com.vr9.cv62.tvl.bean.ExamQuestionData;
import com.vr9.cv62.tvl.bean.ExamYearQuestionData;
import com.vr9.cv62.tvl.bean.QualificationSortData;
import com.vr9.cv62.tvl.bean.TestPager;
import com.vr9.cv62.tvl.bean.TestPointOptionData;
import com.vr9.cv62.tvl.bean.TestPointQuestionData;
import com.vr9.cv62.tvl.bean.answer.AnswerBean;

import app.db.RealmModel;
import app.db.Realm;
import app.db.internal.RealmObjectProxy;
import app.exam.AppUtil;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

/**
 * The bundled question bank imported through the proxies, the four paper types built from it
 * through ExamCallbacks, flags and scores kept in the store file, and a failing transaction.
 */
@RunWith(RobolectricTestRunner.class)
public class QuestionBankTest {

    /** The bank's project subject (工程经济); its test points and 2018 paper hang off its id. */
    private static final String SUBJECT = "6C1F3A52-8E4B-4D17-9A0C-2B7E5D9F4A13";

    /**
     * Set in setUp from Robolectric's application; used as the context for initialising the store,
     * reading assets and locating the store file's directory.
     */
    private Application app;

    /** Records the callbacks of the loaders; done once onSuccess or onError arrived. */
    static class Recorder implements ExamCallbacks.QuestionPagerCallback, ExamCallbacks.AnswerListCallback,
            QuestionRepository.SimpleCallback, QuestionDbHelper.ImportCallback {
        /**
         * The fields are volatile so that writes made by a callback on another thread are seen by
         * the test thread polling in await.
         */
        volatile List<AnswerBean> answers;
        volatile List<TestPager> pagers;
        volatile String error;
        volatile boolean done;

        /**
         * Only onSuccess and onError set done, so await keeps polling after this callback until
         * one of them arrives.
         */
        @Override
        public void onPagersLoaded(ArrayList<AnswerBean> answerBeans, ArrayList<TestPager> pagers) {
            this.answers = answerBeans;
            this.pagers = pagers;
        }

        @Override
        public void onAnswersLoaded(ArrayList<AnswerBean> answerBeans) {
            this.answers = answerBeans;
        }

        @Override
        public void onError(String message) {
            error = message;
            done = true;
        }

        @Override
        public void onSuccess() {
            done = true;
        }

        /**
         * Polls up to 4000 times, idling the main looper and then sleeping 5 ms, so posted
         * callbacks run while the test waits about 20 s at most; it fails with "no callback" if
         * neither terminal callback came, and returns itself so callers can chain .error or
         * .answers.
         */
        Recorder await() throws InterruptedException {
            for (int i = 0; i < 4000 && !done; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(5);
            }
            assertTrue("no callback", done);
            return this;
        }
    }

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        BFYMethod.init(app);
        Realm.init(app);
        // Every test starts with the bank and the subject list already imported.
        importBank();
    }

    /** MainActivity's import of the bank and SplashActivity's import of the subject list. */
    private void importBank() throws Exception {
        Recorder bank = new Recorder();
        // A non-null error from the bank import fails setUp before any test body runs.
        QuestionDbHelper.importDatabase(app, bank);
        assertNull(bank.await().error);
        Recorder subjects = new Recorder();
        // The subject list goes in through its own async transaction; the lambdas adapt the
        // transaction's success and error callbacks to the Recorder, with e.getMessage() becoming
        // its error.
        Realm.getDefaultInstance().executeTransactionAsync(realm -> realm.createOrUpdateAllFromJson(QualificationSortData.class, AppUtil.loadJsonFromAssets("allqualificationsortlist", app)),
                subjects::onSuccess, e -> subjects.onError(e.getMessage()));
        assertNull(subjects.await().error);
    }

    /**
     * Parses a named asset as a JSON array, the same source the import reads, so the expected
     * values follow the bundled files.
     */
    private JSONArray asset(String name) throws Exception {
        return new JSONArray(AppUtil.loadJsonFromAssets(name, app));
    }

    @Test
    public void bundledBankImportsAndReadsBackThroughTheProxies() throws Exception {
        // A second launch imports the same JSON again: rows are updated by _id, not duplicated.
        importBank();
        // Each table's row count must equal its asset's array length; since setUp and this test
        // both ran the import, any duplication would double the count.
        assertEquals(asset("allqualificationsortlist").length(), Realm.getDefaultInstance().where(QualificationSortData.class).findAll().size());
        assertEquals(asset("exampointtree").length(), Realm.getDefaultInstance().where(ExamPointTreeData.class).findAll().size());
        assertEquals(asset("examyearquestions").length(), Realm.getDefaultInstance().where(ExamYearQuestionData.class).findAll().size());
        assertEquals(asset("testpointquestions").length(), Realm.getDefaultInstance().where(TestPointQuestionData.class).findAll().size());
        assertEquals(asset("testpointoptions").length(), Realm.getDefaultInstance().where(TestPointOptionData.class).findAll().size());

        JSONObject json = asset("testpointquestions").getJSONObject(0);
        // Looks up the first asset question by CurrentID and compares each mapped field, including
        // _id as the primary key and WrongRate as a double with zero tolerance.
        TestPointQuestionData question = Realm.getDefaultInstance().where(TestPointQuestionData.class).equalTo("CurrentID", json.getString("CurrentID")).findFirst();
        // The query hands back a managed object, which must be a proxy rather than a plain bean.
        assertTrue(question instanceof RealmObjectProxy);
        assertEquals(json.getLong("_id"), (long) question.getId());
        assertEquals(json.getString("ChapterID"), question.getChapterID());
        assertEquals(json.getString("Answer"), question.getAnswer());
        assertEquals(json.getString("Type"), question.getType());
        assertEquals(json.getDouble("WrongRate"), question.getWrongRate(), 0);
        assertEquals(json.getInt("DifficultTestPointRate"), question.getDifficultTestPointRate());

        // Options come back in the file's order, which QuizViewHolder shows as A, B, C...
        List<String> expected = new ArrayList<>();
        JSONArray options = asset("testpointoptions");
        // Expected option contents are filtered from the asset by QuestionID, in file order.
        for (int i = 0; i < options.length(); i++) {
            if (options.getJSONObject(i).getString("QuestionID").equals(question.getCurrentID())) {
                expected.add(options.getJSONObject(i).getString("Content"));
            }
        }
        List<String> actual = new ArrayList<>();
        for (TestPointOptionData option : QuestionOptionQuery.getOptionsByQuestionId(question.getCurrentID())) {
            actual.add(option.getContent());
        }
        // Guards against a pass with nothing to compare, if the question had no options in the
        // asset.
        assertFalse(expected.isEmpty());
        assertEquals(expected, actual);

        // The home screen lists the subjects of the chosen exam type.
        JSONObject subject = asset("allqualificationsortlist").getJSONObject(0);
        // select_type holds an exam type, the ParentID of the first subject; getQualificationSorts
        // must then return exactly that one subject.
        PreferenceUtil.put("select_type", subject.getString("ParentID"));
        List<QualificationSortData> sorts = ExamTreeRepository.getQualificationSorts();
        assertEquals(1, sorts.size());
        assertEquals(subject.getString("CurrentID"), sorts.get(0).getCurrentID());
        // Point trees hang off the lower-case subject id, and the bank holds three under it.
        assertEquals(3, ExamTreeRepository.getPointTreesByParent(SUBJECT.toLowerCase()).size());
    }

    /** Builds the papers of one type, checks the stored pager rows, and loads paper 1 as the exam screen does. */
    private List<AnswerBean> buildAndLoadFirstPaper(String stage, String firstPaperName, int paperCount) throws Exception {
        // Builds every paper of the stage for SUBJECT; the pagers arrive in order, with
        // firstPaperName first.
        Recorder built = new Recorder();
        ExamCallbacks.loadByCategory(Realm.getDefaultInstance(), SUBJECT, stage, built);
        assertNull(built.await().error);
        assertEquals(paperCount, built.pagers.size());
        assertEquals(firstPaperName, built.pagers.get(0).getExamName());
        // Stored pagers are found by ParentID and by ExamTypeName, which is the subject id
        // followed directly by the stage, for example SUBJECT + "MustPass".
        List<TestPager> stored = Realm.getDefaultInstance().where(TestPager.class).equalTo("ParentID", SUBJECT).equalTo("ExamTypeName", SUBJECT + stage).findAll();
        assertEquals(paperCount, stored.size());

        Recorder paper = new Recorder();
        // Loads one paper by subject and paper name, as the exam screen does.
        ExamCallbacks.loadBankQuestions(SUBJECT, firstPaperName, paper);
        assertNull(paper.await().error);
        // A set of CurrentIDs smaller than the answer list means that some question appears twice
        // on the paper.
        HashSet<String> ids = new HashSet<>();
        for (AnswerBean answer : paper.answers) {
            ids.add(answer.CurrentID);
        }
        assertEquals("a question appears twice on the paper", paper.answers.size(), ids.size());
        return paper.answers;
    }

    /**
     * Counts the answers of one Type (danxuan or duoxuan) with the given IsExamQuestion flag; the
     * tests use 1 for past-exam questions and 0 for practice ones.
     */
    private static int count(List<AnswerBean> answers, String type, int isExamQuestion) {
        int n = 0;
        for (AnswerBean answer : answers) {
            if (type.equals(answer.Type) && answer.IsExamQuestion == isExamQuestion) {
                n++;
            }
        }
        return n;
    }

    @Test
    public void highFrequencyExamPointPaperHoldsPracticeQuestionsOfMidWrongRate() throws Exception {
        // Two high-frequency papers are built; paper 1 must hold 15 practice singles and 5
        // practice multis, each with WrongRate between 0.4 and 0.79 inclusive.
        List<AnswerBean> paper = buildAndLoadFirstPaper("HighFrequencyExamPoint", "高频考点试题汇编1", 2);
        assertEquals(15, count(paper, "danxuan", 0));
        assertEquals(5, count(paper, "duoxuan", 0));
        for (AnswerBean answer : paper) {
            assertTrue(answer.WrongRate >= 0.4 && answer.WrongRate <= 0.79);
        }
    }

    @Test
    public void currentAffairPaperHoldsPastExamSinglesAndPracticeMultis() throws Exception {
        // The total of 25 shows that no other kind of question sits beside the 20 past-exam
        // singles and 5 practice multis.
        List<AnswerBean> paper = buildAndLoadFirstPaper("CurrentAffAir", "模拟试卷（1）", 2);
        assertEquals(20, count(paper, "danxuan", 1));
        assertEquals(5, count(paper, "duoxuan", 0));
        assertEquals(25, paper.size());
    }

    @Test
    public void mustPassPaperHoldsDifficultOrOftenMissedPracticeQuestions() throws Exception {
        // A single MustPass paper; each of its questions is either rated 3 for difficulty or has a
        // WrongRate between 0.5 and 0.59.
        List<AnswerBean> paper = buildAndLoadFirstPaper("MustPass", "强化练习试卷（1）", 1);
        assertEquals(20, count(paper, "danxuan", 0));
        assertEquals(5, count(paper, "duoxuan", 0));
        for (AnswerBean answer : paper) {
            assertTrue(answer.DifficultTestPointRate == 3 || (answer.WrongRate >= 0.5 && answer.WrongRate <= 0.59));
        }
    }

    @Test
    public void practicalExercisesPaperHoldsFortySinglesAndTenMultis() throws Exception {
        // At 50 questions, a practical-exercises paper is twice the size of the other types.
        List<AnswerBean> paper = buildAndLoadFirstPaper("PracticalExercises", "独家密卷（1）", 1);
        assertEquals(40, count(paper, "danxuan", 1));
        assertEquals(10, count(paper, "duoxuan", 0));
    }

    /** Adds the JSON rows to the table in one transaction, as the bank import does. */
    private <E extends RealmModel> void add(Class<E> table, JSONArray rows) throws Exception {
        // Runs the async transaction through run, so the test blocks until it commits and fails on
        // any error message.
        assertNull(run(r -> Realm.getDefaultInstance().executeTransactionAsync(realm -> realm.createOrUpdateAllFromJson(table, rows.toString()), r::onSuccess, e -> r.onError(e.getMessage()))));
    }

    /** count single-choice questions under chapterId, numbered from firstId. */
    private static JSONArray singles(String chapterId, int isExamQuestion, int firstId, int count) throws Exception {
        // For example, singles("kp-p01", 0, 1000, 40) gives _id 1000 to 1039 and CurrentID
        // add-1000 to add-1039, all danxuan with answer A, difficulty 3 and WrongRate 0.3.
        JSONArray rows = new JSONArray();
        for (int id = firstId; id < firstId + count; id++) {
            rows.put(new JSONObject().put("_id", id).put("CurrentID", "add-" + id).put("ChapterID", chapterId).put("Answer", "A")
                    .put("Type", "danxuan").put("IsExamQuestion", isExamQuestion).put("IsReal", 1)
                    .put("DifficultTestPointRate", 3).put("WrongRate", 0.3));
        }
        return rows;
    }

    /** The stored rows of papers 1 to paperCount: perPaper each, and no question on two papers. */
    private static void assertEachQuestionOnOnePaper(String subject, String paperName, int paperCount, int perPaper) {
        // Keys join CurrentID with IsExam, so one CurrentID may appear once as a past-exam row and
        // once as a practice row; only an exact repeat fails.
        HashSet<String> placed = new HashSet<>();
        for (int k = 1; k <= paperCount; k++) {
            // Question rows name their paper as subject, then paper name, then the number in
            // full-width brackets, for example SUBJECT + 强化练习试卷（1）.
            List<ExamQuestionData> rows = Realm.getDefaultInstance().where(ExamQuestionData.class).equalTo("ExamName", subject + paperName + "（" + k + "）").findAll();
            assertEquals(perPaper, rows.size());
            for (ExamQuestionData row : rows) {
                assertTrue(paperName + k + " repeats " + row.getCurrentID(), placed.add(row.getCurrentID() + "/" + row.getIsExam()));
            }
        }
    }

    @Test
    public void slotsMultiChoiceCannotFillTakeSinglesNoPaperHolds() throws Exception {
        // Adds 40 practice singles under kp-p01, and 450 and 80 past-exam singles under two other
        // chapters, so the pools are large enough to fill several papers.
        add(TestPointQuestionData.class, singles("kp-p01", 0, 1000, 40));
        add(TestPointQuestionData.class, singles("zt-p2018", 1, 2000, 450));
        add(TestPointQuestionData.class, singles("zt-s2018", 1, 3000, 80));
        // 60 singles and 8 multis: 2 papers, 2 slots left.
        buildAndLoadFirstPaper("MustPass", "强化练习试卷（1）", 2);
        // Both MustPass papers hold 25 rows each and share no question.
        assertEachQuestionOnOnePaper(SUBJECT, "强化练习试卷", 2, 25);
        // 200 sampled singles and 10 multis: 8 papers, 30 slots left.
        buildAndLoadFirstPaper("CurrentAffAir", "模拟试卷（1）", 8);
        assertEachQuestionOnOnePaper(SUBJECT, "模拟试卷", 8, 25);
        // 400 singles, 10 multis and 90 spare singles moved in: 10 papers, 90 slots left.
        buildAndLoadFirstPaper("PracticalExercises", "独家密卷（1）", 10);
        // The ten practical-exercises papers hold 50 rows each.
        assertEachQuestionOnOnePaper(SUBJECT, "独家密卷", 10, 50);
        // The second-class subject's 82 singles and 2 multis: 1 paper, 8 slots left.
        String practiceSubject = "B27D4E96-1A3C-4F58-8E2B-7C0D9A6F3E51";
        Recorder built = new Recorder();
        // Only the build step is needed here; the paper rows are then read straight from the
        // store.
        ExamCallbacks.loadByCategory(Realm.getDefaultInstance(), practiceSubject, "PracticalExercises", built);
        assertNull(built.await().error);
        assertEachQuestionOnOnePaper(practiceSubject, "独家密卷", 1, 50);
    }

    @Test
    public void practiceSetsStoreEachQuestionWithItsOwnType() throws Exception {
        // Each of the four practice stages stores its rows under ExamName subject + stage.
        for (String stage : new String[]{"EasyWrongQuestion", "PreExamPressure", "MustPass", "TackTheProblem"}) {
            Recorder practice = new Recorder();
            ExamCallbacks.loadExamQuestions(Realm.getDefaultInstance(), SUBJECT, stage, practice);
            assertNull(practice.await().error);
            List<ExamQuestionData> rows = Realm.getDefaultInstance().where(ExamQuestionData.class).equalTo("ExamName", SUBJECT + stage).findAll();
            assertEquals(practice.answers.size(), rows.size());
            for (int i = 0; i < rows.size(); i++) {
                // Rows and answers are compared by index, so the stored order must match the order
                // delivered; each row's QuestionType must equal the answer's Type.
                assertEquals(stage + " " + rows.get(i).getCurrentID(), practice.answers.get(i).Type, rows.get(i).getQuestionType());
            }
        }
    }

    @Test
    public void preExamPressureTakesShortAnswersOfTheWrongRateBands() throws Exception {
        // A practice short-answer (jianda) question with WrongRate 0.65, which the PreExamPressure
        // set must pick up.
        add(TestPointQuestionData.class, new JSONArray().put(new JSONObject().put("_id", 1000).put("CurrentID", "add-1000")
                .put("ChapterID", "kp-p01").put("Answer", "暂无").put("Type", "jianda").put("IsExamQuestion", 0)
                .put("IsReal", 0).put("WrongRate", 0.65)));
        Recorder paper = new Recorder();
        ExamCallbacks.loadExamQuestions(Realm.getDefaultInstance(), SUBJECT, "PreExamPressure", paper);
        List<String> ids = new ArrayList<>();
        for (AnswerBean answer : paper.await().answers) {
            ids.add(answer.CurrentID);
        }
        assertTrue(ids.toString(), ids.contains("add-1000"));
    }

    @Test
    public void wrongAnswerFlagsTheAnsweredRecordAndTheBookListsItWhateverTheYear() throws Exception {
        // A 2019 paper of the subject whose question shares its CurrentID with a practice question.
        add(ExamYearQuestionData.class, new JSONArray().put(new JSONObject().put("_id", 1000).put("CurrentID", "zt-p2019")
                .put("SubjectID", SUBJECT.toLowerCase()).put("Year", 2019)));
        // tq-1001 is placed under the 2019 paper's chapter as a past-exam single.
        add(TestPointQuestionData.class, new JSONArray().put(new JSONObject().put("_id", 1000).put("CurrentID", "tq-1001")
                .put("ChapterID", "zt-p2019").put("Answer", "B").put("Type", "danxuan").put("IsExamQuestion", 1)));
        // The 1 matches the IsExamQuestion of the row just added.
        assertNull(run(r -> QuestionRepository.setErrorFlag("tq-1001", true, 1, r)));

        Recorder wrong = new Recorder();
        // With false, loadTestPointsIfAny returns the flagged wrong answers; the single record
        // comes back even though its paper is from 2019 rather than the bank's 2018.
        ExamCallbacks.loadTestPointsIfAny(SUBJECT, false, wrong);
        assertEquals(1, wrong.await().answers.size());
        assertEquals("tq-1001", wrong.answers.get(0).CurrentID);
        assertEquals(1, wrong.answers.get(0).IsExamQuestion);
    }

    @Test
    public void flagsAndScoresAreStoredAndReadBackFromTheFile() throws Exception {
        // Builds the MustPass paper so that its pager row exists for updatePagerScore.
        buildAndLoadFirstPaper("MustPass", "强化练习试卷（1）", 1);
        assertNull(run(r -> QuestionRepository.setErrorFlag("tq-1001", true, 0, r)));
        assertNull(run(r -> QuestionRepository.setCollectFlag("tq-1002", true, 0, r)));
        assertNull(run(r -> QuestionRepository.updatePagerScore(SUBJECT, "强化练习试卷（1）", 80, r)));
        // A score of 60 follows 80, yet 80 is read back later, so a lower score does not replace
        // the stored one.
        assertNull(run(r -> QuestionRepository.updatePagerScore(SUBJECT, "强化练习试卷（1）", 60, r)));
        // With true, updateScore writes a past paper's CurrentScore; with false, it writes a point
        // tree's DoQuestionNumber, as the reads below check.
        assertNull(run(r -> QuestionRepository.updateScore(true, "zt-p2018", 30, r)));
        assertNull(run(r -> QuestionRepository.updateScore(false, "kp-p01", 7, r)));

        Recorder wrong = new Recorder();
        ExamCallbacks.loadTestPointsIfAny(SUBJECT, false, wrong);
        assertEquals(1, wrong.await().answers.size());
        assertEquals("tq-1001", wrong.answers.get(0).CurrentID);

        // Another process: the store is read back from the file alone.
        File copy = new File(app.getCacheDir(), "restart");
        assertTrue(copy.mkdirs());
        // Copies the store file into a fresh directory and re-initialises with a context whose
        // getFilesDir points there, so every read below comes from the copied file.
        Files.copy(new File(app.getFilesDir(), "default.realm").toPath(), new File(copy, "default.realm").toPath());
        Realm.init(new ContextWrapper(app) {
            @Override
            public File getFilesDir() {
                return copy;
            }
        });
        // tq-1001 was flagged wrong but not collected; tq-1002 was only collected.
        assertTrue(QuestionDbHelper.isErrorQuestion("tq-1001"));
        assertFalse(QuestionDbHelper.isCollected("tq-1001"));
        assertTrue(QuestionDbHelper.isCollected("tq-1002"));
        assertEquals(80, Realm.getDefaultInstance().where(TestPager.class).equalTo("ExamName", "强化练习试卷（1）").findFirst().getScore());
        assertEquals(30, Realm.getDefaultInstance().where(ExamYearQuestionData.class).equalTo("CurrentID", "zt-p2018").findFirst().getCurrentScore());
        assertEquals(7, Realm.getDefaultInstance().where(ExamPointTreeData.class).equalTo("PointID", "kp-p01").findFirst().getDoQuestionNumber());
    }

    /**
     * Hands a fresh Recorder to the call, waits for its terminal callback and returns its error,
     * which is null on success.
     */
    private String run(java.util.function.Consumer<Recorder> call) throws Exception {
        Recorder recorder = new Recorder();
        call.accept(recorder);
        return recorder.await().error;
    }

    @Test
    public void failingTransactionIsRolledBack() throws Exception {
        // The count taken first proves that the failed transaction adds no question.
        int questions = Realm.getDefaultInstance().where(TestPointQuestionData.class).findAll().size();
        Recorder failed = new Recorder();
        // One transaction inserts a pager and then imports two questions, the second without _id;
        // the error on the second must undo both the pager and the first question.
        Realm.getDefaultInstance().executeTransactionAsync(realm -> {
            TestPager pager = new TestPager();
            pager.setParentID(SUBJECT);
            realm.insert(Collections.singletonList(pager));
            realm.createOrUpdateAllFromJson(TestPointQuestionData.class, "[{\"_id\":9001,\"CurrentID\":\"new\"},{\"CurrentID\":\"no id\"}]");
        }, failed::onSuccess, e -> failed.onError(e.getMessage()));
        assertEquals("JSON object doesn't have the primary key field '_id'.", failed.await().error);
        // No pager row remains, since none existed before and the one inserted was rolled back.
        assertEquals(0, Realm.getDefaultInstance().where(TestPager.class).findAll().size());
        assertEquals(questions, Realm.getDefaultInstance().where(TestPointQuestionData.class).findAll().size());
        // The first JSON row, which had a valid _id, is gone as well.
        assertNull(Realm.getDefaultInstance().where(TestPointQuestionData.class).equalTo("CurrentID", "new").findFirst());
        // The store takes the next transaction as usual.
        assertNull(run(r -> QuestionRepository.setErrorFlag("tq-1001", true, 0, r)));
        assertTrue(QuestionDbHelper.isErrorQuestion("tq-1001"));
    }
}
