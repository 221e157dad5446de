package i.b;

import io.realm.internal.core.NativeRealmAny;

/**
 * A value of one of the b0 types.
 */
public abstract class d0 {

    public d0(b0.a type) {
    }

    public d0(b0.a type, NativeRealmAny nativeRealmAny) {
    }

    /**
     * The value as clazz.
     */
    public abstract <T> T a(Class<T> clazz);

    public abstract NativeRealmAny toNativeRealmAny();
}
