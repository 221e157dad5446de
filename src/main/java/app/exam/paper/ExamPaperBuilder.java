/*
 * Builds practice papers from Realm question data for one subject, in two flows. The
 * high-frequency flow scans each chapter for difficulty-3 questions, then for questions in a
 * wrong-rate band. It sorts them by answer shape into single- and multi-choice buckets capped at
 * 200 and 50, splits them into numbered papers of 20 single and 5 multi, and saves pager and
 * question rows. The real-exam flow fills short-answer, single and multi buckets capped at 20, 150
 * and 80, takes past-exam questions when not in project-title mode, and saves one row per question
 * under the given exam name. Both run inside an asynchronous Realm transaction, and the generate
 * methods turn the loaded questions into AnswerBean lists for the caller's listener.
 */
package app.exam.paper;

import android.util.Log;

import com.vr9.cv62.tvl.bean.ExamPointTreeData;
import com.vr9.cv62.tvl.bean.ExamQuestionData;
import com.vr9.cv62.tvl.bean.ExamYearQuestionData;
import com.vr9.cv62.tvl.bean.TestPager;
import com.vr9.cv62.tvl.bean.TestPointQuestionData;
import com.vr9.cv62.tvl.bean.answer.AnswerBean;

import app.exam.ProjectTitleChecker;

import app.db.Realm;
import app.db.RealmResults;
import app.db.OrderedRealmCollectionImpl;

import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Builds high-frequency and real exam papers from Realm data.
 */
public class ExamPaperBuilder {

    /**
     * Adapts the high-frequency query to a QuestionPagerCallback. Each loaded question becomes an
     * AnswerBean in the same order and the pagers are copied into an ArrayList. Errors and the
     * success signal pass through unchanged.
     */
    public static void generateHighFrequencyPaper(String subject, String type,
                                                  ExamCallbacks.QuestionPagerCallback listener) {
        queryHighFrequencyQuestions(
                subject,
                type,
                new HighFrequencyExamLoader.HighFrequencyPaperCallback() {
                    @Override
                    public void onLoaded(TestPointQuestionData[] questions, TestPager[] testPagers) {
                        // An empty question array is reported through onError with the same fixed
                        // text the query uses, so the listener never receives an empty answer
                        // list.
                        if (questions.length > 0) {
                            ArrayList<AnswerBean> answers = new ArrayList<>();
                            for (TestPointQuestionData testPointQuestionData : questions) {
                                answers.add(new AnswerBean(testPointQuestionData));
                            }
                            ArrayList<TestPager> pagers = new ArrayList<>();
                            for (TestPager testPager : testPagers) {
                                pagers.add(testPager);
                            }
                            listener.onPagersLoaded(answers, pagers);
                        } else {
                            listener.onError("当前题库无题");
                        }
                    }

                    @Override
                    public void onError(String message) {
                        listener.onError(message);
                    }

                    @Override
                    public void onSuccess() {
                        listener.onSuccess();
                    }
                }
        );
    }

    /**
     * Delegates with no change, so it behaves exactly like generateHighFrequencyPaper.
     */
    public static void generateHighFrequencyPaperCompat(String subject, String type,
                                                        ExamCallbacks.QuestionPagerCallback listener) {
        generateHighFrequencyPaper(subject, type, listener);
    }

