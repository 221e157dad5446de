/*
 * Plain data holder for one question: text, optional picture, explanation, option texts, a list of
 * Boolean flags and two counters. Every field is public with a matching getter and setter, and the
 * class has no other logic.
 */
package com.vr9.cv62.tvl.bean.answer;

import java.util.List;

public class TimuBean {

    public String driveType;
    public String id;
    public String km;
    public String parse;
    public String pic;
    public String question;
    public String tx;
    /**
     * Both counters default to 0 until set or filled by a deserializer.
     */
    public int cuoTiTotalNum;
    public int totalNum;
    /**
     * Boxed Booleans, so entries may be null. Nothing in this class ties its length to options;
     * any pairing by index is up to callers.
     */
    public List<Boolean> answers;
    public List<String> options;

    public List<Boolean> getAnswers() {
        return answers;
    }

    public int getCuoTiTotalNum() {
        return cuoTiTotalNum;
    }

    public String getDriveType() {
        return driveType;
    }

    public String getId() {
        return id;
    }

    public String getKm() {
        return km;
    }

    public List<String> getOptions() {
        return options;
    }

    public String getParse() {
        return parse;
    }

    public String getPic() {
        return pic;
    }

    public String getQuestion() {
        return question;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public String getTx() {
        return tx;
    }

    /**
     * Stores the given list reference as-is, so later changes by the caller show through this
     * bean.
     */
    public void setAnswers(List<Boolean> answers) {
        this.answers = answers;
    }

    public void setCuoTiTotalNum(int cuoTiTotalNum) {
        this.cuoTiTotalNum = cuoTiTotalNum;
    }

    public void setDriveType(String driveType) {
        this.driveType = driveType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setKm(String km) {
        this.km = km;
    }

    public void setOptions(List<String> options) {
        this.options = options;
    }

    public void setParse(String parse) {
        this.parse = parse;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    public void setTx(String tx) {
        this.tx = tx;
    }
}
