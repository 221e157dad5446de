/*
 * Stores one past-year exam paper as a Realm object: an id, subject id, title, year, test length
 * in minutes, and total, current and passing scores. Every public getter and setter routes through
 * the realmGet$/realmSet$ pair, so on a managed proxy the overridden pair reaches stored data and
 * on a plain instance it touches the public fields. Fields and methods are interleaved, but each
 * field has exactly one raw accessor pair.
 */
package com.vr9.cv62.tvl.bean;

import app.db.ExamYearQuestionDataRealm;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/**
 * 以下是卷题id
 */
public class ExamYearQuestionData extends RealmObject implements ExamYearQuestionDataRealm {
    /**
     * getId/setId and get_id/set_id are two names for the same _id pair. Both read and write one
     * value, so a setId(5L) is seen by get_id() as 5.
     */
    public Long getId() {
        return realmGet$_id();
    }

    public void setId(Long id) {
        realmSet$_id(id);
    }

    public Long get_id() {
        return realmGet$_id();
    }

    public void set_id(Long _id) {
        realmSet$_id(_id);
    }

    /**
     * Boxed Long, so an unset id reads as null rather than 0.
     */
    public Long _id;

    @Override
    public String realmGet$SubjectID() {
        return SubjectID;
    }

    @Override
    public void realmSet$SubjectID(String SubjectID) {
        this.SubjectID = SubjectID;
    }

    @Override
    public Long realmGet$_id() {
        return _id;
    }

    public void realmSet$_id(Long _id) {
        this._id = _id;
    }

    public String SubjectID;

    public String getSubjectID() {
        return realmGet$SubjectID();
    }

    /**
     * Like the other setters, this writes through realmSet$ so a managed proxy records the change
     * instead of only the Java field.
     */
    public void setSubjectID(String SubjectID) {
        this.realmSet$SubjectID(SubjectID);
    }


    public int getPassingScore() {
        return realmGet$PassingScore();
    }

    public void setPassingScore(int PassingScore) {
        this.realmSet$PassingScore(PassingScore);
    }

    /**
     * TestMinutes is a duration in minutes. The three score fields are plain ints with no range
     * check, so a CurrentScore above TotalScore or below PassingScore is stored as given.
     */
    public int TestMinutes;
    public int TotalScore;
    public int CurrentScore;
    public int PassingScore;

    public int getTestMinutes() {
        return realmGet$TestMinutes();
    }

    public void setTestMinutes(int TestMinutes) {
        this.realmSet$TestMinutes(TestMinutes);
    }

    public String getTitle() {
        return realmGet$Title();
    }

    /**
     * The parameter is called Name, but the value is stored in Title and comes back from
     * getTitle().
     */
    public void setTitle(String Name) {
        this.realmSet$Title(Name);
    }

    public String getCurrentID() {
        return realmGet$CurrentID();
    }

    public void setCurrentID(String CurrentID) {
        this.realmSet$CurrentID(CurrentID);
    }

    public String Title;
    /**
     * Year is a plain int; nothing here validates it, and an unset value is 0.
     */
    public int Year;

    @Override
    public int realmGet$TestMinutes() {
        return TestMinutes;
    }

    @Override
    public void realmSet$TestMinutes(int TestMinutes) {
        this.TestMinutes = TestMinutes;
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
    public int realmGet$Year() {
        return Year;
    }

    @Override
    public void realmSet$Year(int Year) {
        this.Year = Year;
    }

    public String CurrentID;

    /**
     * Only a RealmObjectProxy instance gets its context injected. A plain instance keeps null
     * strings, a null _id and zeros in every int field.
     */
    public ExamYearQuestionData() {
        // 托管代理对象需注入上下文
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public int getTotalScore() {
        return realmGet$TotalScore();
    }

    public void setTotalScore(int TotalScore) {
        this.realmSet$TotalScore(TotalScore);
    }

    public int getCurrentScore() {
        return realmGet$CurrentScore();
    }

    public void setCurrentScore(int CurrentScore) {
        this.realmSet$CurrentScore(CurrentScore);
    }

    @Override
    public int realmGet$TotalScore() {
        return TotalScore;
    }

    /**
     * The parameter spelling differs from the field only in case, so the assignment reaches the
     * field without any name clash.
     */
    @Override
    public void realmSet$TotalScore(int TotalSCore) {
        this.TotalScore = TotalSCore;
    }

    @Override
    public int realmGet$CurrentScore() {
        return CurrentScore;
    }

    @Override
    public void realmSet$CurrentScore(int CurrentScore) {
        this.CurrentScore = CurrentScore;
    }

    public int getYear() {
        return realmGet$Year();
    }

    public void setYear(int Year) {
        this.realmSet$Year(Year);
    }

    @Override
    public String realmGet$CurrentID() {
        return CurrentID;
    }

    @Override
    public int realmGet$PassingScore() {
        return PassingScore;
    }

    @Override
    public void realmSet$PassingScore(int passingScore) {
        this.PassingScore = passingScore;
    }

    @Override
    public void realmSet$CurrentID(String CurrentID) {
        this.CurrentID = CurrentID;
    }
}