    /**
     * Fills the buckets, builds and inserts TestPager and ExamQuestionData rows, then reports
     * through callback. onLoaded or onError is called from inside the transaction body, before it
     * returns; onSuccess and the error lambda are passed as the transaction's completion handlers.
     */
    public static void queryHighFrequencyQuestions(String subject, String type,
                                                   HighFrequencyExamLoader.HighFrequencyPaperCallback callback) {
        Realm.getDefaultInstance().executeTransactionAsync(realm -> {
            List<TestPointQuestionData> testPointQuestionDataList = new ArrayList<>();
            List<TestPointQuestionData> danxuan = new ArrayList<>();
            List<TestPointQuestionData> duoxuan = new ArrayList<>();
            List<TestPointQuestionData> spareDanxuan = new ArrayList<>();

            // The subject is lower-cased with Locale.ROOT so the lookup does not depend on the
            // device locale. Null or empty points skip both passes and leave every bucket empty,
            // which ends in onError.
            OrderedRealmCollectionImpl<ExamPointTreeData> points = ExamTreeRepository.getPointTreesByParent(subject.toLowerCase(Locale.ROOT));
            boolean enough = false;
            if (points != null && points.size() != 0) {
                for (ExamPointTreeData point : points) {
                    // First pass: per chapter, only difficulty-3 questions that are not exam
                    // questions. Chapters are visited in the order getPointTreesByParent returns
                    // them, so earlier chapters fill the buckets first.
                    RealmQuery<TestPointQuestionData> query = realm.where(TestPointQuestionData.class);
                    query.equalTo("ChapterID", point.getPointID());
                    query.equalTo("DifficultTestPointRate", 3);
                    query.equalTo("IsExamQuestion", 0);
                    RealmResults<TestPointQuestionData> results = query.findAll();
                    if (results != null && results.size() != 0) {
                        enough = fillHighFrequencyBuckets(spareDanxuan, results, testPointQuestionDataList, danxuan, duoxuan);
                        if (enough) {
                            break;
                        }
                    }
                }
                // The second pass runs only if either bucket is short. Its filter excludes
                // difficulty 3, so no question from the first pass is seen twice, and it starts
                // again from the first chapter.
                if (danxuan.size() < 200 || duoxuan.size() < 50) {
                    for (ExamPointTreeData point : points) {
                        RealmQuery<TestPointQuestionData> query = realm.where(TestPointQuestionData.class);
                        query.equalTo("ChapterID", point.getPointID());
                        query.notEqualTo("DifficultTestPointRate", 3);
                        // between is inclusive at both ends, so WrongRate 0.5 and 0.59 both
                        // qualify while 0.595 does not.
                        query.between("WrongRate", 0.5, 0.59);
                        query.equalTo("IsExamQuestion", 0);
                        RealmResults<TestPointQuestionData> results = query.findAll();
                        if (results != null && results.size() != 0) {
                            enough = fillHighFrequencyBuckets(spareDanxuan, results, testPointQuestionDataList, danxuan, duoxuan);
                            if (enough) {
                                break;
                            }
                        }
                    }
                }
            }
            // Multi choice is short, so overflow single choice kept in spareDanxuan moves into
            // danxuan until the combined count reaches 250. Example: 200 single, 30 multi and 40
            // spare gives topUpCount = min(40, 20) = 20, and the total becomes 250.
            if (duoxuan.size() < 50) {
                // spareDanxuan only receives entries once danxuan already holds 200, so a
                // non-empty reserve means danxuan is exactly 200 here and the top-up can reach at
                // most 250.
                if (duoxuan.size() + danxuan.size() < 250) {
                    int topUpCount = Math.min(spareDanxuan.size(), 50 - duoxuan.size());
                    for (int index = 0; index < topUpCount; index++) {
                        if (duoxuan.size() + danxuan.size() != 250) {
                            danxuan.add(spareDanxuan.get(index));
                        }
                    }
                }
            }
            // The returned list holds single choice first, then multi choice. After a top-up,
            // danxuan can hold more than 200.
            testPointQuestionDataList.addAll(danxuan);
            testPointQuestionDataList.addAll(duoxuan);

            List<TestPager> testPagerData = new ArrayList<>();
            List<ExamQuestionData> questionSaves = new ArrayList<>();
            if (testPointQuestionDataList.size() > 0) {
                int paperCount = 0;
                // Any counts other than exactly 200 and 50 take this partial layout, including the
                // topped-up case.
                if (danxuan.size() != 200 || duoxuan.size() != 50) {
                    int total;
                    // Without a top-up the sum can only be 250 at exactly 200 and 50, which skips
                    // this branch. So a sum of 250 here means a top-up happened and danxuan holds
                    // at least 200, enough for ten papers.
                    if (danxuan.size() + duoxuan.size() == 250) {
                        total = 10;
                    } else {
                        // Each paper needs 20 single choice and 25 questions overall. Example: 130
                        // single and 12 multi give min(130/20, 142/25) = min(6, 5) = 5 papers.
                        // Fewer than 20 single gives 0, so no rows or pagers are built, yet
                        // onLoaded still receives the questions with an empty pager array.
                        total = Math.min(danxuan.size() / 20, (danxuan.size() + duoxuan.size()) / 25);
                    }
                    // Single-choice index i goes to paper i/20+1, so indexes 0 to 19 form paper 1.
                    // Keeping total at or below danxuan/20 keeps every index in range.
                    for (int index = 0; index < total * 20; index++) {
                        ExamQuestionData question = new ExamQuestionData();
                        question.setQuestionType("danxuan");
                        question.setIsExam(danxuan.get(index).getIsExamQuestion());
                        question.setCurrentID(danxuan.get(index).getCurrentID());
                        // Question rows are named with the subject prefix. Paper names (set below)
                        // have no prefix and match rows only by the "强化练习试卷（n）" part.
                        question.setExamName(subject + "强化练习试卷（" + (index / 20 + 1) + "）");
                        questionSaves.add(question);
                    }
                    // Multi choice takes five slots per paper in order and stops early when
                    // duoxuan runs out. The next block fills the remaining slots.
                    for (int d = 0; d < total * 5 && d < duoxuan.size(); d++) {
                        ExamQuestionData question = new ExamQuestionData();
                        question.setQuestionType("duoxuan");
                        question.setIsExam(duoxuan.get(d).getIsExamQuestion());
                        question.setCurrentID(duoxuan.get(d).getCurrentID());
                        question.setExamName(subject + "强化练习试卷（" + (d / 5 + 1) + "）");
                        questionSaves.add(question);
                    }
                    // Multi-choice slots that multi choice cannot cover are filled with the
                    // single-choice entries after the first total*20, which no paper holds.
                    // Example: 5 papers with 10 multi fill slots 10 to 24, numbered by slot/5+1,
                    // with danxuan 100 to 114; total*25 never exceeds the two buckets together.
                    if (total * 5 > duoxuan.size()) {
                        for (int slot = duoxuan.size(); slot < total * 5; slot++) {
                            ExamQuestionData question = new ExamQuestionData();
                            question.setQuestionType("danxuan");
                            question.setIsExam(danxuan.get(total * 20 + slot - duoxuan.size()).getIsExamQuestion());
                            question.setCurrentID(danxuan.get(total * 20 + slot - duoxuan.size()).getCurrentID());
                            question.setExamName(subject + "强化练习试卷（" + (slot / 5 + 1) + "）");
                            questionSaves.add(question);
                        }
                    }
                    // Here paperCount comes straight from total, while the full branch below
                    // derives it from the last single-choice index.
                    paperCount = total;
                } else {
                    // Full branch: exactly 200 single and 50 multi make ten papers of 20 and 5.
                    // The last index, 199, sets paperCount to 199/20+1 = 10.
                    for (int index = 0; index < danxuan.size(); index++) {
                        ExamQuestionData question = new ExamQuestionData();
                        question.setQuestionType("danxuan");
                        question.setIsExam(danxuan.get(index).getIsExamQuestion());
                        question.setCurrentID(danxuan.get(index).getCurrentID());
                        paperCount = index / 20 + 1;
                        question.setExamName(subject + "强化练习试卷（" + paperCount + "）");
                        questionSaves.add(question);
                    }
                    for (int index = 0; index < duoxuan.size(); index++) {
                        ExamQuestionData question = new ExamQuestionData();
                        question.setQuestionType("duoxuan");
                        question.setIsExam(duoxuan.get(index).getIsExamQuestion());
                        question.setCurrentID(duoxuan.get(index).getCurrentID());
                        question.setExamName(subject + "强化练习试卷（" + (index / 5 + 1) + "）");
                        questionSaves.add(question);
                    }
                }
                // One TestPager is built per paper number from 1 to paperCount. Each takes the
                // subject as its parent ID and type as its type name.
                for (int index = 1; index < paperCount + 1; index++) {
                    TestPager testPager = new TestPager();
                    testPager.setParentID(subject);
                    testPager.setExamName("强化练习试卷（" + index + "）");
                    testPager.setExamTypeName(type);
                    testPagerData.add(testPager);
                }
                // Logs the pager count at error level under a fixed tag on every non-empty build.
                Log.e("321313", "getHighFrequencyExamPoint: " + testPagerData.size());
                // Both row sets are inserted in the same transaction body before the caller is
                // notified.
                realm.insert(testPagerData);
                realm.insert(questionSaves);
                // The caller gets every collected question, including those placed in no paper.
                // Example: with 130 single and 12 multi, 17 single choice appear in no paper.
                callback.onLoaded(
                        testPointQuestionDataList.toArray(new TestPointQuestionData[0]),
                        testPagerData.toArray(new TestPager[0])
                );
            } else {
                // Reached only when both buckets are empty, in which case nothing is inserted.
                callback.onError("当前题库无题");
            }
        }, () -> callback.onSuccess(), error -> callback.onError(error.getMessage()));
    }

