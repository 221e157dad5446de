/*
 * Returns every option row whose QuestionID equals the given id. The query runs on the default
 * Realm instance outside any transaction.
 */
package app.exam.paper;

import com.vr9.cv62.tvl.bean.TestPointOptionData;

import app.db.Realm;
import app.db.RealmResults;

import io.realm.RealmQuery;

public class QuestionOptionQuery {

    public static RealmResults<TestPointOptionData> getOptionsByQuestionId(String questionId) {
        RealmQuery<TestPointOptionData> query = Realm.getDefaultInstance().where(TestPointOptionData.class);
        query.equalTo("QuestionID", questionId);
        return query.findAll();
    }
}
