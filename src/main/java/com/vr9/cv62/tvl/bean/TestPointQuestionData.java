/*
 * Stores one mock-exam question as a Realm object: its id, chapter id, content, text analysis,
 * answer, score, type, and several int flags and ratings, plus a double wrong-answer rate. Every
 * public getter and setter calls the matching realmGet$/realmSet$ pair rather than the field. When
 * Realm supplies a managed proxy whose overrides access the stored row, the same calls therefore
 * still read and write the right data. On a plain instance they read and write the public fields
 * declared here. The constructor injects the object context only when the instance is such a
 * proxy.
 */
package com.vr9.cv62.tvl.bean;

import app.db.TestPointQuestionDataRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/**
 * 模拟考试试题基本信息
 */
public class TestPointQuestionData extends RealmObject implements TestPointQuestionDataRealmProxyInterface {

    /**
     * get_id/set_id and getId/setId are aliases for one _id pair, so a value set through either
     * name is read back through the other.
     */
    public Long get_id() {
        return realmGet$_id();
    }

    public void set_id(Long _id) {
        realmSet$_id(_id);
    }

    public Long getId() {
        return realmGet$_id();
    }

    public void setId(Long id) {
        realmSet$_id(id);
    }

    /**
     * Boxed Long, so an unset id is null rather than 0.
     */
    public Long _id;

        /** 唯一标识     */  public String CurrentID;
    /**
     * ChapterID is a plain string with no reference to a chapter object; it is only as valid as
     * the value stored in it.
     */
    public String ChapterID;
    public String Content;
    public String TextAnalysis;
    /**
     * The answer is kept as a String. Nothing here checks it against any option data, so any
     * comparison with a chosen answer happens in calling code.
     */
    public String Answer;
    /** 是否当年真题	 */  public int IsReal;
    /**
     * IsExamQuestion is an int flag like IsReal. The class does not restrict its values, and an
     * unset flag reads as 0.
     */
    public int IsExamQuestion;
    /** 题型	 */  public String Type;
    /**
     * The score is held as a String, unlike the int fields around it. It has to be parsed before
     * arithmetic, and it reads as null when never set.
     */
    public String  QuestionsScore;
    /** 考点难度	 */  public int DifficultTestPointRate;
    /** 排序	 */  public int Sort;
    /** 题目错误率	 */  public double WrongRate;
    /** 是否有解析视讲	 */    public int IsAnalysis;
    /** 是否经常错误	 */    public int IsError;
    /** 是否收藏	 */    public int IsCollect;
    /**
     * Getters and setters from here on delegate to realmGet$/realmSet$ so that a managed proxy's
     * overrides are used. Touching the fields directly would bypass those overrides.
     */
    public String getCurrentID()
    {
        return this.realmGet$CurrentID();
    }

    public void setCurrentID(String CurrentID)
    {
        this.realmSet$CurrentID(CurrentID);
    }

    public String getChapterID()
    {
        return this.realmGet$ChapterID();
    }

    public void setChapterID(String ChapterID)
    {
        this.realmSet$ChapterID(ChapterID);
    }

    public String getContent()
    {
        return this.realmGet$Content();
    }

    public void setContent(String Content)
    {
        this.realmSet$Content(Content);
    }

    public String getTextAnalysis()
    {
        return this.realmGet$TextAnalysis();
    }

    public void setTextAnalysis(String TextAnalysis)
    {
        this.realmSet$TextAnalysis(TextAnalysis);
    }

    public String getAnswer()
    {
        return this.realmGet$Answer();
    }

    public void setAnswer(String Answer)
    {
        this.realmSet$Answer(Answer);
    }

    public int getIsReal()
    {
        return this.realmGet$IsReal();
    }

    public void setIsReal(int IsReal)
    {
        this.realmSet$IsReal(IsReal);
    }

    public int getIsExamQuestion()
    {
        return this.realmGet$IsExamQuestion();
    }

    public void setIsExamQuestion(int IsExamQuestion)
    {
        this.realmSet$IsExamQuestion(IsExamQuestion);
    }

    public String getType()
    {
        return this.realmGet$Type();
    }

    public void setType(String Type)
    {
        this.realmSet$Type(Type);
    }

    public String getQuestionsScore()
    {
        return this.realmGet$QuestionsScore();
    }

    public void setQuestionsScore(String QuestionsScore)
    {
        this.realmSet$QuestionsScore(QuestionsScore);
    }

    public int getDifficultTestPointRate()
    {
        return this.realmGet$DifficultTestPointRate();
    }

    public void setDifficultTestPointRate(int DifficultTestPointRate)
    {
        this.realmSet$DifficultTestPointRate(DifficultTestPointRate);
    }

