package app.db;

/**
 * Accessors of the ExamQuestionData fields, implemented by the model and by its proxy.
 */
public interface ExamQuestionDataRealmProxyInterface {
    String realmGet$ExamName();

    String realmGet$CurrentID();

    void realmSet$CurrentID(String CurrentID);

    void realmSet$ExamName(String ExamName);

    String realmGet$QuestionType();

    void realmSet$QuestionType(String QuestionType);

    int realmGet$IsExam();

    void realmSet$IsExam(int IsExam);
}
