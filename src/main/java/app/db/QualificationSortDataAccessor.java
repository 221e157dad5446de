/*
 * Read and write contract for a stored record: the numeric _id has only a getter, and the six text
 * fields have getter and setter pairs. The proxy implements it, and the copy and insert helpers
 * cast objects to it to reach their fields.
 */
package app.db;

public interface QualificationSortDataAccessor {
    
        Long realmGet$_id();
    
        String realmGet$CurrentID();

        void realmSet$CurrentID(String value);
    
        String realmGet$ParentID();

        void realmSet$ParentID(String value);
    
        String realmGet$Sign();

        void realmSet$Sign(String value);
    
        String realmGet$Name();

        void realmSet$Name(String value);
    
        String realmGet$ShortTitle();

        void realmSet$ShortTitle(String value);
    
        String realmGet$Type();

        void realmSet$Type(String value);

}
