/*
 * Holds one question record for an answering screen. The constructor copies every stored field
 * from a TestPointQuestionData. The remaining fields start at their defaults and carry per-session
 * state that the copy never touches. All fields are public and also have getters and setters, so
 * reading or writing either way has the same effect. The two boolean arrays are handed out and
 * stored by reference, so a caller that changes the array returned by getCurrentAnswer or
 * getAnswerResult changes this bean directly.
 */
package com.vr9.cv62.tvl.bean.answer;

import com.vr9.cv62.tvl.bean.TestPointQuestionData;

public class AnswerBean {

    /**
     * Boxed Long, so it can be null; it is taken as-is from the source record's getId.
     */
    public Long _id;
    public String CurrentID;
    /**
     * 章节ID
     */
    public String ChapterID;
    /**
     * 错误率
     */
    public double WrongRate;

    /**
     * 题名称
     */
    public String Content;
    /**
     * 是否有解析
     */
    public int IsAnalysis;
    public int Sort;
    public int IsReal;
    /**
     * 难点考点比率
     */
    public int DifficultTestPointRate;
    /**
     * 题解析文字
     */
    public String TextAnalysis;


    /**
     * 答案
     */
    public String Answer;
    public String Type;
    /**
     * 题的分数
     **/
    public String QuestionsScore;
    public int IsExamQuestion;

    /**
     * 是否是错题
     */
    public int IsError;
    /**
     * 是否收藏
     */
    public int IsCollect;

    /**
     * Session flag, false on construction. It has its own setter overload, setAnswer(boolean),
     * which is separate from setAnswer(String) that writes Answer.
     */
    public boolean isAnswer;
    /**
     * Five slots, all false at start, with a fresh array per instance because the initializer runs
     * for each object. Valid indexes are 0 to 4; index 5 or more throws
     * ArrayIndexOutOfBoundsException.
     */
    public boolean[] currentAnswer = {false, false, false, false, false};
    /**
     * Same shape as currentAnswer: five false slots in a separate array per instance, filled by
     * callers rather than by this class.
     */
    public boolean[] answerResult = {false, false, false, false, false};
    /**
     * This and isShowTips start false and are never set from the source record.
     */
    public boolean isShowParse = false;
    public boolean isShowTips = false;

    /**
     * Copies sixteen stored fields one by one. A null argument throws NullPointerException at the
     * first getter call. The session fields above are left untouched, so every new bean starts
     * unanswered with all slots false.
     */
    public AnswerBean(TestPointQuestionData testPointQuestionData) {
        this._id = testPointQuestionData.getId();
        this.CurrentID = testPointQuestionData.getCurrentID();
        this.ChapterID = testPointQuestionData.getChapterID();
        this.WrongRate = testPointQuestionData.getWrongRate();
        this.Content = testPointQuestionData.getContent();
        this.IsAnalysis = testPointQuestionData.getIsAnalysis();
        this.Sort = testPointQuestionData.getSort();
        this.IsReal = testPointQuestionData.getIsReal();
        this.DifficultTestPointRate = testPointQuestionData.getDifficultTestPointRate();
        this.TextAnalysis = testPointQuestionData.getTextAnalysis();
        this.Answer = testPointQuestionData.getAnswer();
        this.Type = testPointQuestionData.getType();
        this.QuestionsScore = testPointQuestionData.getQuestionsScore();
        this.IsExamQuestion = testPointQuestionData.getIsExamQuestion();
        this.IsError = testPointQuestionData.getIsError();
        this.IsCollect = testPointQuestionData.getIsCollect();
    }

    public Long get_id() {
        return _id;
    }

    public void set_id(Long id) {
        this._id = id;
    }

    public String getCurrentID() {
        return CurrentID;
    }

    public void setCurrentID(String currentID) {
        CurrentID = currentID;
    }

    public String getChapterID() {
        return ChapterID;
    }

    public void setChapterID(String chapterID) {
        ChapterID = chapterID;
    }

    public double getWrongRate() {
        return WrongRate;
    }

    public void setWrongRate(double wrongRate) {
        WrongRate = wrongRate;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        Content = content;
    }

    public int getIsAnalysis() {
        return IsAnalysis;
    }

    public void setIsAnalysis(int isAnalysis) {
        IsAnalysis = isAnalysis;
    }

    public int getSort() {
        return Sort;
    }

    public void setSort(int sort) {
        Sort = sort;
    }

    public int getIsReal() {
        return IsReal;
    }

    public void setIsReal(int isReal) {
        IsReal = isReal;
    }

    public int getDifficultTestPointRate() {
        return DifficultTestPointRate;
    }

    public void setDifficultTestPointRate(int difficultTestPointRate) {
        DifficultTestPointRate = difficultTestPointRate;
    }

    public String getTextAnalysis() {
        return TextAnalysis;
    }

    public void setTextAnalysis(String textAnalysis) {
        TextAnalysis = textAnalysis;
    }

    public String getAnswer() {
        return Answer;
    }

    /**
     * Writes the Answer text. For a boolean argument, overload resolution picks setAnswer(boolean)
     * below instead.
     */
    public void setAnswer(String answer) {
        Answer = answer;
    }

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
    }

    public String getQuestionsScore() {
        return QuestionsScore;
    }

    public void setQuestionsScore(String questionsScore) {
        QuestionsScore = questionsScore;
    }

    public int getIsExamQuestion() {
        return IsExamQuestion;
    }

    public void setIsExamQuestion(int isExamQuestion) {
        IsExamQuestion = isExamQuestion;
    }

    public int getIsError() {
        return IsError;
    }

    public void setIsError(int isError) {
        IsError = isError;
    }

    public int getIsCollect() {
        return IsCollect;
    }

    public void setIsCollect(int isCollect) {
        IsCollect = isCollect;
    }

    /**
     * Returns the live array, not a copy, so writes through it change this bean.
     */
    public boolean[] getCurrentAnswer() {
        return currentAnswer;
    }

    /**
     * Stores the given reference. A null or shorter array replaces the five-slot default, and
     * later index access must stay within its length.
     */
    public void setCurrentAnswer(boolean[] currentAnswer) {
        this.currentAnswer = currentAnswer;
    }

    public boolean[] getAnswerResult() {
        return answerResult;
    }

    public void setAnswerResult(boolean[] answerResult) {
        this.answerResult = answerResult;
    }

    public boolean isAnswer() {
        return isAnswer;
    }

    /**
     * Overload of setAnswer that takes a boolean: it writes the isAnswer flag, not the Answer
     * text.
     */
    public void setAnswer(boolean answer) {
        isAnswer = answer;
    }

    public boolean isShowParse() {
        return isShowParse;
    }

    /**
     * Bean-style name without the "is" prefix; it writes isShowParse.
     */
    public void setShowParse(boolean showParse) {
        isShowParse = showParse;
    }

    public boolean isShowTips() {
        return isShowTips;
    }

    public void setShowTips(boolean showTips) {
        isShowTips = showTips;
    }
}
