package app.db;

/**
 * Accessors of the TestPager fields, implemented by the model and by its proxy.
 */
public interface TestPagerRealmProxyInterface {
    String realmGet$ExamName();

    void realmSet$ExamName(String ExamName);

    String realmGet$ParentID();

    void realmSet$ParentID(String ParentID);

    int realmGet$Time();

    void realmSet$Time(int Time);

    int realmGet$Score();

    void realmSet$Score(int Score);

    String realmGet$ExamTypeName();

    void realmSet$ExamTypeName(String ExamTypeName);
}
