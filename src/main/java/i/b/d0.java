package i.b;

import io.realm.internal.core.NativeRealmAny;

/**
 * Holds a b0 value of one type, and its native form once there is one.
 */
public abstract class d0 {
    public final b0.a type;
    public final NativeRealmAny nativeRealmAny;

    public d0(b0.a type) {
        this(type, null);
    }

    public d0(b0.a type, NativeRealmAny nativeRealmAny) {
        this.type = type;
        this.nativeRealmAny = nativeRealmAny;
    }

    /**
     * The value as clazz.
     */
    public abstract <T> T a(Class<T> clazz);

    public abstract NativeRealmAny toNativeRealmAny();
}
