/*
 * Reads and updates question-bank rows in Realm. Every operation runs its work in the first lambda
 * of executeTransactionAsync; the second lambda forwards to onSuccess and the third forwards the
 * exception message to onError. The loaders select questions by chapter, by collect or error flag
 * across a qualification's chapters and past-exam chapters, or by rebuilding a saved paper from
 * the ExamQuestionData rows that QuestionPaperBuilder.buildExamPaper writes. Results arrive
 * through onLoaded or a fixed error message. The writers set IsCollect or IsError flags and keep
 * best scores on TestPager, ExamYearQuestionData and ExamPointTreeData rows.
 */
package app.exam.paper;

import android.util.Log;

import com.vr9.cv62.tvl.bean.ExamPointTreeData;
import com.vr9.cv62.tvl.bean.ExamQuestionData;
import com.vr9.cv62.tvl.bean.ExamYearQuestionData;
import com.vr9.cv62.tvl.bean.TestPager;
import com.vr9.cv62.tvl.bean.TestPointQuestionData;

import app.exam.AppUtil;

import app.db.Realm;
import app.db.RealmResults;
import app.db.OrderedRealmCollectionImpl;

import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class QuestionRepository {

    public interface QuestionsCallback {
        void onSuccess();
        void onLoaded(TestPointQuestionData[] questions);
        void onError(String error);
    }

    public interface SimpleCallback {
        void onSuccess();
        void onError(String error);
    }

    /**
     * Selects one chapter's rows of a single kind: true matches past-exam rows (IsExamQuestion 1)
     * and false matches practice rows (0).
     */
    public static void loadChapterQuestions(String chapterId, boolean isExamQuestion,
                                      QuestionsCallback callback) {
        Realm.getDefaultInstance().executeTransactionAsync(
                realm -> {
                    RealmQuery<TestPointQuestionData> query = realm.where(TestPointQuestionData.class);
                    query.equalTo("ChapterID", chapterId);
                    query.equalTo("IsExamQuestion", isExamQuestion ? 1 : 0);
                    RealmResults<TestPointQuestionData> questions = query.findAll();
                    Log.e("safsaf","1"+questions.size());
                    // An empty chapter is reported through onError with the fixed no-questions
                    // message, not as an empty array.
                    if (questions.size() > 0) {
                        callback.onLoaded(questions.toArray(new TestPointQuestionData[0]));
                    } else {
                        callback.onError("当前题库无题");
                    }
                },
                () -> callback.onSuccess(),
                e -> callback.onError(e.getMessage())
        );
    }

    public static void setErrorFlag(String questionId, boolean isError, int isExamQuestion,
                              SimpleCallback callback) {
        Realm.getDefaultInstance().executeTransactionAsync(
                realm -> {
                    RealmQuery<TestPointQuestionData> query = realm.where(TestPointQuestionData.class);
                    // The question is matched by CurrentID and IsExamQuestion. IsError is written
                    // as 1 or 0.
                    query.equalTo("CurrentID", questionId);
                    query.equalTo("IsExamQuestion", isExamQuestion);
                    // findFirst picks one row even if several share the same CurrentID and
                    // IsExamQuestion.
                    TestPointQuestionData question = query.findFirst();
                    if (isError) {
                        question.setIsError(1);
                    } else {
                        question.setIsError(0);
                    }
                    realm.insertOrUpdate(question);
                },
                () -> callback.onSuccess(),
                e -> callback.onError(e.getMessage())
        );
    }

    /**
     * A true isCollected selects rows with IsCollect 1; false selects rows with IsError 1. There
     * is no IsExamQuestion filter, so both practice and past-exam rows of each matched chapter are
     * included.
     */
    public static void loadCollectedOrErrorQuestions(String qualificationId, boolean isCollected,
                                               QuestionsCallback callback) {
        Realm.getDefaultInstance().executeTransactionAsync(
                realm -> {
                    OrderedRealmCollectionImpl<ExamPointTreeData> chapters = ExamTreeRepository.getPointTreesByParent(qualificationId.toLowerCase(Locale.ROOT));
                    List<TestPointQuestionData> collectedOrErrorQuestions = new ArrayList<>();

                    for (ExamPointTreeData chapter : chapters) {
                        RealmQuery<TestPointQuestionData> query = realm.where(TestPointQuestionData.class);
                        query.equalTo("ChapterID", chapter.getPointID());
                        // Only the value 1 counts as flagged here, whereas the checks in
                        // QuestionDbHelper accept any non-zero value.
                        query.equalTo(isCollected ? "IsCollect" : "IsError", 1);
                        RealmResults<TestPointQuestionData> flaggedQuestions = query.findAll();
                        if (flaggedQuestions != null && flaggedQuestions.size() != 0) {
                            collectedOrErrorQuestions.addAll(flaggedQuestions);
                        }
                    }

                    // The second pass covers chapters named by the subject's year entries. Results
                    // follow chapter order, then year order, with no duplicate removal between the
                    // passes.
                    RealmQuery<ExamYearQuestionData> yearQuery = realm.where(ExamYearQuestionData.class);
                    yearQuery.equalTo("SubjectID", qualificationId.toLowerCase(Locale.ROOT));
                    RealmResults<ExamYearQuestionData> yearQuestions = yearQuery.findAll();
                    for (ExamYearQuestionData yearQuestion : yearQuestions) {
                        RealmQuery<TestPointQuestionData> query = realm.where(TestPointQuestionData.class);
                        query.equalTo("ChapterID", yearQuestion.getCurrentID());
                        query.equalTo(isCollected ? "IsCollect" : "IsError", 1);
                        RealmResults<TestPointQuestionData> flaggedQuestions = query.findAll();
                        if (flaggedQuestions != null && flaggedQuestions.size() != 0) {
                            collectedOrErrorQuestions.addAll(flaggedQuestions);
                        }
                    }

                    // Both branches call onLoaded, so an empty selection arrives as an empty array
                    // rather than through onError.
                    if (collectedOrErrorQuestions.size() > 0) {
                        callback.onLoaded(collectedOrErrorQuestions.toArray(new TestPointQuestionData[0]));
                    } else {
                        callback.onLoaded(collectedOrErrorQuestions.toArray(new TestPointQuestionData[0]));
                    }
                },
                () -> callback.onSuccess(),
                e -> callback.onError(e.getMessage())
        );
    }

    /**
     * There are two modes. RandomSampling and QuickMapping draw a random sample of practice
     * danxuan from every chapter of the qualification. Any other name rebuilds a saved paper from
     * ExamQuestionData rows whose ExamName equals qualificationId followed by targetExamName. For
     * example, qualificationId "q1" with "Mock1" looks up ExamName "q1Mock1". qualificationId is
     * not lowercased for this lookup.
     */
    public static void loadExamQuestions(String qualificationId, String targetExamName, QuestionsCallback callback) {
        Realm.getDefaultInstance().executeTransactionAsync(
                realm -> {
                    // The comparison is case-sensitive, and targetExamName must be non-null.
                    if (targetExamName.equals("RandomSampling") || targetExamName.equals("QuickMapping")) {
                        OrderedRealmCollectionImpl<ExamPointTreeData> chapters = ExamTreeRepository.getPointTreesByParent(qualificationId.toLowerCase(Locale.ROOT));
                        List<TestPointQuestionData> sampledQuestions = new ArrayList<>();
                        ArrayList<TestPointQuestionData> allQuestions = new ArrayList<>();

                        if (chapters != null) {
                            if (chapters.size() != 0) {
                                for (ExamPointTreeData chapter : chapters) {
                                    RealmQuery<TestPointQuestionData> query = realm.where(TestPointQuestionData.class);
                                    query.equalTo("ChapterID", chapter.getPointID());
                                    query.equalTo("IsExamQuestion", 0);
                                    // This filter reads the stored Type field, whereas the fill
                                    // methods in QuestionPaperBuilder derive the type from the
                                    // answer string.
                                    query.equalTo("Type", "danxuan");
                                    allQuestions.addAll(query.findAll());
                                }
                            }
                        }

                        // The sample size is 20 for RandomSampling and 10 for QuickMapping. An
                        // empty sample, for example when no chapters match, gives the fixed error
                        // message.
                        List<TestPointQuestionData> questions = AppUtil.randomSample(allQuestions, targetExamName.equals("RandomSampling") ? 20 : 10);
                        if (questions.size() != 0) {
                            callback.onLoaded(questions.toArray(new TestPointQuestionData[0]));
                        } else {
                            callback.onError("题库id为空");
                        }
                    } else {
                        ArrayList<TestPointQuestionData> questions = new ArrayList<>();
                        RealmQuery<ExamQuestionData> realmQuery = realm.where(ExamQuestionData.class);

                        realmQuery.equalTo("ExamName", qualificationId + targetExamName);
                        OrderedRealmCollectionImpl<ExamQuestionData> entries = realmQuery.findAll();
                        if (entries != null) {
                            if (entries.size() != 0) {
                                // Each saved row is resolved by CurrentID together with its IsExam
                                // value, so practice and past-exam questions sharing a CurrentID
                                // stay distinct. The result keeps the saved rows' order.
                                for (ExamQuestionData entry : entries) {
                                    RealmQuery<TestPointQuestionData> query = realm.where(TestPointQuestionData.class);
                                    query.equalTo("CurrentID", entry.getCurrentID());
                                    query.equalTo("IsExamQuestion", entry.getIsExam());
                                    questions.add(query.findFirst());
                                }
                                if (questions.size() != 0) {
                                    callback.onLoaded(questions.toArray(new TestPointQuestionData[0]));
                                } else {
                                    callback.onError("题库id为空");
                                }
                            } else callback.onError("题库id为空");
                        } else callback.onError("题库id为空");
                    }
                },
                () -> callback.onSuccess(),
                e -> callback.onError(e.getMessage())
        );
    }

    /**
     * Loads the past-exam rows (IsExamQuestion 1) of one chapter. A null or empty result reports
     * the fixed error message.
     */
    public static void loadExamPaperQuestions(String chapterId, QuestionsCallback callback) {
        Realm.getDefaultInstance().executeTransactionAsync(
                realm -> {
                    RealmQuery<TestPointQuestionData> query = realm.where(TestPointQuestionData.class);
                    query.equalTo("ChapterID", chapterId);
                    query.equalTo("IsExamQuestion", 1);
                    RealmResults<TestPointQuestionData> questions = query.findAll();
                    if (questions != null) {
                        if (questions.size() != 0) {
                            callback.onLoaded(questions.toArray(new TestPointQuestionData[0]));
                        } else {
                            callback.onError("题库id为空");
                        }
                    } else {
                        callback.onError("题库id为空");
                    }
                },
                () -> callback.onSuccess(),
                e -> callback.onError(e.getMessage())
        );
    }

    public static void setQuestionFlag(boolean isCollect, String questionId, boolean isFlagged,
                                 int isExamQuestion, SimpleCallback callback) {
        // true writes IsCollect through setCollectFlag, false writes IsError through setErrorFlag.
        if (isCollect) {
            setCollectFlag(questionId, isFlagged, isExamQuestion, callback);
        } else {
            setErrorFlag(questionId, isFlagged, isExamQuestion, callback);
        }
    }

    /**
     * Keeps the best score of one paper, found by ParentID and ExamName as given, with no
     * lowercasing. The record is written only when the new score is strictly higher. For example,
     * a stored 60 becomes 75 with a new score of 75, but stays 60 with a new score of 60.
     */
    public static void updatePagerScore(String qualificationId, String examName, int score,
                                  SimpleCallback callback) {
        Realm.getDefaultInstance().executeTransactionAsync(
                realm -> {
                    RealmQuery<TestPager> query = realm.where(TestPager.class);
                    query.equalTo("ParentID", qualificationId);
                    query.equalTo("ExamName", examName);
                    TestPager paper = query.findFirst();
                    if (score > paper.getScore()) {
                        paper.setScore(score);
                        realm.insertOrUpdate(paper);
                    }
                },
                () -> callback.onSuccess(),
                e -> callback.onError(e.getMessage())
        );
    }

    /**
     * One flag picks both the table and the key. True updates ExamYearQuestionData.CurrentScore by
     * CurrentID; false updates ExamPointTreeData.DoQuestionNumber by PointID.
     */
    public static void updateScore(boolean isExamQuestion, String currentId, int score, SimpleCallback callback) {
        Realm.getDefaultInstance().executeTransactionAsync(
                realm -> {
                    // Both branches keep the maximum, writing only when the new score is strictly
                    // greater than the stored one.
                    if (isExamQuestion) {
                        RealmQuery<ExamYearQuestionData> query = realm.where(ExamYearQuestionData.class);
                        query.equalTo("CurrentID", currentId);
                        ExamYearQuestionData question = query.findFirst();
                        if (score > question.getCurrentScore()) {
                            question.setCurrentScore(score);
                            realm.insertOrUpdate(question);
                        }
                    } else {
                        RealmQuery<ExamPointTreeData> query = realm.where(ExamPointTreeData.class);
                        query.equalTo("PointID", currentId);
                        ExamPointTreeData chapter = query.findFirst();
                        if (score > chapter.getDoQuestionNumber()) {
                            chapter.setDoQuestionNumber(score);
                            realm.insertOrUpdate(chapter);
                        }
                    }
                },
                () -> callback.onSuccess(),
                e -> callback.onError(e.getMessage())
        );
    }

    /**
     * Always targets the ExamYearQuestionData row by CurrentID, the same row updateScore updates
     * when isExamQuestion is true.
     */
    public static void updateYearScore(String currentId, int score, SimpleCallback callback) {
        Realm.getDefaultInstance().executeTransactionAsync(
                realm -> {
                    RealmQuery<ExamYearQuestionData> query = realm.where(ExamYearQuestionData.class);
                    query.equalTo("CurrentID", currentId);
                    ExamYearQuestionData question = query.findFirst();
                    // An equal score also rewrites the field, and the record is passed to
                    // realm.insertOrUpdate whatever the score.
                    if (score >= question.getCurrentScore()) {
                        question.setCurrentScore(score);
                    }
                    realm.insertOrUpdate(question);
                },
                () -> callback.onSuccess(),
                e -> callback.onError(e.getMessage())
        );
    }

    /**
     * Stores 1 for collected and 0 otherwise, then writes the row back with insertOrUpdate.
     */
    public static void setCollectFlag(String questionId, boolean isCollected, int isExamQuestion,
                                SimpleCallback callback) {
        Realm.getDefaultInstance().executeTransactionAsync(
                realm -> {
                    RealmQuery<TestPointQuestionData> query = realm.where(TestPointQuestionData.class);
                    query.equalTo("CurrentID", questionId);
                    // Matched by CurrentID and IsExamQuestion together, as in setErrorFlag.
                    query.equalTo("IsExamQuestion", isExamQuestion);
                    TestPointQuestionData question = query.findFirst();
                    if (isCollected) {
                        question.setIsCollect(1);
                    } else {
                        question.setIsCollect(0);
                    }
                    realm.insertOrUpdate(question);
                },
                () -> callback.onSuccess(),
                e -> callback.onError(e.getMessage())
        );
    }
}
