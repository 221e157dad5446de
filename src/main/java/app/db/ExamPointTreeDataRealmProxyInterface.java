package app.db;

/**
 * Field accessors that ExamPointTreeDataRealmProxy reads and writes through; _id has only a getter here.
 */
public interface ExamPointTreeDataRealmProxyInterface {
    Long realmGet$_id();

    String realmGet$PointID();

    void realmSet$PointID(String value);

    String realmGet$ParentID();

    void realmSet$ParentID(String value);

    String realmGet$Title();

    void realmSet$Title(String value);

    String realmGet$QuestionInfo();

    void realmSet$QuestionInfo(String value);

    int realmGet$questionNumber();

    void realmSet$questionNumber(int value);

    int realmGet$DoQuestionNumber();

    void realmSet$DoQuestionNumber(int value);

}
