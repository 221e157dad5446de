package app.db;

/**
 * Accessors of the ExamYearQuestionData fields; _id has only a getter, as the primary
 * key cannot change.
 */
public interface ExamYearQuestionDataRealm {
    String realmGet$SubjectID();

    void realmSet$SubjectID(String SubjectID);

    Long realmGet$_id();

    int realmGet$TestMinutes();

    void realmSet$TestMinutes(int TestMinutes);

    String realmGet$Title();

    void realmSet$Title(String Title);

    int realmGet$Year();

    void realmSet$Year(int Year);

    int realmGet$TotalScore();

    void realmSet$TotalScore(int TotalSCore);

    int realmGet$CurrentScore();

    void realmSet$CurrentScore(int CurrentScore);

    String realmGet$CurrentID();

    int realmGet$PassingScore();

    void realmSet$PassingScore(int passingScore);

    void realmSet$CurrentID(String CurrentID);
}
