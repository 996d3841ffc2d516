/*
 * Stores and reads TimedEntry records, each with a rowId, a timestamp and a count, through the
 * shared database object. The write methods (delete, clearAll and insertEntries) each wrap their
 * work in a Callable that runs a database transaction, and pass it with the continuation to
 * OO0O_2.oO0OOOO0. The read methods (getEntriesSince and getAll) run directly on the calling
 * thread and map cursor rows back into TimedEntry objects. Writes use the three statement objects
 * built in the constructor; each read builds and releases its own statement.
 */
package app.cache.dao;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.crypto.base64.Base64KeyDecoder;

import OooOOO0.oO0Oo0Oo.oO0oo0O.oO0OOOO0.oO0OOOO0.oO0OOOO0;

import o00oOo00.ooO0O0.oO0OOOO0.ooOO0;

import o00oOo00.ooo0000O.OO0O_2;
import o00oOo00.ooo0000O.o0Ooo0O_2;
import o00oOo00.ooo0000O.oOoOo00O_2;
import o00oOo00.ooo0000O.oOoo00O0_2;
import o00oOo00.ooo0000O.ooO0o00o_2;
import o00oOo00.ooo0000O.ooo0000O;
import o00oOo00.ooo0000O.o0OOO0oO.oOOOO;

import oo00OOO.ooooo000_2;
import oo00OOO.oOOoOO0O.oOoOo0;

public final class ActivityLauncher implements AdInitListener {
    /**
     * Every adapter, query and transaction in this class works on this one instance.
     */
    public final ooO0o00o_2 database;

    /**
     * Binds three positions per entry: rowId at 1, timestamp at 2 and count at 3. insertEntries is
     * its only user here.
     */
    public final o0Ooo0O_2<TimedEntry> insertionAdapter;

    /**
     * Binds only rowId at position 1, so a delete selects rows by rowId alone and ignores
     * timestamp and count.
     */
    public final oOoOo00O_2<TimedEntry> deletionAdapter;

    /**
     * Takes no bound arguments, so clearAll executes it as built.
     */
    public final ooo0000O deleteAllStatement;

    public ActivityLauncher(final ooO0o00o_2 database) {
        this.database = database;
        this.insertionAdapter = new o0Ooo0O_2<TimedEntry>(database) {
            @Override
            public String oOOOO() {
                return oO0OOOO0.oOo00OO(new byte[]{}, 102);
            }

            @Override
            public void oOoOo0(final ooOO0 statement, final TimedEntry entity) {
                // rowId is an Integer and may be null, so a null value is bound through oOO00000
                // instead of o0O0oOoO, which takes the unboxed value.
                if (entity.rowId == null) {
                    statement.oOO00000(1);
                } else {
                    statement.o0O0oOoO(1, entity.rowId);
                }
                // These positions must match the placeholder order in the SQL text from oOOOO;
                // swapping 2 and 3 would store the count as the timestamp.
                statement.o0O0oOoO(2, entity.timestamp);
                statement.o0O0oOoO(3, entity.count);
            }
        };
        this.deletionAdapter = new oOoOo00O_2<TimedEntry>(database) {
            @Override
            public String oOOOO() {
                return oO0OOOO0.oOo00OO(new byte[]{}, 97);
            }

            @Override
            public void oOoOo0(final ooOO0 statement, final TimedEntry entity) {
                // The same null handling as the insertion adapter, so an entity without a rowId
                // still binds position 1.
                if (entity.rowId == null) {
                    statement.oOO00000(1);
                } else {
                    statement.o0O0oOoO(1, entity.rowId);
                }
            }
        };
        this.deleteAllStatement = new ooo0000O(database) {
            @Override
            public String oOOOO() {
                // The decoded value is not used.
                Base64KeyDecoder.decryptBase64(new byte[]{}, 156);
                final String _query = oO0OOOO0.oOo00OO(new byte[]{}, 186);
                return _query;
            }
        };
    }

