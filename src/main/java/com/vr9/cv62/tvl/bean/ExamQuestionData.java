/*
 * Records one exam entry (CurrentID, ExamName) together with a question type and an IsExam flag as
 * a Realm-stored object. The public getters and setters delegate to realmGet$/realmSet$, so the
 * same calls work on plain instances and on managed proxies whose overrides read the stored row.
 * The three-argument constructor fills id, name and type through the same accessors and leaves
 * IsExam at its int default of 0.
 */
package com.vr9.cv62.tvl.bean;

import app.db.ExamQuestionDataRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/**
 * 以下是卷题id
 */
public class ExamQuestionData extends RealmObject implements ExamQuestionDataRealmProxyInterface {


    public String ExamName;
    public String QuestionType;

    /**
     * These IsExam accessors sit above the field they wrap. They still go through
     * realmGet$/realmSet$ like every other accessor in the class.
     */
    public int getIsExam() {
        return realmGet$IsExam();
    }

    public void setIsExam(int isExam) {
        realmSet$IsExam(isExam);
    }

    /**
     * 0 否；1 是；
     */
    public int IsExam;
    public String CurrentID;


    /**
     * Only a RealmObjectProxy instance gets its context injected. A plain instance leaves all
     * fields at their defaults: null strings and IsExam 0.
     */
    public ExamQuestionData() {
        // 托管代理对象需注入上下文
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }


    /**
     * Context injection has to come first so that, on a proxy, the three realmSet$ calls write
     * into the managed object. Arguments are taken as id, name, type, which differs from the field
     * declaration order. For example, new ExamQuestionData("7", "Paper A", "single") sets
     * CurrentID "7", ExamName "Paper A" and QuestionType "single", with IsExam 0.
     */
    public ExamQuestionData(String currentID, String examName, String questionType) {
        // 托管代理对象需注入上下文
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$CurrentID(currentID);
        realmSet$ExamName(examName);
        realmSet$QuestionType(questionType);
    }

    /**
     * 获取考试名字
     */
    public String getExamName() {
        return realmGet$ExamName();
    }

    /**
     * 设置试卷名
     */
    public void setExamName(String examName) {
        realmSet$ExamName(examName);
    }


    /**
     * 获取试卷id
     */
    public String getCurrentID() {
        return realmGet$CurrentID();
    }

    /**
     * 设置试卷id
     */
    public void setCurrentID(String currentID) {
        realmSet$CurrentID(currentID);
    }

    /**
     * 获取题型
     */
    public String getQuestionType() {
        return realmGet$QuestionType();
    }

    /**
     * 设置题型
     */
    public void setQuestionType(String questionType) {
        realmSet$QuestionType(questionType);
    }

    /**
     * The raw accessors only read and write the fields. Getters and setters above call these so
     * that a managed proxy can substitute its own storage access.
     */
    @Override
    public String realmGet$ExamName() {
        return ExamName;
    }

    @Override
    public String realmGet$CurrentID() {
        return CurrentID;
    }

    @Override
    public void realmSet$CurrentID(String CurrentID) {
        this.CurrentID = CurrentID;
    }

    @Override
    public void realmSet$ExamName(String ExamName) {
        this.ExamName = ExamName;
    }

    @Override
    public String realmGet$QuestionType() {
        return QuestionType;
    }

    @Override
    public void realmSet$QuestionType(String QuestionType) {
        this.QuestionType = QuestionType;
    }

    @Override
    public int realmGet$IsExam() {
        return IsExam;
    }

    @Override
    public void realmSet$IsExam(int IsExam) {
        this.IsExam = IsExam;
    }
}
