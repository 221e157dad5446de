package app.db;

import io.realm.internal.core.NativeRealmAny;

/**
 * Wraps a single value. Equality requires the exact same runtime class and equal value, and null value
 * equals null value.
 */
public abstract class PrimitiveRealmAnyOperator extends RealmAnyOperator {
  public final Object value;

  public PrimitiveRealmAnyOperator(Object value, RealmAny.Type type) {
    super(type);
    this.value = value;
  }

  public PrimitiveRealmAnyOperator(Object value, RealmAny.Type type, NativeRealmAny realmAny) {
    super(type, realmAny);
    this.value = value;
  }

  /**
   * Throws ClassCastException if value is not a clazz; a null value passes through.
   */
  @Override
  public <T> T getValue(Class<T> clazz) {
    return clazz.cast(value);
  }

  @Override
  public boolean equals(Object o) {
    if (o == null || !this.getClass().equals(o.getClass())) {
      return false;
    }
    PrimitiveRealmAnyOperator that = (PrimitiveRealmAnyOperator) o;
    return (value == null) ? (that.value == null) : value.equals(that.value);
  }

  @Override
  public final int hashCode() {
    return value == null ? 0 : value.hashCode();
  }

  @Override
  public String toString() {
    return String.valueOf(value);
  }
}