    /**
     * Delegates with no change, so it behaves exactly like generateRealExamPaper.
     */
    public static void generateRealExamPaperCompat(String subject, String examType,
                                                   ExamCallbacks.AnswerListCallback listener) {
        generateRealExamPaper(subject, examType, listener);
    }

    public static void generateRealExamPaper(String subject, String examType,
                                             ExamCallbacks.AnswerListCallback listener) {
        // Adapts the real-exam query to an AnswerListCallback. Each question becomes an AnswerBean
        // in order, an empty array becomes onError with the fixed text, and error and success pass
        // through.
        queryRealExamQuestions(subject, examType, new QuestionPaperBuilder.QuestionCallback() {
            @Override
            public void onLoaded(TestPointQuestionData[] questions) {
                if (questions.length > 0) {
                    ArrayList<AnswerBean> answers = new ArrayList<>();
                    for (TestPointQuestionData testPointQuestionData : questions) {
                        answers.add(new AnswerBean(testPointQuestionData));
                    }
                    listener.onAnswersLoaded(answers);
                } else {
                    listener.onError("当前题库无题");
                }
            }

            @Override
            public void onError(String message) {
                listener.onError(message);
            }

            @Override
            public void onSuccess() {
                listener.onSuccess();
            }
        });
    }

    /**
     * Collects questions for subject in a background transaction, saves one ExamQuestionData row
     * per question named examType, and reports through callback in the same way as the
     * high-frequency query.
     */
    public static void queryRealExamQuestions(String subject, String examType,
                                              QuestionPaperBuilder.QuestionCallback callback) {
        Realm.getDefaultInstance().executeTransactionAsync(realm -> {
            OrderedRealmCollectionImpl<ExamPointTreeData> points = ExamTreeRepository.getPointTreesByParent(subject.toLowerCase(Locale.ROOT));
            List<TestPointQuestionData> testPointQuestionDataList = new ArrayList<>();
            List<TestPointQuestionData> spareDanxuan = new ArrayList<>();
            List<TestPointQuestionData> jianda = new ArrayList<>();
            List<TestPointQuestionData> danxuan = new ArrayList<>();
            List<TestPointQuestionData> duoxuan = new ArrayList<>();

            // For each chapter the sources are tried in order: real questions, then non-real
            // difficulty-3 questions, then non-real questions with a wrong rate from 0.5 to 0.59.
            // The last two run only while some bucket is below its cap.
            for (ExamPointTreeData data : points) {
                RealmQuery<TestPointQuestionData> query = realm.where(TestPointQuestionData.class);
                query.equalTo("ChapterID", data.getPointID());
                query.equalTo("IsReal", 1);
                query.equalTo("IsExamQuestion", 0);
                RealmResults<TestPointQuestionData> realQuestions = query.findAll();
                if (realQuestions != null && realQuestions.size() != 0) {
                    // A true result ends the whole chapter loop. fillExamBatches returns true only
                    // at exactly 10, 60 and 30, below the caps of 20, 150 and 80, so scanning can
                    // stop well before the buckets are full.
                    if (fillExamBatches(jianda, spareDanxuan, realQuestions, testPointQuestionDataList, danxuan, duoxuan)) {
                        break;
                    }
                }
                if (jianda.size() < 20 || danxuan.size() < 150 || duoxuan.size() < 80) {
                    RealmQuery<TestPointQuestionData> difficulty3Query = realm.where(TestPointQuestionData.class);
                    difficulty3Query.equalTo("ChapterID", data.getPointID());
                    difficulty3Query.equalTo("IsReal", 0);
                    difficulty3Query.equalTo("DifficultTestPointRate", 3);
                    difficulty3Query.equalTo("IsExamQuestion", 0);
                    RealmResults<TestPointQuestionData> difficulty3Questions = difficulty3Query.findAll();
                    if (difficulty3Questions != null && difficulty3Questions.size() != 0) {
                        if (fillExamBatches(jianda, spareDanxuan, difficulty3Questions, testPointQuestionDataList, danxuan, duoxuan)) {
                            break;
                        }
                    }
                }
                // The caps are checked again because the difficulty-3 source may have filled the
                // buckets.
                if (jianda.size() < 20 || danxuan.size() < 150 || duoxuan.size() < 80) {
                    RealmQuery<TestPointQuestionData> wrongRate50sQuery = realm.where(TestPointQuestionData.class);
                    wrongRate50sQuery.equalTo("ChapterID", data.getPointID());
                    wrongRate50sQuery.equalTo("IsReal", 0);
                    wrongRate50sQuery.notEqualTo("DifficultTestPointRate", 3);
                    wrongRate50sQuery.between("WrongRate", 0.5, 0.59);
                    wrongRate50sQuery.equalTo("IsExamQuestion", 0);
                    RealmResults<TestPointQuestionData> wrongRate50sQuestions = wrongRate50sQuery.findAll();
                    if (wrongRate50sQuestions != null && wrongRate50sQuestions.size() != 0) {
                        if (fillExamBatches(jianda, spareDanxuan, wrongRate50sQuestions, testPointQuestionDataList, danxuan, duoxuan)) {
                            break;
                        }
                    }
                }
            }
            // In project-title mode the past-exam source is skipped and only a top-up is tried. If
            // multi choice is under 10 and the two buckets sum to under 60, up to 10 minus the
            // multi count reserve entries move into danxuan. Example: 40 single, 4 multi and 8
            // reserve give min(8, 6) = 6 added, for 50 in total.
            if (ProjectTitleChecker.isProjectTitle()) {
                if (duoxuan.size() < 10) {
                    if (duoxuan.size() + danxuan.size() < 60 && spareDanxuan.size() > 0) {
                        int topUpCount = Math.min(spareDanxuan.size(), 10 - duoxuan.size());
                        for (int index = 0; index < topUpCount; index++) {
                            if (duoxuan.size() + danxuan.size() != 60) {
                                danxuan.add(spareDanxuan.get(index));
                            }
                        }
                    }
                }
            } else if (jianda.size() < 20 || danxuan.size() < 150 || duoxuan.size() < 80) {
                // Otherwise, if any bucket is still short, past-exam questions are scanned using
                // the chapter IDs listed for this lower-cased subject in ExamYearQuestionData.
                RealmQuery<ExamYearQuestionData> queryYear = realm.where(ExamYearQuestionData.class);
                queryYear.equalTo("SubjectID", subject.toLowerCase(Locale.ROOT));
                OrderedRealmCollectionImpl<ExamYearQuestionData> chapterYears = queryYear.findAll();
                if (chapterYears != null && chapterYears.size() != 0) {
                    for (ExamYearQuestionData chapterYear : chapterYears) {
                        RealmQuery<TestPointQuestionData> pastExamQuery = realm.where(TestPointQuestionData.class);
                        // ChapterID is matched against the year entry's CurrentID. Only rows with
                        // IsExamQuestion 1 qualify, the opposite of every earlier source.
                        pastExamQuery.equalTo("ChapterID", chapterYear.getCurrentID());
                        pastExamQuery.equalTo("IsExamQuestion", 1);
                        RealmResults<TestPointQuestionData> pastExamQuestions = pastExamQuery.findAll();
                        if (pastExamQuestions != null && pastExamQuestions.size() != 0) {
                            if (fillExamBatches(jianda, spareDanxuan, pastExamQuestions, testPointQuestionDataList, danxuan, duoxuan)) {
                                break;
                            }
                        }
                    }
                }
            }
            // The returned order is single choice, multi choice, then short answer; panduan
            // questions never enter any bucket.
            testPointQuestionDataList.addAll(danxuan);
            testPointQuestionDataList.addAll(duoxuan);
            testPointQuestionDataList.addAll(jianda);
            if (testPointQuestionDataList.size() > 0) {
                List<ExamQuestionData> rows = new ArrayList<>();
                for (TestPointQuestionData testQuestionData : testPointQuestionDataList) {
                    ExamQuestionData examQuestionData = new ExamQuestionData();
                    // The row type comes from the stored type field, not from the answer-based
                    // classification used for bucketing.
                    examQuestionData.setQuestionType(testQuestionData.getType());
                    examQuestionData.setIsExam(testQuestionData.getIsExamQuestion());
                    examQuestionData.setCurrentID(testQuestionData.getCurrentID());
                    // Every row gets the same exam name, so all collected questions form a single
                    // paper under examType.
                    examQuestionData.setExamName(examType);
                    rows.add(examQuestionData);
                }
                realm.insert(rows);
                callback.onLoaded(testPointQuestionDataList.toArray(new TestPointQuestionData[0]));
            } else {
                callback.onError("当前题库无题");
            }
        }, () -> callback.onSuccess(), error -> callback.onError(error.getMessage()));
    }

