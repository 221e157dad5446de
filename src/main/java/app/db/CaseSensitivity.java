/*
 * Declares two case-handling modes, each constant giving its constructor a boolean flag.
 */
package app.db;

public enum CaseSensitivity {

    SENSITIVE(true),
    INSENSITIVE(false);

    CaseSensitivity(boolean sensitive) {
    }
}
