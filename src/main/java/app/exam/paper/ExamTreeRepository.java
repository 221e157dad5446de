package app.exam.paper;

import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;
import com.vr9.cv62.tvl.bean.ExamPointTreeData;
import com.vr9.cv62.tvl.bean.QualificationSortData;

import app.db.a0;
import app.db.r0;

import io.realm.RealmQuery;

public class ExamTreeRepository {

    public static r0<QualificationSortData> getQualificationSorts() {
        RealmQuery<QualificationSortData> query = a0.I().f(QualificationSortData.class);
        // ParentID comes from the stored select_type preference, so results follow the last saved
        // selection.
        query.a("ParentID", PreferenceUtil.getString("select_type", ""));
        return query.a();
    }

    public static r0<ExamPointTreeData> getPointTreesByParent(String parentId) {
        RealmQuery<ExamPointTreeData> query = a0.I().f(ExamPointTreeData.class);
        // parentId is used as given; callers in this package lower-case it first.
        query.a("ParentID", parentId);
        return query.a();
    }
}
