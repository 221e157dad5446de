package app.db;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import io.realm.RealmQuery;
import io.realm.exceptions.RealmException;
import io.realm.internal.Table;

import java.io.File;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * A realm: the app's handle on the stored models, one instance per thread (see getDefaultInstance()).
 */
public class Realm extends BaseRealm {

    public interface Transaction {
        void execute(Realm realm);

        interface OnSuccess {
            void onSuccess();
        }

        interface OnError {
            void onError(Throwable error);
        }
    }

    private static RealmConfiguration defaultConfiguration;

    private static final ExecutorService asyncTransactions = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "realm-async-transaction");
        thread.setDaemon(true);
        return thread;
    });

    private final RealmSchema schema = new RealmSchema(this);

    Realm(RealmCache cache) {
        super(cache, null, null);
    }

    /**
     * Sets up the default realm, kept in the file "default.realm" in the app's files folder. The
     * App class calls this before anything opens a realm.
     */
    public static synchronized void init(Context context) {
        defaultConfiguration = new RealmConfiguration(new File(context.getFilesDir(), "default.realm"));
    }

    /**
     * The default realm of the calling thread.
     */
    public static Realm getDefaultInstance() {
        RealmConfiguration configuration = defaultConfiguration;
        if (configuration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        return RealmCache.getOrCreate(configuration, Realm.class);
    }

    @Override
    public RealmSchema getSchema() {
        return schema;
    }

    @Override
    public Realm refresh() {
        checkIfValid();
        return this;
    }

    /**
     * A query on the objects of clazz.
     */
    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkIfValid();
        return new RealmQuery<>(this, clazz);
    }

    public Table getTable(Class<? extends RealmModel> clazz) {
        return sharedRealm.getTable(DefaultRealmModuleMediator.getExpectedObjectSchemaInfo(clazz));
    }

    /**
     * Runs transaction in a write transaction on a background thread. When it returns, the
     * transaction is committed and onSuccess runs; when it throws anything, the transaction is
     * rolled back and onError gets the throwable. Both run on the calling thread's looper (on the
     * background thread when the caller has none).
     */
    public void executeTransactionAsync(Transaction transaction, Transaction.OnSuccess onSuccess, Transaction.OnError onError) {
        checkIfValid();
        Looper looper = Looper.myLooper();
        Handler handler = looper == null ? null : new Handler(looper);
        RealmConfiguration configuration = config;
        asyncTransactions.execute(() -> {
            Realm realm = RealmCache.getOrCreate(configuration, Realm.class);
            Runnable result;
            try {
                realm.beginTransaction();
                transaction.execute(realm);
                realm.commitTransaction();
                result = () -> {
                    if (onSuccess != null) {
                        onSuccess.onSuccess();
                    }
                };
            } catch (Throwable e) {
                if (realm.isInTransaction()) {
                    realm.sharedRealm.cancelTransaction();
                }
                result = () -> {
                    if (onError != null) {
                        onError.onError(e);
                    }
                };
            }
            if (handler == null) {
                result.run();
            } else {
                handler.post(result);
            }
        });
    }

    /**
     * beginTransaction
     */
    public void beginTransaction() {
        checkIfValid();
        sharedRealm.beginTransaction();
    }

    /**
     * commitTransaction
     */
    public void commitTransaction() {
        checkIfValid();
        sharedRealm.commitTransaction();
    }

    /**
     * Creates or updates one object of clazz (by its primary key) for each object of the JSON
     * array. An empty string imports nothing.
     */
    public <E extends RealmModel> void createOrUpdateAllFromJson(Class<E> clazz, String json) {
        checkIfValid();
        if (json == null || json.length() == 0) {
            return;
        }
        try {
            JSONArray array = new JSONArray(json);
            for (int i = 0; i < array.length(); i++) {
                DefaultRealmModuleMediator.createOrUpdateUsingJsonObject(clazz, this, array.getJSONObject(i), true);
            }
        } catch (JSONException e) {
            throw new RealmException("Could not create JSON array from string: " + e.getMessage());
        }
    }

    /**
     * Inserts the objects (all of one class) without returning managed copies.
     */
    public void insert(Collection<? extends RealmModel> objects) {
        checkIfValid();
        if (!objects.isEmpty()) {
            DefaultRealmModuleMediator.insert(this, objects);
        }
    }

    /**
     * Inserts the object, or updates the stored one with its primary key. An object already
     * managed by this realm is left as it is.
     */
    public void insertOrUpdate(RealmModel object) {
        checkIfValid();
        DefaultRealmModuleMediator.insertOrUpdate(this, object, new HashMap<>());
    }

    /**
     * A new managed object of a class without a primary key.
     */
    public <E extends RealmModel> E createObjectInternal(Class<E> clazz, boolean acceptDefaultValue, List<String> excludeFields) {
        Table table = getTable(clazz);
        return DefaultRealmModuleMediator.newInstance(clazz, this, table.getUncheckedRow(io.realm.internal.OsObject.createRow(table)), acceptDefaultValue, excludeFields);
    }

    /**
     * A new managed object with the given primary key value.
     */
    public <E extends RealmModel> E createObjectInternal(Class<E> clazz, Object primaryKeyValue, boolean acceptDefaultValue, List<String> excludeFields) {
        Table table = getTable(clazz);
        long rowKey = io.realm.internal.OsObject.createRowWithPrimaryKey(table, table.getPrimaryKeyColumnKey(), primaryKeyValue);
        return DefaultRealmModuleMediator.newInstance(clazz, this, table.getUncheckedRow(rowKey), acceptDefaultValue, excludeFields);
    }
}
