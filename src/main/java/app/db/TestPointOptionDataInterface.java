/*
 * Declares get and set pairs for each stored column of TestPointOptionData; _id has only a getter,
 * so the key cannot be changed through this interface, which TestPointOptionDataProxy implements.
 */
package app.db;

public interface TestPointOptionDataInterface {
    public Long realmGet$_id();

    public String realmGet$CurrentID();

    public void realmSet$CurrentID(String value);

    public String realmGet$ExamID();

    public void realmSet$ExamID(String value);

    public String realmGet$QuestionID();

    public void realmSet$QuestionID(String value);

    public String realmGet$Name();

    public void realmSet$Name(String value);

    public String realmGet$Content();

    public void realmSet$Content(String value);

    public int realmGet$IsRight();

    public void realmSet$IsRight(int value);
}
