/*
 * Wraps one ExamPointTreeData node together with an isBigTitle flag, as an ordinary in-memory
 * object that extends nothing.
 */
package com.vr9.cv62.tvl.bean;

public class TitleData {

    /**
     * Starts false, so a wrapper is not marked as a big title until setBigTitle(true) is called.
     */
    public boolean isBigTitle = false;
    public ExamPointTreeData examPointTreeData;

    public boolean isBigTitle() {
        return isBigTitle;
    }

    public void setBigTitle(boolean bigTitle) {
        isBigTitle = bigTitle;
    }

    public ExamPointTreeData getExamPointTreeData() {
        return examPointTreeData;
    }

    public void setExamPointTreeData(ExamPointTreeData examPointTreeData) {
        this.examPointTreeData = examPointTreeData;
    }
}
