/*
 * Holds one node of an exam-point tree as a Realm-stored object: a PointID, a ParentID pointing at
 * another node, a title, a total question count, a done-question count, a question-info string and
 * a Long _id. Each public getter and setter goes through the matching realmGet$/realmSet$ accessor
 * instead of the field. When Realm hands out a managed proxy subclass that overrides those
 * accessors, reads and writes then reach the stored row. On a plain instance made with new, the
 * accessors just read and write the public fields below.
 */
package com.vr9.cv62.tvl.bean;

import app.db.ExamPointTreeDataRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/**
 * 基础考点实体
 */
public class ExamPointTreeData extends RealmObject implements ExamPointTreeDataRealmProxyInterface {

    public String PointID;//唯一标识
    public String ParentID;//父id
    public String Title;
    /**
     * The field and accessor spellings must match exactly (lower-case q here, upper-case D in
     * DoQuestionNumber). The realmGet$/realmSet$ names come from the implemented interface, so
     * renaming a field means renaming its accessor pair there as well.
     */
    public int questionNumber;
    public int DoQuestionNumber;
    public String QuestionInfo;

    /**
     * Boxed Long, so an object whose id was never set returns null from getId() rather than 0.
     */
    public Long _id;

    /**
     * Managed instances are RealmObjectProxy subclasses, and their object context has to be
     * injected before any accessor runs. A plain new ExamPointTreeData() is not a proxy, so it
     * skips this step and keeps its values in the public fields.
     */
    public ExamPointTreeData() {
        // 托管代理对象需注入上下文
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Each public getter and setter delegates to the realmGet$/realmSet$ pair. On a managed proxy,
     * that overridden pair is what actually touches storage, so callers should use these methods
     * rather than the fields.
     */
    public int getDoQuestionNumber() {
        return realmGet$DoQuestionNumber();
    }

    public void setDoQuestionNumber(int doQuestionNumber) {
        realmSet$DoQuestionNumber(doQuestionNumber);
    }

    public String getQuestionInfo() {
        return realmGet$QuestionInfo();
    }

    public void setQuestionInfo(String questionInfo) {
        realmSet$QuestionInfo(questionInfo);
    }

    public int getQuestionNumber() {
        return realmGet$questionNumber();
    }

    public void setQuestionNumber(int questionNumber) {
        realmSet$questionNumber(questionNumber);
    }

    /**
     * The stored field is _id but it is exposed as getId/setId, so code searching for get_id will
     * not find it in this class.
     */
    public Long getId() {
        return realmGet$_id();
    }

    public void setId(Long id) {
        realmSet$_id(id);
    }

    public String getPointID() {
        return realmGet$PointID();
    }

    public void setPointID(String pointID) {
        realmSet$PointID(pointID);
    }

    public String getParentID() {
        return realmGet$ParentID();
    }

    public void setParentID(String parentID) {
        realmSet$ParentID(parentID);
    }

    public String getTitle() {
        return realmGet$Title();
    }

    public void setTitle(String title) {
        realmSet$Title(title);
    }

    /**
     * The raw accessors below only touch the Java fields. A managed proxy overrides them, which is
     * why nothing else in the class reads the fields directly.
     */
    @Override
    public String realmGet$PointID() {
        return PointID;
    }

    @Override
    public void realmSet$PointID(String PointID) {
        this.PointID = PointID;
    }

    @Override
    public String realmGet$ParentID() {
        return ParentID;
    }

    @Override
    public void realmSet$ParentID(String ParentID) {
        this.ParentID = ParentID;
    }

    @Override
    public String realmGet$Title() {
        return Title;
    }

    @Override
    public void realmSet$Title(String Title) {
        this.Title = Title;
    }


    @Override
    public int realmGet$questionNumber() {
        return questionNumber;
    }

    @Override
    public void realmSet$questionNumber(int questionNumber) {
        this.questionNumber = questionNumber;
    }

    @Override
    public int realmGet$DoQuestionNumber() {
        return DoQuestionNumber;
    }

    @Override
    public void realmSet$DoQuestionNumber(int DoQuestionNumber) {
        this.DoQuestionNumber = DoQuestionNumber;
    }

    @Override
    public String realmGet$QuestionInfo() {
        return QuestionInfo;
    }

    @Override
    public void realmSet$QuestionInfo(String QuestionInfo) {
        this.QuestionInfo = QuestionInfo;
    }

    @Override
    public Long realmGet$_id() {
        return _id;
    }

    public void realmSet$_id(Long _id) {
        this._id = _id;
    }
}
