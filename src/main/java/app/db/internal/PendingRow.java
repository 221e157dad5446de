package app.db.internal;

/**
 * A row whose query has not finished yet. Queries here always run at once, so none is made.
 */
public abstract class PendingRow implements Row {

    public interface FrontEnd {
        void onQueryFinished(Row row);
    }

    public abstract void executeQuery();
}
