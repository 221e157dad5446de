// Stand-in for Realm's native RealmAny value holder (only the Date form is used).
package io.realm.internal.core;

import java.util.Date;

public class NativeRealmAny {
    private final Date date;

    public NativeRealmAny(Date date) {
        this.date = date;
    }

    public Date asDate() {
        return date;
    }
}
