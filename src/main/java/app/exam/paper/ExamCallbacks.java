/*
 * Turns question data from the repository and the paper loaders into lists of AnswerBean and hands
 * them to the caller's callback. Each wrapper method registers an anonymous callback that converts
 * every loaded record, in order, into one AnswerBean and forwards onError and onSuccess unchanged.
 * The dispatch methods build a key by appending the stage or practice type to the id, then pick a
 * loader from that string. loadExamQuestions first queries Realm for stored exam entries under
 * that key and falls back to practice-type dispatch only when none exist.
 */
package app.exam.paper;

import android.util.Log;

import com.vr9.cv62.tvl.bean.ExamQuestionData;
import com.vr9.cv62.tvl.bean.TestPager;
import com.vr9.cv62.tvl.bean.TestPointQuestionData;
import com.vr9.cv62.tvl.bean.answer.AnswerBean;

import app.db.RealmResults;
import app.db.Realm;

import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.List;

/**
 * 回调包装
 */
public class ExamCallbacks {

    /**
     * An empty array is not an error here: it yields an empty list through onAnswersLoaded.
     */
    public static void loadTestPoints(String currentId, boolean isExamQuestion, AnswerListCallback callback) {
        QuestionRepository.loadChapterQuestions(currentId, isExamQuestion, new QuestionRepository.QuestionsCallback() {
            @Override
            public void onLoaded(TestPointQuestionData[] datas) {
                ArrayList<AnswerBean> answerBeans = new ArrayList<>();
                for (TestPointQuestionData data : datas) {
                    answerBeans.add(new AnswerBean(data));
                }
                callback.onAnswersLoaded(answerBeans);
            }

            @Override
            public void onError(String message) {
                callback.onError(message);
            }

            @Override
            public void onSuccess() {
                callback.onSuccess();
            }
        });
    }

    /**
     * The length check adds nothing beyond the loop, so an empty result still arrives as an empty
     * list, unlike the two bank loaders below.
     */
    public static void loadTestPointsIfAny(String parentId, boolean isCollect, AnswerListCallback callback) {
        QuestionRepository.loadCollectedOrErrorQuestions(parentId, isCollect, new QuestionRepository.QuestionsCallback() {
            @Override
            public void onLoaded(TestPointQuestionData[] datas) {
                ArrayList<AnswerBean> answerBeans = new ArrayList<>();
                if (datas.length != 0) {
                    for (TestPointQuestionData data : datas) {
                        answerBeans.add(new AnswerBean(data));
                    }
                }
                callback.onAnswersLoaded(answerBeans);
            }

            @Override
            public void onError(String message) {
                callback.onError(message);
            }

            @Override
            public void onSuccess() {
                callback.onSuccess();
            }
        });
    }

    public static void loadBankQuestions(String currentId, String stage, AnswerListCallback callback) {
        QuestionRepository.loadExamQuestions(currentId, stage, new QuestionRepository.QuestionsCallback() {
            @Override
            public void onLoaded(TestPointQuestionData[] datas) {
                // Zero records go to onError with a no-questions message and return early, so
                // onAnswersLoaded is never called with an empty list.
                if (datas.length <= 0) {
                    callback.onError("当前题库无题");
                    return;
                }
                ArrayList<AnswerBean> answerBeans = new ArrayList<>();
                for (TestPointQuestionData data : datas) {
                    answerBeans.add(new AnswerBean(data));
                }
                callback.onAnswersLoaded(answerBeans);
            }

            @Override
            public void onError(String message) {
                callback.onError(message);
            }

            @Override
            public void onSuccess() {
                callback.onSuccess();
            }
        });
    }

    public static void loadAllQuestions(String currentId, AnswerListCallback callback) {
        QuestionRepository.loadExamPaperQuestions(currentId, new QuestionRepository.QuestionsCallback() {
            @Override
            public void onLoaded(TestPointQuestionData[] datas) {
                // Same empty-result rule as loadBankQuestions: no records means onError, never an
                // empty list.
                if (datas.length <= 0) {
                    callback.onError("当前题库无题");
                    return;
                }
                ArrayList<AnswerBean> answerBeans = new ArrayList<>();
                for (TestPointQuestionData data : datas) {
                    answerBeans.add(new AnswerBean(data));
                }
                callback.onAnswersLoaded(answerBeans);
            }

            @Override
            public void onError(String message) {
                callback.onError(message);
            }

            @Override
            public void onSuccess() {
                callback.onSuccess();
            }
        });
    }

