package app.db;

import io.realm.internal.core.NativeRealmAny;

/**
 * A value of one of the RealmAny types.
 */
public abstract class RealmAnyOperator {

    public RealmAnyOperator(RealmAny.Type type) {
    }

    public RealmAnyOperator(RealmAny.Type type, NativeRealmAny nativeRealmAny) {
    }

    /**
     * The value as clazz.
     */
    public abstract <T> T getValue(Class<T> clazz);

    public abstract NativeRealmAny toNativeRealmAny();
}
