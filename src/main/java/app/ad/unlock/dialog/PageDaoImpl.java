/*
 * Stores and reads TimeSlotKey rows through Room, with each method returning an Object and
 * finishing through the given Continuation. The constructor builds three reusable statement
 * holders on one RoomDatabase: an insertion adapter binding three columns, a deletion adapter
 * binding only cachedHash, and a shared statement used by clear. Insert, delete and clear run
 * through CoroutinesRoom.execute inside an explicit begin, mark-successful and end transaction, so
 * a throw part way through rolls back the whole call. The two reads acquire a pooled
 * RoomSQLiteQuery, turn each cursor row into a TimeSlotKey and release the cursor and query in
 * finally.
 */
package app.ad.unlock.dialog;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class PageDaoImpl implements ShortcutDao {
    public final RoomDatabase database;

    public final EntityInsertionAdapter<TimeSlotKey> insertionAdapter;

    public final EntityDeletionOrUpdateAdapter<TimeSlotKey> deletionAdapter;

    public final SharedSQLiteStatement clearStatement;

    public PageDaoImpl(final RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<TimeSlotKey>(database) {
            @Override
            public String createQuery() {
                // Placeholders are filled by bind below in a fixed order (1 cachedHash, 2
                // timestampMs, 3 slot), so this statement's placeholders must follow the same
                // order.
                return common.ByteStringDecoder.StringDecoder.decode(new byte[]{}, 143);
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final TimeSlotKey entity) {
                // A null cachedHash is bound as SQL NULL; passing it to bindLong would unbox it
                // and throw NullPointerException.
                if (entity.cachedHash == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, entity.cachedHash);
                }
                statement.bindLong(2, entity.timestampMs);
                // The int slot widens to long for binding; reads narrow it back with getInt.
                statement.bindLong(3, entity.slot);
            }
        };
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<TimeSlotKey>(database) {
            @Override
            public String createQuery() {
                // Only placeholder 1 is bound, from cachedHash, so rows are matched by that value
                // alone and timestampMs and slot play no part.
                return app.core.DrawableRes.text.codec.Strings.EncodedStringResolver(new byte[]{}, 168);
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final TimeSlotKey entity) {
                // Null is bound as NULL here too instead of being unboxed.
                if (entity.cachedHash == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, entity.cachedHash);
                }
            }
        };
        this.clearStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // decoded value is discarded
                common.ByteStringDecoder.StringDecoder.decode(new byte[]{}, 130);
                // This statement binds no arguments; clear acquires it and hands it back after
                // each run.
                return common.ByteStringDecoder.StringDecoder.decode(new byte[]{}, 102);
            }
        };
    }

    @Override
    public Object delete(final TimeSlotKey[] entities,
            final Continuation<? super Unit> continuation) {
        // Passing true marks the block as transactional for Room's coroutine dispatch; the
        // explicit begin and end inside still define the rollback scope.
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                database.assertNotSuspendingTransaction();
                database.beginTransaction();
                try {
                    // handleMultiple runs the delete once for each array element within this one
                    // transaction. An empty array deletes nothing and commits an empty
                    // transaction. The affected-row count it returns is dropped.
                    deletionAdapter.handleMultiple(entities);
                    database.setTransactionSuccessful();
                    // Unit.INSTANCE is the result the Kotlin caller of this Unit-returning suspend
                    // function receives.
                    return Unit.INSTANCE;
                } finally {
                    // If any element threw before setTransactionSuccessful, ending here rolls back
                    // the deletions already made for earlier elements.
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object insert(final TimeSlotKey[] entities,
            final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                database.assertNotSuspendingTransaction();
                database.beginTransaction();
                try {
                    // Each element is inserted in turn; a constraint failure on any one throws and
                    // the finally below rolls back the rows inserted before it.
                    insertionAdapter.insert(entities);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object findByFolderId(final long slot,
            final Continuation<? super List<TimeSlotKey>> continuation) {
        // decoded value is discarded
        common.ByteStringDecoder.StringDecoder.decode(new byte[]{}, 229);
        // The count 1 sizes the pooled query's argument slots, and the query must go back to the
        // pool, which the finally in call does.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(app.core.DrawableRes.text.codec.Strings.EncodedStringResolver(new byte[]{}, 205), 1);
        int _argIndex = 1;
        // slot is bound as a long at the single placeholder before execution, so each call gets
        // its own bound query.
        _statement.bindLong(_argIndex, slot);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        // false means no transaction is opened for this read; the CancellationSignal lets
        // cancelling the coroutine abort a running query.
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<TimeSlotKey>>() {
            @Override
            public List<TimeSlotKey> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // getColumnIndexOrThrow throws IllegalArgumentException when a column is
                    // missing from the result, so a schema mismatch fails before any row is read.
                    final int _cursorIndexOfCachedHash = CursorUtil.getColumnIndexOrThrow(_cursor, app.core.DrawableRes.text.codec.Strings.EncodedStringResolver(new byte[]{}, 108));
                    final int _cursorIndexOfTimestampMs = CursorUtil.getColumnIndexOrThrow(_cursor, common.ByteStringDecoder.StringDecoder.decode(new byte[]{}, 6));
                    final int _cursorIndexOfSlot = CursorUtil.getColumnIndexOrThrow(_cursor, common.ByteStringDecoder.StringDecoder.decode(new byte[]{}, 97));
                    // The list is presized to the row count; no matching rows gives an empty list,
                    // never null.
                    final List<TimeSlotKey> _result = new ArrayList<TimeSlotKey>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final TimeSlotKey _item;
                        final long _tmpTimestampMs;
                        _tmpTimestampMs = _cursor.getLong(_cursorIndexOfTimestampMs);
                        final int _tmpSlot;
                        _tmpSlot = _cursor.getInt(_cursorIndexOfSlot);
                        // Only timestampMs and slot go through the constructor; cachedHash is
                        // assigned afterwards because the constructor does not take it.
                        _item = new TimeSlotKey(_tmpTimestampMs,_tmpSlot);
                        final Integer _tmpCachedHash;
                        // isNull is checked first because getInt on a NULL column returns 0, which
                        // would be indistinguishable from a stored 0.
                        if (_cursor.isNull(_cursorIndexOfCachedHash)) {
                            _tmpCachedHash = null;
                        } else {
                            _tmpCachedHash = _cursor.getInt(_cursorIndexOfCachedHash);
                        }
                        _item.cachedHash = _tmpCachedHash;
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closing the cursor and releasing the query run even if mapping throws, so
                    // the pooled query is never leaked.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object clear(final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The shared statement is taken before the transaction and given back in finally,
                // so a second clear can reuse it afterwards.
                final SupportSQLiteStatement _stmt = clearStatement.acquire();
                database.assertNotSuspendingTransaction();
                database.beginTransaction();
                try {
                    // The returned row count is dropped; callers learn only success or the thrown
                    // exception.
                    _stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                    // Release follows endTransaction so the statement stays held until the
                    // transaction is fully closed.
                    clearStatement.release(_stmt);
                }
            }
        }, continuation);
    }

    @Override
    public Object getAll(final Continuation<? super List<TimeSlotKey>> continuation) {
        // decoded value is discarded
        common.ByteStringDecoder.StringDecoder.decode(new byte[]{}, 236);
        // With 0 arguments, nothing is bound and the query text alone selects the rows.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(common.ByteStringDecoder.StringDecoder.decode(new byte[]{}, 162), 0);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<TimeSlotKey>>() {
            @Override
            public List<TimeSlotKey> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // Columns are resolved by name once per call, and each row is mapped exactly
                    // as in findByFolderId, including the null check on cachedHash.
                    final int _cursorIndexOfCachedHash = CursorUtil.getColumnIndexOrThrow(_cursor, common.ByteStringDecoder.StringDecoder.decode(new byte[]{}, 152));
                    final int _cursorIndexOfTimestampMs = CursorUtil.getColumnIndexOrThrow(_cursor, common.ByteStringDecoder.StringDecoder.decode(new byte[]{}, 26));
                    final int _cursorIndexOfSlot = CursorUtil.getColumnIndexOrThrow(_cursor, app.core.DrawableRes.text.codec.Strings.EncodedStringResolver(new byte[]{}, 182));
                    final List<TimeSlotKey> _result = new ArrayList<TimeSlotKey>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final TimeSlotKey _item;
                        final long _tmpTimestampMs;
                        _tmpTimestampMs = _cursor.getLong(_cursorIndexOfTimestampMs);
                        final int _tmpSlot;
                        _tmpSlot = _cursor.getInt(_cursorIndexOfSlot);
                        _item = new TimeSlotKey(_tmpTimestampMs,_tmpSlot);
                        final Integer _tmpCachedHash;
                        if (_cursor.isNull(_cursorIndexOfCachedHash)) {
                            _tmpCachedHash = null;
                        } else {
                            _tmpCachedHash = _cursor.getInt(_cursorIndexOfCachedHash);
                        }
                        _item.cachedHash = _tmpCachedHash;
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }
}