    public int getSort()
    {
        return this.realmGet$Sort();
    }

    public void setSort(int Sort)
    {
        this.realmSet$Sort(Sort);
    }

    /**
     * WrongRate is a double with no range check; the class does not fix whether it is a fraction
     * or a percentage.
     */
    public double getWrongRate()
    {
        return this.realmGet$WrongRate();
    }

    public void setWrongRate(double WrongRate)
    {
        this.realmSet$WrongRate(WrongRate);
    }

    public int getIsAnalysis()
    {
        return this.realmGet$IsAnalysis();
    }

    public void setIsAnalysis(int IsAnalysis)
    {
        this.realmSet$IsAnalysis(IsAnalysis);
    }

    public int getIsError()
    {
        return this.realmGet$IsError();
    }

    public void setIsError(int IsError)
    {
        this.realmSet$IsError(IsError);
    }

    public int getIsCollect()
    {
        return this.realmGet$IsCollect();
    }

    public void setIsCollect(int IsCollect)
    {
        this.realmSet$IsCollect(IsCollect);
    }

    /**
     * The raw accessors use "this." because each parameter shares its field's name. Without it,
     * the setters would assign the parameter to itself.
     */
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
    public String realmGet$ChapterID()
    {
        return this.ChapterID;
    }

    @Override
    public void realmSet$ChapterID(String ChapterID)
    {
        this.ChapterID = ChapterID;
    }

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
    public String realmGet$TextAnalysis()
    {
        return this.TextAnalysis;
    }

    @Override
    public void realmSet$TextAnalysis(String TextAnalysis)
    {
        this.TextAnalysis = TextAnalysis;
    }

    @Override
    public String realmGet$Answer()
    {
        return this.Answer;
    }

    @Override
    public void realmSet$Answer(String Answer)
    {
        this.Answer = Answer;
    }

    @Override
    public int realmGet$IsReal()
    {
        return this.IsReal;
    }

    @Override
    public void realmSet$IsReal(int IsReal)
    {
        this.IsReal = IsReal;
    }

    @Override
    public int realmGet$IsExamQuestion()
    {
        return this.IsExamQuestion;
    }

    @Override
    public void realmSet$IsExamQuestion(int IsExamQuestion)
    {
        this.IsExamQuestion = IsExamQuestion;
    }

    @Override
    public String realmGet$Type()
    {
        return this.Type;
    }

    @Override
    public void realmSet$Type(String Type)
    {
        this.Type = Type;
    }

    @Override
    public String realmGet$QuestionsScore()
    {
        return this.QuestionsScore;
    }

    @Override
    public void realmSet$QuestionsScore(String QuestionsScore)
    {
        this.QuestionsScore = QuestionsScore;
    }

    @Override
    public int realmGet$DifficultTestPointRate()
    {
        return this.DifficultTestPointRate;
    }

    @Override
    public void realmSet$DifficultTestPointRate(int DifficultTestPointRate)
    {
        this.DifficultTestPointRate = DifficultTestPointRate;
    }

    @Override
    public int realmGet$Sort()
    {
        return this.Sort;
    }

    @Override
    public void realmSet$Sort(int Sort)
    {
        this.Sort = Sort;
    }

    /**
     * The double field is returned unchanged, so an unset rate reads as 0.0.
     */
    @Override
    public double realmGet$WrongRate()
    {
        return this.WrongRate;
    }

    @Override
    public void realmSet$WrongRate(double WrongRate)
    {
        this.WrongRate = WrongRate;
    }

    @Override
    public int realmGet$IsAnalysis()
    {
        return this.IsAnalysis;
    }

    @Override
    public void realmSet$IsAnalysis(int IsAnalysis)
    {
        this.IsAnalysis = IsAnalysis;
    }

    @Override
    public int realmGet$IsError()
    {
        return this.IsError;
    }

    @Override
    public void realmSet$IsError(int IsError)
    {
        this.IsError = IsError;
    }

    @Override
    public int realmGet$IsCollect()
    {
        return this.IsCollect;
    }

    @Override
    public void realmSet$IsCollect(int IsCollect)
    {
        this.IsCollect = IsCollect;
    }

    /**
     * Only a RealmObjectProxy instance needs its context injected here. A plain instance starts
     * with null strings, a null _id, zero ints and WrongRate 0.0.
     */
    public TestPointQuestionData()
    {
        // 托管代理对象需注入上下文
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public Long realmGet$_id() {
        return _id;
    }

    public void realmSet$_id(Long _id) {
        this._id = _id;
    }
}
