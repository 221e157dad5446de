/*
 * Represents one answer option of a mock-exam question as a Realm-stored object: its content, its
 * own CurrentID, the ExamID and QuestionID it belongs to, an IsRight flag, a Name and a Long _id.
 * The public getters and setters delegate to the realmGet$/realmSet$ pairs, so managed proxies
 * read and write stored data while plain instances use the fields. ExamID and QuestionID are plain
 * strings, not object references. Grouping options under a question therefore depends on callers
 * matching these ids.
 */
package com.vr9.cv62.tvl.bean;

import app.db.TestPointOptionDataInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/**
 * 模拟考点试题选项
 */
public class TestPointOptionData extends RealmObject implements TestPointOptionDataInterface
{
    /**
     * Boxed Long, so an unset id is returned as null.
     */
    public Long getId() {
        return realmGet$_id();
    }

    public void setId(Long id) {
        realmSet$_id(id);
    }

    public Long _id;

    public String Content;
    public String CurrentID;
    public String ExamID;
    /**
     * IsRight is an int flag; the class puts no limit on which values it may hold.
     */
    public int IsRight;
    public String Name;

    /**
     * These QuestionID accessors sit apart from the other getters but follow the same
     * realmSet$/realmGet$ delegation.
     */
    public String getQuestionID() {
        return realmGet$QuestionID();
    }

    public void setQuestionID(String QuestionID) {
        this.realmSet$QuestionID(QuestionID);
    }
    public String QuestionID;

    /**
     * Only a RealmObjectProxy instance needs context injection before its accessors run. A plain
     * instance keeps null strings and IsRight 0.
     */
    public TestPointOptionData()
    {
        // 托管代理对象需注入上下文
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getContent()
    {
        return this.realmGet$Content();
    }

    public void setContent(String Content)
    {
        this.realmSet$Content(Content);
    }

    public String getCurrentID()
    {
        return this.realmGet$CurrentID();
    }

    public void setCurrentID(String CurrentID)
    {
        this.realmSet$CurrentID(CurrentID);
    }

    public String getExamID()
    {
        return this.realmGet$ExamID();
    }

    public void setExamID(String ExamID)
    {
        this.realmSet$ExamID(ExamID);
    }

    public int getIsRight()
    {
        return this.realmGet$IsRight();
    }

    public void setIsRight(int IsRight)
    {
        this.realmSet$IsRight(IsRight);
    }

    public String getName()
    {
        return this.realmGet$Name();
    }

    public void setName(String Name)
    {
        this.realmSet$Name(Name);
    }

    /**
     * Each raw accessor uses "this." because the parameters share the field names. Dropping it
     * would turn the setters into self-assignments.
     */
    @Override
    public String realmGet$Content()
    {
        return this.Content;
    }

    @Override
    public void realmSet$Content(String Content)
    {
        this.Content = Content;
    }

    @Override
    public String realmGet$CurrentID()
    {
        return this.CurrentID;
    }

    @Override
    public void realmSet$CurrentID(String CurrentID)
    {
        this.CurrentID = CurrentID;
    }

    @Override
    public String realmGet$ExamID()
    {
        return this.ExamID;
    }

    @Override
    public void realmSet$ExamID(String ExamID)
    {
        this.ExamID = ExamID;
    }

    @Override
    public int realmGet$IsRight()
    {
        return this.IsRight;
    }

    @Override
    public void realmSet$IsRight(int IsRight)
    {
        this.IsRight = IsRight;
    }

    @Override
    public String realmGet$Name()
    {
        return this.Name;
    }

    @Override
    public void realmSet$Name(String Name)
    {
        this.Name = Name;
    }

    @Override
    public String realmGet$QuestionID() {
        return QuestionID;
    }

    @Override
    public void realmSet$QuestionID(String QuestionID) {
        this.QuestionID = QuestionID;
    }



    @Override
    public Long realmGet$_id() {
        return _id;
    }

    public void realmSet$_id(Long _id) {
        this._id = _id;
    }
}