    /**
     * Example: currentId "12" and stage "MustPass" give the token "12MustPass". A stage matching
     * no case returns without calling the callback, and a null stage throws NullPointerException
     * from the string switch.
     */
    public static void loadByCategory(Realm realm, String currentId, String stage, QuestionPagerCallback callback) {
        String token = currentId + stage;
        switch (stage) {
            case "HighFrequencyExamPoint":
                ExamPracticeLoader.forwardPagerPractice(realm, currentId, token, callback);
                return;
            case "CurrentAffAir":
                HighFrequencyExamLoader.loadHighFrequencyPaper(currentId, token, callback);
                return;
            case "MustPass":
                ExamPaperBuilder.generateHighFrequencyPaperCompat(currentId, token, callback);
                return;
            case "PracticalExercises":
                ExamPaperGenerator.createPaper(currentId, token, callback);
                return;
        }
    }

    /**
     * Looks for stored exam entries whose ExamName equals the token. If there are none, it falls
     * back to loadByPracticeType.
     */
    public static void loadExamQuestions(Realm realm, String databaseId, String stage, AnswerListCallback callback) {
        // The key is built the same way as in loadByCategory, so an entry matches only when its
        // ExamName is exactly the id followed by the stage.
        String token = databaseId + stage;
        RealmQuery<ExamQuestionData> query = realm.where(ExamQuestionData.class);
        query.equalTo("ExamName", token);
        RealmResults<ExamQuestionData> results = query.findAll();
        // Both a null result and an empty one count as nothing stored.
        if (results == null || results.size() == 0) {
            // no stored exam paper yet: fall back to loading by practice type
            loadByPracticeType("", databaseId, stage, callback);
        } else {
            // The Realm handed to onQuestionsLoaded is the one used for the lookups below,
            // shadowing this method's realm parameter.
            ExamQuestionLoader.loadExamQuestions(token, new ExamQuestionLoader.QuestionCallback() {
                @Override
                public void onQuestionsLoaded(Realm realm, ExamQuestionData[] datas) {
                    List<TestPointQuestionData> questions = new ArrayList<>();
                    for (ExamQuestionData data : datas) {
                        // Each stored entry is resolved to the test-point question with the same
                        // CurrentID and exam flag, keeping the stored order; findFirst takes the
                        // first match.
                        RealmQuery<TestPointQuestionData> query = realm.where(TestPointQuestionData.class);
                        query.equalTo("CurrentID", data.getCurrentID());
                        query.equalTo("IsExamQuestion", data.getIsExam());
                        questions.add(query.findFirst());
                    }
                    // Logs the resolved question count at error level before the beans are built.
                    Log.e("421342142", "onData: " + questions.size());
                    ArrayList<AnswerBean> answerBeans = new ArrayList<>();
                    for (TestPointQuestionData data : questions) {
                        answerBeans.add(new AnswerBean(data));
                    }
                    callback.onAnswersLoaded(answerBeans);
                }

                @Override
                public void onError(String message) {
                    // Failures are logged under the same tag before being passed on.
                    Log.e("421342142", "onError: " + message);
                    callback.onError(message);
                }

                @Override
                public void onSuccess() {
                    callback.onSuccess();
                }
            });
        }
    }

    /**
     * Dispatches on practiceType. The id is parentId followed by practiceType. "ThroughTrain" and
     * unlisted values invoke no callback.
     */
    public static void loadByPracticeType(String dbName, String parentId, String practiceType, AnswerListCallback callback) {
        String currentId = parentId + practiceType;
        // Each case passes the caller's callback straight to its loader; a null practiceType
        // throws NullPointerException from the switch.
        switch (practiceType) {
            case "PreExamPressure":
                PreExamPaperLoader.startPreExam(parentId, currentId, callback);
                break;
            case "MustPass":
                ExamPaperBuilder.generateRealExamPaperCompat(parentId, currentId, callback);
                break;
            case "EasyWrongQuestion":
                PointQuestionLoader.fetchPointAnswers(parentId, currentId, callback);
                break;
            case "TackTheProblem":
                QuestionPaperBuilder.loadQuestionsWithCallback(parentId, currentId, callback);
                break;
            case "HighFrequencyExamPoint":
                ExamPracticeLoader.forwardPracticeAnswers(parentId, currentId, callback);
                break;
            case "ThroughTrain":
                break;
        }
    }

    /**
     * Used only by loadByCategory; onPagersLoaded delivers the answer beans together with the
     * paper list.
     */
    public interface QuestionPagerCallback {
        void onPagersLoaded(ArrayList<AnswerBean> answerBeans, ArrayList<TestPager> pagers);

        void onError(String message);

        void onSuccess();
    }

    /**
     * Every other method here reports through this interface; the wrappers forward onSuccess as
     * received, without tying it to onAnswersLoaded.
     */
    public interface AnswerListCallback {
        void onAnswersLoaded(ArrayList<AnswerBean> answerBeans);

        void onError(String message);

        void onSuccess();
    }
}
