package app.exam.paper;

import com.vr9.cv62.tvl.bean.TestPointOptionData;

import app.db.a0;
import app.db.r0;

import io.realm.RealmQuery;

public class QuestionOptionQuery {

    public static r0<TestPointOptionData> getOptionsByQuestionId(String questionId) {
        RealmQuery<TestPointOptionData> query = a0.I().f(TestPointOptionData.class);
        // QuestionID is matched with questionId exactly as passed, without lower-casing.
        query.a("QuestionID", questionId);
        return query.a();
    }
}
