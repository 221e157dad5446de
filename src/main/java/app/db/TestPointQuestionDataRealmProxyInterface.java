/*
 * Declares the getter and setter pairs through which a question's stored fields are read and
 * written. The model and its proxy both implement it, so callers reach the data the same way
 * whether or not the object is managed.
 */
package app.db;

/**
 * Accessors of the TestPointQuestionData fields; _id has only a getter, as the primary
 * key cannot change.
 */
public interface TestPointQuestionDataRealmProxyInterface {
    String realmGet$CurrentID();

    void realmSet$CurrentID(String CurrentID);

    String realmGet$ChapterID();

    void realmSet$ChapterID(String ChapterID);

    String realmGet$Content();

    void realmSet$Content(String Content);

    String realmGet$TextAnalysis();

    void realmSet$TextAnalysis(String TextAnalysis);

    String realmGet$Answer();

    void realmSet$Answer(String Answer);

    int realmGet$IsReal();

    void realmSet$IsReal(int IsReal);

    int realmGet$IsExamQuestion();

    void realmSet$IsExamQuestion(int IsExamQuestion);

    String realmGet$Type();

    void realmSet$Type(String Type);

    String realmGet$QuestionsScore();

    void realmSet$QuestionsScore(String QuestionsScore);

    int realmGet$DifficultTestPointRate();

    void realmSet$DifficultTestPointRate(int DifficultTestPointRate);

    int realmGet$Sort();

    void realmSet$Sort(int Sort);

    /**
     * WrongRate is the one double field; the others are String or int, apart from the Long _id.
     */
    double realmGet$WrongRate();

    void realmSet$WrongRate(double WrongRate);

    int realmGet$IsAnalysis();

    void realmSet$IsAnalysis(int IsAnalysis);

    int realmGet$IsError();

    void realmSet$IsError(int IsError);

    int realmGet$IsCollect();

    void realmSet$IsCollect(int IsCollect);

    /**
     * Returns a boxed Long, unlike the primitive int getters above.
     */
    Long realmGet$_id();
}