    /**
     * Classifies each result by its answer text. Single choice goes to danxuan up to 200 and then
     * to spareDanxuan; multi choice goes to duoxuan up to 50. Returns true once both caps are
     * reached, so the caller can stop scanning chapters; false means the results ran out first.
     */
    public static boolean fillHighFrequencyBuckets(List<TestPointQuestionData> spareDanxuan,
                                                   RealmResults<TestPointQuestionData> results,
                                                   List<TestPointQuestionData> testPointQuestionDataList,
                                                   List<TestPointQuestionData> danxuan,
                                                   List<TestPointQuestionData> duoxuan) {
        for (TestPointQuestionData question : results) {
            // Question type is derived from the answer text
            String type;
            // A single space is tested before the length check, so it counts as jianda, not single
            // choice. Examples: null, empty, " " or the other fixed text give jianda; "0" or "1"
            // give panduan; "B" gives danxuan; "AC" gives duoxuan.
            if (question.getAnswer() == null || question.getAnswer().length() == 0
                    || question.getAnswer().equals(" ") || question.getAnswer().equals("暂无")) {
                type = "jianda";
            } else if (question.getAnswer().length() == 1) {
                if (question.getAnswer().contains("0") || question.getAnswer().contains("1")) {
                    type = "panduan";
                } else {
                    type = "danxuan";
                }
            } else {
                type = "duoxuan";
            }
            // Single choice beyond 200 is parked in spareDanxuan as the reserve for the top-up.
            // Multi choice beyond 50 is dropped. Panduan and jianda-typed questions are never kept
            // here.
            if (type.equals("danxuan") && danxuan.size() < 200) {
                danxuan.add(question);
            } else if (type.equals("danxuan")) {
                spareDanxuan.add(question);
            }
            if (duoxuan.size() < 50 && type.equals("duoxuan")) {
                duoxuan.add(question);
            }
            // This is checked after every question. Because both lists are capped, reaching 200
            // and 50 together is the only way to return true.
            if (danxuan.size() == 200 && duoxuan.size() == 50) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sorts questions by the same answer rules as fillHighFrequencyBuckets into jianda, danxuan
     * and duoxuan, capped at 20, 150 and 80. Entries past a cap and all panduan are dropped.
     */
    public static boolean fillExamBatches(List<TestPointQuestionData> jianda,
                                          List<TestPointQuestionData> spareDanxuan,
                                          RealmResults<TestPointQuestionData> questions,
                                          List<TestPointQuestionData> testPointQuestionDataList,
                                          List<TestPointQuestionData> danxuan,
                                          List<TestPointQuestionData> duoxuan) {
        for (TestPointQuestionData question : questions) {
            // Question type is derived from the answer text
            String type;
            if (question.getAnswer() == null || question.getAnswer().length() == 0
                    || question.getAnswer().equals(" ") || question.getAnswer().equals("暂无")) {
                type = "jianda";
            } else if (question.getAnswer().length() == 1) {
                if (question.getAnswer().contains("0") || question.getAnswer().contains("1")) {
                    type = "panduan";
                } else {
                    type = "danxuan";
                }
            } else {
                type = "duoxuan";
            }
            // A question has exactly one type, so at most one of these three adds runs for it.
            if (jianda.size() < 20 && type.equals("jianda")) {
                jianda.add(question);
            }
            if (danxuan.size() < 150 && type.equals("danxuan")) {
                danxuan.add(question);
            }
            if (duoxuan.size() < 80 && type.equals("duoxuan")) {
                duoxuan.add(question);
            }
            // The stop test needs exactly 10, 60 and 30 at the same moment. Example: if danxuan
            // reaches 61 while jianda is still 9, danxuan can never be 60 again, so the method
            // returns false once all questions are read.
            if (jianda.size() == 10 && danxuan.size() == 60 && duoxuan.size() == 30) {
                return true;
            }
        }
        return false;
    }
}
