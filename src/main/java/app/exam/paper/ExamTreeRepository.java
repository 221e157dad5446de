/*
 * Queries the default Realm for tree rows by ParentID. Qualification sorts match the "select_type"
 * preference, or an empty string when it is unset. Exam point trees match the given parent id,
 * which QuestionPaperBuilder and QuestionRepository pass in lower case.
 */
package app.exam.paper;

import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;
import com.vr9.cv62.tvl.bean.ExamPointTreeData;
import com.vr9.cv62.tvl.bean.QualificationSortData;

import app.db.Realm;
import app.db.RealmResults;

import io.realm.RealmQuery;

public class ExamTreeRepository {

    public static RealmResults<QualificationSortData> getQualificationSorts() {
        RealmQuery<QualificationSortData> query = Realm.getDefaultInstance().where(QualificationSortData.class);
        query.equalTo("ParentID", PreferenceUtil.getString("select_type", ""));
        return query.findAll();
    }

    public static RealmResults<ExamPointTreeData> getPointTreesByParent(String parentId) {
        RealmQuery<ExamPointTreeData> query = Realm.getDefaultInstance().where(ExamPointTreeData.class);
        query.equalTo("ParentID", parentId);
        return query.findAll();
    }
}
