/*
 * Stores and reads HistoryEntry rows through Room. insert and delete run inside explicit
 * transactions on the caller's thread, and getAll reads synchronously. observeAll and
 * observeSearch return LiveData whose Callable re-runs a held query through the database's
 * invalidation tracker. Each read maps five columns per row into a HistoryEntry, keeping SQL NULL
 * as Java null for title, createdAt, url and updatedAt. The two statement helpers built in the
 * constructor own the reusable write statements, and every acquired statement is handed back after
 * use.
 */
package app.history.dao;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import app.crypto.base64.Base64KeyDecoder;
import app.history.model.HistoryEntry;
import OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0;
import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class PageDaoImpl implements HistoryDao {
    /**
     * Shared by every method for transactions, queries and the invalidation tracker that drives
     * the LiveData results.
     */
    public final RoomDatabase database;

    /**
     * Room compiles the insert SQL once and reuses the statement; bind below fills its parameters
     * for each entry.
     */
    public final EntityInsertionAdapter<HistoryEntry> insertAdapter;

    /**
     * Reused for every delete call; each acquire in delete is paired with a release in its finally
     * block.
     */
    public final SharedSQLiteStatement deleteStatement;

    /**
     * The RoomDatabase passed here backs both statement helpers, so they write to the same
     * database that the read methods query.
     */
    public PageDaoImpl(RoomDatabase tabReselectListener) {
        this.database = tabReselectListener;
        this.insertAdapter = new EntityInsertionAdapter<HistoryEntry>(tabReselectListener) {
            @Override
            public String createQuery() {
                // Room compiles the SQL text returned here, and its placeholders must match the
                // five indices that bind fills.
                return Base64KeyDecoder.decryptBase64(new byte[]{}, 170);
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final HistoryEntry historyEntry) {
                // Parameters bind in a fixed order: 1 id, 2 title, 3 createdAt, 4 url, 5
                // updatedAt, and this order must match the placeholders in the insert SQL.
                statement.bindLong(1, historyEntry.getId());
                if (historyEntry.getTitle() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, historyEntry.getTitle());
                }
                // Each nullable field is checked before binding, because calling longValue on a
                // null Long would throw NullPointerException. A null createdAt is stored as SQL
                // NULL, while a Long of 1000 binds the integer 1000.
                if (historyEntry.getCreatedAt() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, historyEntry.getCreatedAt().longValue());
                }
                if (historyEntry.getUrl() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, historyEntry.getUrl());
                }
                if (historyEntry.getUpdatedAt() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, historyEntry.getUpdatedAt().longValue());
                }
            }
        };
        new AtomicBoolean(false);
        this.deleteStatement = new SharedSQLiteStatement(tabReselectListener) {
            @Override
            public String createQuery() {
                Base64KeyDecoder.decryptBase64(new byte[]{}, 113);
                // The text returned here is the delete SQL; delete binds its single parameter.
                return Base64KeyDecoder.decryptBase64(new byte[]{}, 248);
            }
        };
    }

    @Override
    public long insert(HistoryEntry historyEntry) {
        // Room's guard against running this blocking call while a suspending transaction is open.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        long rowId;
        try {
            // binds the entry and hands the cached statement back to the adapter
            rowId = this.insertAdapter.insertAndReturnId(historyEntry);
            // Reached only if the insert did not throw, so endTransaction commits on success and
            // rolls back on failure.
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
        // The SQLite row id that insertAndReturnId reported for the new row.
        return rowId;
    }

    @Override
    public LiveData<List<HistoryEntry>> observeAll() {
        oO0OOOO0.oOo00OO(new byte[]{}, 5);
        // Acquired with zero bind arguments and kept by the Callable rather than released after
        // each run, because the LiveData runs it again on every refresh.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(oO0OOOO0.oOo00OO(new byte[]{}, 41), 0);
        // Passing false runs the Callable outside a transaction.
        return this.database.getInvalidationTracker().createLiveData(new String[]{}, false, new Callable<List<HistoryEntry>>() {
            @Override
            public void finalize() {
                acquire.release();
            }

            @Override
            public List<HistoryEntry> call() throws Exception {
                // Passing false and null requests no cursor copy and no cancellation signal.
                Cursor cursor = DBUtil.query(PageDaoImpl.this.database, acquire, false, null);
                try {
                    // Column indices are looked up by name on every run. getColumnIndexOrThrow
                    // throws IllegalArgumentException if a column is absent, so a renamed column
                    // fails here at read time.
                    int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, Base64KeyDecoder.decryptBase64(new byte[]{}, 5));
                    int titleColumn = CursorUtil.getColumnIndexOrThrow(cursor, oO0OOOO0.oOo00OO(new byte[]{}, 251));
                    int createdAtColumn = CursorUtil.getColumnIndexOrThrow(cursor, oO0OOOO0.oOo00OO(new byte[]{}, 69));
                    int urlColumn = CursorUtil.getColumnIndexOrThrow(cursor, Base64KeyDecoder.decryptBase64(new byte[]{}, 137));
                    int updatedAtColumn = CursorUtil.getColumnIndexOrThrow(cursor, oO0OOOO0.oOo00OO(new byte[]{}, 82));
                    // Presized to the row count; a query with no rows yields an empty list, not
                    // null.
                    ArrayList<HistoryEntry> arrayList = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // isNull is checked before reading each boxed field, so a NULL title or
                        // timestamp stays null instead of becoming an empty value or 0.
                        arrayList.add(new HistoryEntry(cursor.getLong(idColumn), cursor.isNull(titleColumn) ? null : cursor.getString(titleColumn), cursor.isNull(createdAtColumn) ? null : Long.valueOf(cursor.getLong(createdAtColumn)), cursor.isNull(urlColumn) ? null : cursor.getString(urlColumn), cursor.isNull(updatedAtColumn) ? null : Long.valueOf(cursor.getLong(updatedAtColumn))));
                    }
                    return arrayList;
                } finally {
                    // The cursor closes even when mapping throws, and the held query stays valid
                    // for the next refresh.
                    cursor.close();
                }
            }
        });
    }

    @Override
    public void delete(long id) {
        this.database.assertNotSuspendingTransaction();
        // The statement is acquired and the id bound before the transaction begins, so only the
        // execute step is inside it.
        SupportSQLiteStatement statement = this.deleteStatement.acquire();
        statement.bindLong(1, id);
        this.database.beginTransaction();
        try {
            // The affected-row count is ignored, so an id with no matching row completes without
            // error.
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            SharedSQLiteStatement sharedStatement = this.deleteStatement;
            // Runs in finally so the shared statement goes back to the helper even if the delete
            // throws.
            sharedStatement.release(statement);
        }
    }

    @Override
    public List<HistoryEntry> getAll() {
        oO0OOOO0.oOo00OO(new byte[]{}, 90);
        // Unlike the LiveData methods, this query runs once on the caller's thread.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(oO0OOOO0.oOo00OO(new byte[]{}, 188), 0);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, acquire, false, null);
        try {
            int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, Base64KeyDecoder.decryptBase64(new byte[]{}, 148));
            int titleColumn = CursorUtil.getColumnIndexOrThrow(cursor, oO0OOOO0.oOo00OO(new byte[]{}, 42));
            int createdAtColumn = CursorUtil.getColumnIndexOrThrow(cursor, Base64KeyDecoder.decryptBase64(new byte[]{}, 88));
            int urlColumn = CursorUtil.getColumnIndexOrThrow(cursor, Base64KeyDecoder.decryptBase64(new byte[]{}, 102));
            int updatedAtColumn = CursorUtil.getColumnIndexOrThrow(cursor, oO0OOOO0.oOo00OO(new byte[]{}, 67));
            ArrayList<HistoryEntry> arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                arrayList.add(new HistoryEntry(cursor.getLong(idColumn), cursor.isNull(titleColumn) ? null : cursor.getString(titleColumn), cursor.isNull(createdAtColumn) ? null : Long.valueOf(cursor.getLong(createdAtColumn)), cursor.isNull(urlColumn) ? null : cursor.getString(urlColumn), cursor.isNull(updatedAtColumn) ? null : Long.valueOf(cursor.getLong(updatedAtColumn))));
            }
            return arrayList;
        } finally {
            cursor.close();
            // Released immediately after the single read, because nothing else holds this query.
            acquire.release();
        }
    }

    @Override
    public LiveData<List<HistoryEntry>> observeSearch(String str) {
        Base64KeyDecoder.decryptBase64(new byte[]{}, 250);
        // One bind argument. The search text is bound once here, so every refresh of the returned
        // LiveData reuses the same value, and a different search needs a new call.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(oO0OOOO0.oOo00OO(new byte[]{}, 232), 1);
        acquire.bindString(1, str);
        return this.database.getInvalidationTracker().createLiveData(new String[]{}, false, new Callable<List<HistoryEntry>>() {
            @Override
            public void finalize() {
                acquire.release();
            }

            @Override
            public List<HistoryEntry> call() throws Exception {
                Cursor cursor = DBUtil.query(PageDaoImpl.this.database, acquire, false, null);
                try {
                    // Same mapping as observeAll: a missing column throws, NULL fields stay null,
                    // and zero rows give an empty list.
                    int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, Base64KeyDecoder.decryptBase64(new byte[]{}, 11));
                    int titleColumn = CursorUtil.getColumnIndexOrThrow(cursor, oO0OOOO0.oOo00OO(new byte[]{}, 164));
                    int createdAtColumn = CursorUtil.getColumnIndexOrThrow(cursor, oO0OOOO0.oOo00OO(new byte[]{}, 0));
                    int urlColumn = CursorUtil.getColumnIndexOrThrow(cursor, Base64KeyDecoder.decryptBase64(new byte[]{}, 255));
                    int updatedAtColumn = CursorUtil.getColumnIndexOrThrow(cursor, Base64KeyDecoder.decryptBase64(new byte[]{}, 186));
                    ArrayList<HistoryEntry> arrayList = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        arrayList.add(new HistoryEntry(cursor.getLong(idColumn), cursor.isNull(titleColumn) ? null : cursor.getString(titleColumn), cursor.isNull(createdAtColumn) ? null : Long.valueOf(cursor.getLong(createdAtColumn)), cursor.isNull(urlColumn) ? null : cursor.getString(urlColumn), cursor.isNull(updatedAtColumn) ? null : Long.valueOf(cursor.getLong(updatedAtColumn))));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                }
            }
        });
    }
}
