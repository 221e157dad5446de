package app.db.internal;

import io.realm.internal.Table;

/**
 * One stored object's row, read and written by column key.
 */
public interface Row {
    Table b();

    long c();

    String q(long columnKey);

    long f(long columnKey);

    double o(long columnKey);

    boolean i(long columnKey);

    void m(long columnKey);

    void a(long columnKey, String value);

    void a(long columnKey, long value);

    void a(long columnKey, double value);

    boolean isLoaded();

    boolean isValid();
}
