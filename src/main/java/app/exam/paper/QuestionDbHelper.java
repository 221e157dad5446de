/*
 * Seeds the Realm database from four JSON assets and answers questions about single questions.
 * importDatabase runs all four imports in one executeTransactionAsync call; its second lambda
 * forwards to onSuccess and its third forwards the exception message to onError. isErrorQuestion
 * and isCollected read flag fields from a stored question row. getType, isAnswerCorrect and
 * parseAnswerFlags work only on answer strings and AnswerBean values, without touching the
 * database.
 */
package app.exam.paper;

import android.content.Context;
import android.util.Log;

import com.vr9.cv62.tvl.bean.ExamPointTreeData;
import com.vr9.cv62.tvl.bean.ExamYearQuestionData;
import com.vr9.cv62.tvl.bean.TestPointOptionData;
import com.vr9.cv62.tvl.bean.TestPointQuestionData;
import com.vr9.cv62.tvl.bean.answer.AnswerBean;

import app.exam.AppUtil;

import app.db.Realm;

import io.realm.RealmQuery;

public class QuestionDbHelper {

    public interface ImportCallback {
        void onSuccess();
        void onError(String error);
    }

    /**
     * Assets are imported in a fixed order inside the one transaction lambda: questions, options,
     * year questions, then the point tree. The context must stay usable until the asynchronous
     * lambda has read all four assets.
     */
    public static void importDatabase(Context context, ImportCallback callback) {
        Realm.getDefaultInstance().executeTransactionAsync(
                realm -> {
                    String testPointQuestionsJson = AppUtil.loadJsonFromAssets("testpointquestions", context);
                    Log.e("3123131","createDB: 0");
                    realm.createOrUpdateAllFromJson(TestPointQuestionData.class, testPointQuestionsJson);
                    Log.e("3123131","createDB: 1");
                    String testPointOptionsJson = AppUtil.loadJsonFromAssets("testpointoptions", context);
                    realm.createOrUpdateAllFromJson(TestPointOptionData.class, testPointOptionsJson);
                    Log.e("3123131","createDB: 2");
                    String examYearQuestionsJson = AppUtil.loadJsonFromAssets("examyearquestions", context);
                    realm.createOrUpdateAllFromJson(ExamYearQuestionData.class, examYearQuestionsJson);
                    Log.e("3123131","createDB: 3");
                    String examPointTreesJson = AppUtil.loadJsonFromAssets("exampointtree", context);
                    realm.createOrUpdateAllFromJson(ExamPointTreeData.class, examPointTreesJson);
                    Log.e("3123131","createDB: 4");
                },
                () -> callback.onSuccess(),
                e -> callback.onError(e.getMessage())
        );
    }

    /**
     * Matches on CurrentID alone, without IsExamQuestion, so when rows share a CurrentID only the
     * one findFirst returns is checked.
     */
    public static boolean isErrorQuestion(String questionId) {
        RealmQuery<TestPointQuestionData> query = Realm.getDefaultInstance().where(TestPointQuestionData.class);
        query.equalTo("CurrentID", questionId);
        TestPointQuestionData question = query.findFirst();
        // A missing row counts as not flagged, and any non-zero IsError value counts as flagged,
        // not just 1.
        return question != null && question.getIsError() != 0;
    }

    /**
     * Classifies by the shape of the answer string. Null, empty or a single space gives jianda;
     * one character gives panduan if it is 0 or 1 and danxuan otherwise; two or more characters
     * give duoxuan. For example "B" gives danxuan, "1" gives panduan and "AC" gives duoxuan.
     * Unlike the fill methods in QuestionPaperBuilder, this method does not treat 暂无 as jianda.
     */
    public static String getType(AnswerBean answer) {
        String correctAnswer = answer.getAnswer();
        String questionType;

        if (correctAnswer != null && correctAnswer.length() != 0 && !correctAnswer.equals(" ")) {
            if (correctAnswer.length() == 1) {
                questionType = (correctAnswer.contains("0") || correctAnswer.contains("1")) ? "panduan" : "danxuan";
            } else {
                questionType = "duoxuan";
            }
        } else {
            questionType = "jianda";
        }

        return questionType;
    }

    /**
     * Derives the expected option flags from the stored answer and compares them with the user's
     * answerResult position by position, stopping at the first mismatch. A null answer is always
     * wrong. For example, answer "AC" with result {true, false, true, false} is correct, while
     * {true, false, false, false} fails at position 2.
     */
    public static boolean isAnswerCorrect(AnswerBean answer) {
        boolean isCorrect = true;
        if (answer.getAnswer() == null) {
            return false;
        }

        // The length of answerResult decides how many flags are built, so a five-option question
        // must carry a five-element result array for E to be compared.
        boolean[] expectedAnswers = parseAnswerFlags(answer.getAnswer(), answer.getAnswerResult().length);

        for (int i = 0; i < answer.getAnswerResult().length; i++) {
            if (expectedAnswers[i] != answer.getAnswerResult()[i]) {
                isCorrect = false;
                break;
            }
        }

        return isCorrect;
    }

    /**
     * Sets one flag per option by substring search, so letter order and separators do not matter.
     * For example "DB" gives {false, true, false, true}. The digits 0 and 1 map onto A and B, so a
     * panduan answer lines up with the first two options.
     */
    public static boolean[] parseAnswerFlags(String answerString, int optionCount) {
        boolean hasOptionA = answerString.contains("A") || answerString.contains("0");
        boolean hasOptionB = answerString.contains("B") || answerString.contains("1");
        boolean hasOptionC = answerString.contains("C");
        boolean hasOptionD = answerString.contains("D");

        // Only a count of exactly 5 adds the E flag; every other count returns four flags.
        if (optionCount == 5) {
            return new boolean[]{hasOptionA, hasOptionB, hasOptionC, hasOptionD, answerString.contains("E")};
        }
        return new boolean[]{hasOptionA, hasOptionB, hasOptionC, hasOptionD};
    }

    /**
     * Performs the same CurrentID lookup as isErrorQuestion but reads IsCollect; a missing row
     * counts as not collected.
     */
    public static boolean isCollected(String questionId) {
        RealmQuery<TestPointQuestionData> query = Realm.getDefaultInstance().where(TestPointQuestionData.class);
        query.equalTo("CurrentID", questionId);
        TestPointQuestionData question = query.findFirst();
        return question != null && question.getIsCollect() != 0;
    }
}
