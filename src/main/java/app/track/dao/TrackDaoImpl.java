/*
 * Stores and reads RecycledItem rows through a RoomDatabase: one insert, one delete by id, two
 * LiveData list queries and one direct list read. Insert and delete reuse statement holders built
 * once in the constructor. After use, each write checks whether its statement is the holder's
 * cached stmt and, if so, clears the holder's lock flag. Each write runs between paired calls on
 * __db: oOooooOO is reached only when the statement succeeds, and oOoOoO0o always runs in a
 * finally block. All three reads map a cursor to RecycledItem objects with the same five-column
 * mapping, keeping SQL NULL columns as null fields.
 */
package app.track.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import common.db.cursor.util.CursorColumns;

import persistence.sqlite.db.SqlStatement;
import persistence.core.NewsItemBinding;
import persistence.core.TaskQueue;
import persistence.core.WelcomeDialogBinding;
import persistence.core.util.DatabaseQueries;
import support.text.TextDecoder;
import app.text.codec.EncodedStringResolver;
import recycled.entity.RecycledItem;

/**
 * Implements RecycledDao over one RoomDatabase, which is passed in once and shared by every
 * method.
 */
public final class TrackDaoImpl implements RecycledDao {
    public final RoomDatabase __db;
    /**
     * Holder for the delete-by-id statement, used only by deleteById, which binds the id as
     * parameter 1.
     */
    public final NewsItemBinding __preparedStmtOfDeleteById;
    /**
     * Holder for the insert statement, used only by insert; its bind method fills five parameters
     * from one RecycledItem.
     */
    public final TaskQueue<RecycledItem> __insertionAdapterOfRecycledItem;

