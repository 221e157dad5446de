/*
 * Date-typed RealmAny operator: reads the date from a native value when constructed, and wraps the
 * stored Date in a new native value when asked.
 */
package app.db;

import io.realm.internal.core.NativeRealmAny;

import java.util.Date;

public final class RealmAnyDate extends PrimitiveRealmAnyOperator {

    public RealmAnyDate(NativeRealmAny nativeRealmAny) {
        // asDate is read once, here; the operator keeps that value together with the DATE type and
        // the source native value.
        super(nativeRealmAny.asDate(), RealmAny.Type.DATE, nativeRealmAny);
    }

    /**
     * Wraps the date value in a new {@link NativeRealmAny}.
     */
    @Override
    public NativeRealmAny toNativeRealmAny() {
        return new NativeRealmAny(super.getValue(Date.class));
    }
}
