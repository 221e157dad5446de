/*
 * Holds the basic information for one test paper as a Realm-stored object: exam name, parent id,
 * Time, Score and exam type name. Each public getter and setter delegates to the
 * realmGet$/realmSet$ pair, so a managed proxy's overrides reach stored data while a plain
 * instance uses the public fields. The class declares no id field of its own.
 */
package com.vr9.cv62.tvl.bean;

import app.db.TestPagerRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/**
 * 试卷基本信息
 */
public class TestPager extends RealmObject implements TestPagerRealmProxyInterface {

    public String ExamName;
    public String ParentID;
    /**
     * Time and Score are plain ints with no range check; an unset value reads as 0.
     */
    public int Time;
    public int Score;
    public String ExamTypeName;

    public String getExamName() {
        return realmGet$ExamName();
    }

    public void setExamName(String ExamName) {
        this.realmSet$ExamName(ExamName);
    }

    public String getParentID() {
        return realmGet$ParentID();
    }

    public void setParentID(String ParentID) {
        this.realmSet$ParentID(ParentID);
    }

    public int getTime() {
        return realmGet$Time();
    }

    public void setTime(int Time) {
        this.realmSet$Time(Time);
    }

    public int getScore() {
        return realmGet$Score();
    }

    public void setScore(int Score) {
        this.realmSet$Score(Score);
    }

    public String getExamTypeName() {
        return realmGet$ExamTypeName();
    }

    public void setExamTypeName(String ExamTypeName) {
        this.realmSet$ExamTypeName(ExamTypeName);
    }

    /**
     * Only a RealmObjectProxy instance has its context injected. A plain instance starts with null
     * strings and zero ints.
     */
    public TestPager() {
        // 托管代理对象需注入上下文
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String realmGet$ExamName() {
        return ExamName;
    }

    /**
     * Setter parameters share the field names exactly, so "this." is required here. Without it,
     * the assignment would write the parameter back to itself and leave the field unchanged.
     */
    @Override
    public void realmSet$ExamName(String ExamName) {
        this.ExamName = ExamName;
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
    public int realmGet$Time() {
        return Time;
    }

    @Override
    public void realmSet$Time(int Time) {
        this.Time = Time;
    }

    @Override
    public int realmGet$Score() {
        return Score;
    }

    @Override
    public void realmSet$Score(int Score) {
        this.Score = Score;
    }

    @Override
    public String realmGet$ExamTypeName() {
        return ExamTypeName;
    }

    @Override
    public void realmSet$ExamTypeName(String ExamTypeName) {
        this.ExamTypeName = ExamTypeName;
    }
}