    @Override
    public Object delete(final TimedEntry[] entities, final oOoOo0<? super ooooo000_2> continuation) {
        // The Object that OO0O_2.oO0OOOO0 returns for the database, the flag true, the callable
        // and the continuation is passed back unchanged.
        return OO0O_2.oO0OOOO0(database, true, new Callable<ooooo000_2>() {
            @Override
            public ooooo000_2 call() throws Exception {
                // If any bind or execute throws, setTransactionSuccessful is skipped, but
                // endTransaction still runs in the outer finally.
                database.beginTransaction();
                try {
                    // Bind and execute the delete statement once per entity.
                    final ooOO0 _stmt = deletionAdapter.oO0OOOO0();
                    try {
                        for (TimedEntry entity : entities) {
                            deletionAdapter.oOoOo0(_stmt, entity);
                            _stmt.ooooo000();
                        }
                    } finally {
                        // The statement is handed back through oO0oo0O even when a bind or execute
                        // fails.
                        deletionAdapter.oO0oo0O(_stmt);
                    }
                    database.setTransactionSuccessful();
                    return ooooo000_2.oO0OOOO0;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object clearAll(final oOoOo0<? super ooooo000_2> continuation) {
        return OO0O_2.oO0OOOO0(database, true, new Callable<ooooo000_2>() {
            @Override
            public ooooo000_2 call() throws Exception {
                // Here the statement is taken before the transaction begins and released after
                // endTransaction, the reverse of the nesting in delete.
                final ooOO0 _stmt = deleteAllStatement.oO0OOOO0();
                database.beginTransaction();
                try {
                    _stmt.ooooo000();
                    database.setTransactionSuccessful();
                    return ooooo000_2.oO0OOOO0;
                } finally {
                    database.endTransaction();
                    deleteAllStatement.oO0oo0O(_stmt);
                }
            }
        }, continuation);
    }

    @Override
    public List<TimedEntry> getEntriesSince(final long timeThreshold) {
        // The decoded value is not used.
        Base64KeyDecoder.decryptBase64(new byte[]{}, 226);
        final String _sql = Base64KeyDecoder.decryptBase64(new byte[]{}, 57);
        // The argument count of 1 matches the single bind below; bind indexes start at 1, not 0.
        final oOoo00O0_2 _statement = oOoo00O0_2.OO0O(_sql, 1);
        int _argIndex = 1;
        _statement.o0O0oOoO(_argIndex, timeThreshold);
        // This check runs before any cursor is opened.
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = oOOOO.query(database, _statement, false, null);
        try {
            // Column indexes are looked up by name once, before the loop, and are then reused for
            // every row.
            final int _cursorIndexOfRowId = oO0OOOO0.o000Ooo0(_cursor, Base64KeyDecoder.decryptBase64(new byte[]{}, 106));
            final int _cursorIndexOfTimestamp = oO0OOOO0.o000Ooo0(_cursor, Base64KeyDecoder.decryptBase64(new byte[]{}, 170));
            final int _cursorIndexOfCount = oO0OOOO0.o000Ooo0(_cursor, Base64KeyDecoder.decryptBase64(new byte[]{}, 128));
            // The list is sized to the cursor's row count, so it never grows while filling.
            final List<TimedEntry> _result = new ArrayList<TimedEntry>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final long _tmpTimestamp;
                _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
                final int _tmpCount;
                _tmpCount = _cursor.getInt(_cursorIndexOfCount);
                // The constructor takes only timestamp and count, so rowId is set on the item
                // afterwards.
                final TimedEntry _item = new TimedEntry(_tmpTimestamp, _tmpCount);
                final Integer _tmpRowId;
                // getInt cannot tell a null column from a stored value, so the isNull check keeps
                // a missing rowId as null.
                if (_cursor.isNull(_cursorIndexOfRowId)) {
                    _tmpRowId = null;
                } else {
                    _tmpRowId = _cursor.getInt(_cursorIndexOfRowId);
                }
                _item.rowId = _tmpRowId;
                _result.add(_item);
            }
            return _result;
        } finally {
            // Both the cursor and the statement are released even if reading a row throws.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<TimedEntry> getAll() {
        // The decoded value is not used.
        Base64KeyDecoder.decryptBase64(new byte[]{}, 140);
        final String _sql = Base64KeyDecoder.decryptBase64(new byte[]{}, 230);
        // The argument count is 0 because this query binds no parameters.
        final oOoo00O0_2 _statement = oOoo00O0_2.OO0O(_sql, 0);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = oOOOO.query(database, _statement, false, null);
        try {
            // Rows are mapped exactly as in getEntriesSince, including the null check on rowId.
            final int _cursorIndexOfRowId = oO0OOOO0.o000Ooo0(_cursor, oO0OOOO0.oOo00OO(new byte[]{}, 82));
            final int _cursorIndexOfTimestamp = oO0OOOO0.o000Ooo0(_cursor, Base64KeyDecoder.decryptBase64(new byte[]{}, 251));
            final int _cursorIndexOfCount = oO0OOOO0.o000Ooo0(_cursor, Base64KeyDecoder.decryptBase64(new byte[]{}, 234));
            final List<TimedEntry> _result = new ArrayList<TimedEntry>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final long _tmpTimestamp;
                _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
                final int _tmpCount;
                _tmpCount = _cursor.getInt(_cursorIndexOfCount);
                final TimedEntry _item = new TimedEntry(_tmpTimestamp, _tmpCount);
                final Integer _tmpRowId;
                if (_cursor.isNull(_cursorIndexOfRowId)) {
                    _tmpRowId = null;
                } else {
                    _tmpRowId = _cursor.getInt(_cursorIndexOfRowId);
                }
                _item.rowId = _tmpRowId;
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public Object insertEntries(final TimedEntry[] entries, final oOoOo0<? super ooooo000_2> continuation) {
        return OO0O_2.oO0OOOO0(database, true, new Callable<ooooo000_2>() {
            @Override
            public ooooo000_2 call() throws Exception {
                database.beginTransaction();
                try {
                    // insertionAdapter.insert handles the whole array; this callable only supplies
                    // the transaction around it.
                    insertionAdapter.insert(entries);
                    database.setTransactionSuccessful();
                    return ooooo000_2.oO0OOOO0;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }
}