    public TrackDaoImpl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfRecycledItem = new TaskQueue<RecycledItem>(roomDatabase) {
            @Override
            public String createQuery() {
                return TextDecoder.decode(new byte[]{}, 223);
            }

            @Override
            public void bind(SqlStatement statement, RecycledItem recycledItem) {
                // Parameter order is fixed: 1 itemId, 2 title, 3 updatedAt, 4 path, 5 deletedAt.
                // The statement from createQuery must take exactly these five parameters in this
                // order. itemId is a primitive and is always bound as a number.
                statement.bindLong(1, recycledItem.itemId);
                // Each nullable field is checked first, so a null field is stored as SQL NULL
                // rather than as an empty string or 0. For example, an item with updatedAt null
                // binds NULL at position 3.
                if (recycledItem.title == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, recycledItem.title);
                }
                if (recycledItem.updatedAt == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, recycledItem.updatedAt.longValue());
                }
                if (recycledItem.path == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, recycledItem.path);
                }
                if (recycledItem.deletedAt == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, recycledItem.deletedAt.longValue());
                }
            }
        };
        // created and discarded
        new AtomicBoolean(false);
        this.__preparedStmtOfDeleteById = new NewsItemBinding(roomDatabase) {
            @Override
            public String createQuery() {
                // decoded value unused
                EncodedStringResolver.resolve(new byte[]{}, 49);
                return EncodedStringResolver.resolve(new byte[]{}, 106);
            }
        };
    }

    @Override // RecycledDao
    public long insert(RecycledItem recycledItem) {
        this.__db.o00OooO0();
        RoomDatabase roomDatabase = this.__db;
        roomDatabase.o000ooO0();
        roomDatabase.o00();
        long rowId;
        try {
            TaskQueue<RecycledItem> insertionAdapterOfRecycledItem = this.__insertionAdapterOfRecycledItem;
            // The statement comes from the shared holder; every path below must either release it
            // or clear the holder's lock.
            SqlStatement stmt = insertionAdapterOfRecycledItem.acquire();
            try {
                insertionAdapterOfRecycledItem.bind(stmt, recycledItem);
                rowId = stmt.executeInsert();
            } catch (Throwable e) {
                insertionAdapterOfRecycledItem.release(stmt);
                throw e;
            }
            // give the cached statement back
            if (stmt == insertionAdapterOfRecycledItem.stmt) {
                insertionAdapterOfRecycledItem.lock.set(false);
            }
            // Reached only after a successful executeInsert, before the finally block runs.
            this.__db.oOooooOO();
        } finally {
            this.__db.oOoOoO0o();
        }
        // executeInsert's result is returned unchanged.
        return rowId;
    }

    @Override // RecycledDao
    public LiveData<List<RecycledItem>> queryByFilter(String filter) {
        // decoded value unused
        TextDecoder.decode(new byte[]{}, 94);
        // The second argument is the parameter count: one here, for the filter string bound at
        // index 1.
        final WelcomeDialogBinding statement = WelcomeDialogBinding.acquire(EncodedStringResolver.resolve(new byte[]{}, 235), 1);
        statement.bindString(1, filter);
        // Builds the LiveData from a Callable, with an empty table array and false. The Callable
        // opens a new cursor on each call, so every result is a fresh list.
        return this.__db.oooOOO0O_4.o00OooO0(new String[0], false, new Callable<List<RecycledItem>>() {
            @Override // java.lang.Object
            public void finalize() {
                statement.release();
            }

            @Override // java.util.concurrent.Callable
            public List<RecycledItem> call() throws Exception {
                RecycledItem recycledItem;
                Cursor cursor = DatabaseQueries.query(TrackDaoImpl.this.__db, statement, false, null);
                try {
                    // Column positions are looked up by name once per cursor and then reused for
                    // every row.
                    int itemIdColumn = CursorColumns.indexOf(cursor, EncodedStringResolver.resolve(new byte[]{}, 133));
                    int titleColumn = CursorColumns.indexOf(cursor, EncodedStringResolver.resolve(new byte[]{}, 242));
                    int updatedAtColumn = CursorColumns.indexOf(cursor, EncodedStringResolver.resolve(new byte[]{}, 162));
                    int pathColumn = CursorColumns.indexOf(cursor, TextDecoder.decode(new byte[]{}, 200));
                    int deletedAtColumn = CursorColumns.indexOf(cursor, EncodedStringResolver.resolve(new byte[]{}, 156));
                    // The row count only sets the initial capacity; an empty cursor gives an empty
                    // list, not null.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // itemId is read without a null check, so the mapping expects every row to
                        // have an id.
                        long itemId = cursor.getLong(itemIdColumn);
                        // isNull is checked before each nullable read. A NULL title stays null,
                        // and a NULL updatedAt or deletedAt stays a null Long rather than a
                        // number.
                        String title = cursor.isNull(titleColumn) ? null : cursor.getString(titleColumn);
                        Long updatedAt = cursor.isNull(updatedAtColumn) ? null : Long.valueOf(cursor.getLong(updatedAtColumn));
                        String path = cursor.isNull(pathColumn) ? null : cursor.getString(pathColumn);
                        Long deletedAt = cursor.isNull(deletedAtColumn) ? null : Long.valueOf(cursor.getLong(deletedAtColumn));
                        recycledItem = new RecycledItem(itemId, title, updatedAt, path, deletedAt);
                        arrayList.add(recycledItem);
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                }
            }
        });
    }

    @Override // RecycledDao
    public LiveData<List<RecycledItem>> queryAll() {
        // decoded value unused
        EncodedStringResolver.resolve(new byte[]{}, 228);
        // Zero parameters, so no bind call follows, and the query returns every row the SQL
        // selects.
        final WelcomeDialogBinding statement = WelcomeDialogBinding.acquire(EncodedStringResolver.resolve(new byte[]{}, 248), 0);
        // Same LiveData path as queryByFilter; only the statement differs.
        return this.__db.oooOOO0O_4.o00OooO0(new String[0], false, new Callable<List<RecycledItem>>() {
            @Override // java.lang.Object
            public void finalize() {
                // The statement lives as long as this Callable, as in queryByFilter.
                statement.release();
            }

            @Override // java.util.concurrent.Callable
            public List<RecycledItem> call() throws Exception {
                RecycledItem recycledItem;
                // The cursor is closed in finally even if a column lookup or a read throws.
                Cursor cursor = DatabaseQueries.query(TrackDaoImpl.this.__db, statement, false, null);
                try {
                    int itemIdColumn = CursorColumns.indexOf(cursor, EncodedStringResolver.resolve(new byte[]{}, 113));
                    int titleColumn = CursorColumns.indexOf(cursor, EncodedStringResolver.resolve(new byte[]{}, 188));
                    int updatedAtColumn = CursorColumns.indexOf(cursor, TextDecoder.decode(new byte[]{}, 108));
                    int pathColumn = CursorColumns.indexOf(cursor, EncodedStringResolver.resolve(new byte[]{}, 15));
                    int deletedAtColumn = CursorColumns.indexOf(cursor, TextDecoder.decode(new byte[]{}, 141));
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long itemId = cursor.getLong(itemIdColumn);
                        String title = cursor.isNull(titleColumn) ? null : cursor.getString(titleColumn);
                        Long updatedAt = cursor.isNull(updatedAtColumn) ? null : Long.valueOf(cursor.getLong(updatedAtColumn));
                        String path = cursor.isNull(pathColumn) ? null : cursor.getString(pathColumn);
                        Long deletedAt = cursor.isNull(deletedAtColumn) ? null : Long.valueOf(cursor.getLong(deletedAtColumn));
                        recycledItem = new RecycledItem(itemId, title, updatedAt, path, deletedAt);
                        arrayList.add(recycledItem);
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                }
            }
        });
    }

    @Override // RecycledDao
    public List<RecycledItem> getAllSnapshot() {
        RecycledItem recycledItem;
        // decoded value unused
        EncodedStringResolver.resolve(new byte[]{}, 172);
        // Unlike the LiveData queries, this statement belongs to this call alone and is released
        // in the finally block below.
        WelcomeDialogBinding statement = WelcomeDialogBinding.acquire(EncodedStringResolver.resolve(new byte[]{}, 100), 0);
        this.__db.o00OooO0();
        // Runs on the calling thread and returns a finished list rather than a LiveData.
        Cursor cursor = DatabaseQueries.query(this.__db, statement, false, null);
        try {
            int itemIdColumn = CursorColumns.indexOf(cursor, TextDecoder.decode(new byte[]{}, 234));
            int titleColumn = CursorColumns.indexOf(cursor, TextDecoder.decode(new byte[]{}, 195));
            int updatedAtColumn = CursorColumns.indexOf(cursor, EncodedStringResolver.resolve(new byte[]{}, 47));
            int pathColumn = CursorColumns.indexOf(cursor, TextDecoder.decode(new byte[]{}, 110));
            int deletedAtColumn = CursorColumns.indexOf(cursor, TextDecoder.decode(new byte[]{}, 10));
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                long itemId = cursor.getLong(itemIdColumn);
                String title = cursor.isNull(titleColumn) ? null : cursor.getString(titleColumn);
                Long updatedAt = cursor.isNull(updatedAtColumn) ? null : Long.valueOf(cursor.getLong(updatedAtColumn));
                String path = cursor.isNull(pathColumn) ? null : cursor.getString(pathColumn);
                Long deletedAt = cursor.isNull(deletedAtColumn) ? null : Long.valueOf(cursor.getLong(deletedAtColumn));
                recycledItem = new RecycledItem(itemId, title, updatedAt, path, deletedAt);
                arrayList.add(recycledItem);
            }
            return arrayList;
        } finally {
            // The cursor is closed before the statement is released, on both normal and
            // exceptional exit.
            cursor.close();
            statement.release();
        }
    }

    @Override // RecycledDao
    public void deleteById(long id) {
        this.__db.o00OooO0();
        // The statement is taken and bound before oOooooOO and o00 are called, so a failure in
        // acquire or bind happens outside the try block.
        SqlStatement stmt = this.__preparedStmtOfDeleteById.acquire();
        stmt.bindLong(1, id);
        RoomDatabase roomDatabase = this.__db;
        roomDatabase.o000ooO0();
        roomDatabase.o00();
        try {
            // The affected-row count is ignored; an id that matches no row still takes the success
            // path.
            stmt.executeUpdateDelete();
            this.__db.oOooooOO();
        } finally {
            // oOoOoO0o runs whether or not the delete threw, and before the lock check below.
            this.__db.oOoOoO0o();
            NewsItemBinding deleteStatement = this.__preparedStmtOfDeleteById;
            // give the cached statement back
            if (stmt == deleteStatement.stmt) {
                deleteStatement.lock.set(false);
            }
        }
    }
}
