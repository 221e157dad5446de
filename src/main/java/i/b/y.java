package i.b;

import io.realm.internal.core.NativeRealmAny;

/**
 * Wraps a single value. Equality requires the exact same runtime class and equal c, and null c
 * equals null c.
 */
public abstract class y extends d0 {
  public final Object c;

  public y(Object value, b0.a type) {
    super(type);
    this.c = value;
  }

  public y(Object value, b0.a type, NativeRealmAny realmAny) {
    super(type, realmAny);
    this.c = value;
  }

  /**
   * Throws ClassCastException if c is not a clazz; a null c passes through.
   */
  @Override
  public <T> T a(Class<T> clazz) {
    return clazz.cast(c);
  }

  @Override
  public boolean equals(Object o) {
    if (o == null || !this.getClass().equals(o.getClass())) {
      return false;
    }
    y that = (y) o;
    return (c == null) ? (that.c == null) : c.equals(that.c);
  }

  @Override
  public final int hashCode() {
    return c == null ? 0 : c.hashCode();
  }

  @Override
  public String toString() {
    return String.valueOf(c);
  }
}
