// Stand-in for Realm's OsSharedRealm: the tables of one store file, its write transaction and versions.
package io.realm.internal;

import io.realm.exceptions.RealmException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

/**
 * One instance per file, shared by every realm instance on every thread. The whole store is held
 * in memory; each commit writes it back to the file, and the first open of a file reads it. One
 * write transaction runs at a time; cancelling it (or a failed commit) restores the tables as they
 * were when it began.
 */
public final class OsSharedRealm {

    /**
     * Version id: it grows by one with each commit.
     */
    public static final class VersionID {
        private final long version;

        VersionID(long version) {
            this.version = version;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof VersionID && ((VersionID) o).version == version;
        }

        @Override
        public int hashCode() {
            return Long.hashCode(version);
        }
    }

    private static final Map<String, OsSharedRealm> open = new HashMap<>();

    public static synchronized OsSharedRealm getInstance(File file) {
        String path = file.getAbsolutePath();
        OsSharedRealm sharedRealm = open.get(path);
        if (sharedRealm == null) {
            sharedRealm = new OsSharedRealm(file);
            open.put(path, sharedRealm);
        }
        return sharedRealm;
    }

    private final File file;
    private final Map<String, Table> tables = new LinkedHashMap<>();
    private final Map<String, Object[]> stored = new HashMap<>();
    private final ReentrantLock writeLock = new ReentrantLock();
    private Map<String, Object[]> undo;
    private long undoSchemaVersion;
    long schemaVersion = -1;
    private long version;

    @SuppressWarnings("unchecked")
    private OsSharedRealm(File file) {
        this.file = file;
        if (file.isFile()) {
            try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
                Object[] image = (Object[]) in.readObject();
                stored.putAll((Map<String, Object[]>) image[0]);
                schemaVersion = (Long) image[1];
            } catch (IOException | ClassNotFoundException e) {
                throw new RealmException("Cannot read " + file + ": " + e);
            }
        }
    }

    public String getPath() {
        return file.getAbsolutePath();
    }

    /**
     * The table of a model class, made from its expected schema on first use and filled from the
     * file when the file holds it.
     */
    public synchronized Table getTable(OsObjectSchemaInfo schemaInfo) {
        Table table = tables.get(schemaInfo.getClassName());
        if (table == null) {
            table = new Table(this, schemaInfo);
            Object[] content = stored.remove(schemaInfo.getClassName());
            if (content != null) {
                table.restoreContent(content);
            }
            tables.put(schemaInfo.getClassName(), table);
        }
        return table;
    }

    public VersionID getVersionID() {
        return new VersionID(version);
    }

    public boolean isClosed() {
        return false;
    }

    public void beginTransaction() {
        writeLock.lock();
        if (writeLock.getHoldCount() > 1) {
            writeLock.unlock();
            throw new IllegalStateException("The Realm is already in a write transaction in " + getPath());
        }
        undo = snapshot();
        undoSchemaVersion = schemaVersion;
    }

    public void commitTransaction() {
        checkInTransaction();
        try {
            write(snapshot());
            version++;
        } catch (IOException e) {
            rollback();
            throw new RealmException("Cannot write " + file + ": " + e);
        } finally {
            undo = null;
            writeLock.unlock();
        }
    }

    public void cancelTransaction() {
        checkInTransaction();
        try {
            rollback();
        } finally {
            undo = null;
            writeLock.unlock();
        }
    }

    public boolean isInTransaction() {
        return writeLock.isHeldByCurrentThread();
    }

    void checkInTransaction() {
        if (!isInTransaction()) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    private synchronized Map<String, Object[]> snapshot() {
        Map<String, Object[]> image = new HashMap<>(stored);
        for (Table table : tables.values()) {
            image.put(table.getName(), table.copyContent());
        }
        return image;
    }

    private synchronized void rollback() {
        for (Table table : tables.values()) {
            // A table first opened inside the transaction was empty when it began.
            table.restoreContent(undo.containsKey(table.getName()) ? undo.get(table.getName()) : Table.EMPTY);
        }
        schemaVersion = undoSchemaVersion;
    }

    private void write(Map<String, Object[]> image) throws IOException {
        File parent = file.getParentFile();
        if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
            throw new IOException("cannot create " + parent);
        }
        File temp = new File(file.getPath() + ".tmp");
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(temp))) {
            out.writeObject(new Object[]{new HashMap<>(image), schemaVersion});
        }
        if (!temp.renameTo(file)) {
            throw new IOException("cannot replace " + file);
        }
    }
}
