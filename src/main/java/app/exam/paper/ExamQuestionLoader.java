package app.exam.paper;

import android.util.Log;

import com.vr9.cv62.tvl.bean.ExamQuestionData;

import app.db.Realm;
import app.db.RealmResults;

import io.realm.RealmQuery;

public class ExamQuestionLoader {

    // 回调接口
    public interface QuestionCallback {
        void onQuestionsLoaded(Realm realm, ExamQuestionData[] questions);
        void onError(String error);
        void onSuccess();
    }

    /**
     * Looks up rows by ExamName. For generated papers this is the parent id followed by
     * "独家密卷（k）", not the paper row's own name. No match reports an error.
     */
    public static void loadExamQuestions(final String examName, final QuestionCallback callback) {
        Realm.getDefaultInstance().executeTransactionAsync(realm -> {
            RealmQuery<ExamQuestionData> query = realm.where(ExamQuestionData.class);
            query.equalTo("ExamName", examName);
            RealmResults<ExamQuestionData> questions = query.findAll();
            Log.e("safsaf", "1" + questions.size());
            if (questions.size() > 0) {
                // 将结果转换为数组传递给回调
                callback.onQuestionsLoaded(realm, questions.toArray(new ExamQuestionData[0]));
            } else {
                callback.onError("当前题库无题");
            }
        }, callback::onSuccess, e -> callback.onError(e.getMessage()));
    }


}
