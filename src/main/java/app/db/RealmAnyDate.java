package app.db;

import i.b.b0;
import i.b.y;

import io.realm.internal.core.NativeRealmAny;

import java.util.Date;

public final class RealmAnyDate extends y {

    public RealmAnyDate(NativeRealmAny nativeRealmAny) {
        super(nativeRealmAny.asDate(), b0.a.DATE, nativeRealmAny);
    }

    /**
     * Wraps the date value in a new {@link NativeRealmAny}.
     */
    @Override
    public NativeRealmAny toNativeRealmAny() {
        // Reads back the Date that the constructor stored from asDate.
        return new NativeRealmAny(super.a(Date.class));
    }
}
