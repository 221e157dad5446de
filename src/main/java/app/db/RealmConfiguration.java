/*
 * Names the store file; its absolute path is the key RealmCache uses, and isReadOnly is always
 * false.
 */
package app.db;

import java.io.File;

/**
 * Which file a realm uses.
 */
public class RealmConfiguration {
    private final File file;

    public RealmConfiguration(File file) {
        this.file = file;
    }

    public File getFile() {
        return file;
    }

    public String getPath() {
        return file.getAbsolutePath();
    }

    public boolean isReadOnly() {
        return false;
    }
}
