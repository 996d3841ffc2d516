/*
 * Runs queries against a Room database and turns the results into Article objects or into lists of
 * strings. Every method takes the same path: it gets its SQL text from a helper call, acquires a
 * pooled RoomSQLiteQuery, binds its arguments by 1-based position, passes Room's transaction
 * check, and runs the query through DBUtil. It then maps the cursor and, in a finally block,
 * closes the cursor and releases the statement. The five single-row methods read seven columns by
 * name from the first row only and return null on an empty result, while the four list methods
 * collect column 0 of every row. The only state the methods share is the RoomDatabase given to the
 * constructor, and no call depends on another having run first.
 */
package app.data.provider;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.List;

import app.data.entry.Article;

import androidx.room.util.CursorUtil;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

/**
 * Each method opens and disposes of its own cursor and statement, so an instance holds no per-call
 * state between calls.
 */
public final class EntryDaoImpl implements DataProvider {
  /**
   * The database that every query runs on: it is passed to each DBUtil.query call and asked for
   * the transaction check first, and being final it is never replaced after construction.
   */
  public final RoomDatabase provider;

  /**
   * Stores the database as given without checking it, so a null argument only shows up later as a
   * NullPointerException on the first query.
   */
  public EntryDaoImpl(final RoomDatabase provider) {
    this.provider = provider;
  }

  /**
   * Maps the first row of a two-argument query to an Article, or returns null when no row comes
   * back; filter goes to placeholder 1 and value to placeholder 2, so swapping the arguments swaps
   * what each placeholder receives.
   */
  @Override
  public Article fetch(final String filter, final String value) {
    oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(new byte[]{}, 90);
    final String sqlStatement = oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(new byte[]{}, 227);
    // acquire hands out a pooled query object sized for two arguments, matching the two bindString
    // calls below; it must be handed back with release, which the finally block does on every
    // exit.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sqlStatement, 2);
    int _argIndex = 1;
    // Placeholder positions are 1-based as in SQLite, so the first argument goes at index 1, not
    // 0.
    _statement.bindString(_argIndex, filter);
    _argIndex = 2;_statement.bindString(_argIndex, value);
    // This Room check runs before the database is touched; it throws instead of querying when the
    // caller is on a coroutine context inherited from a suspending transaction but outside that
    // transaction.
    provider.assertNotSuspendingTransaction();
    // false turns off Room's optional cursor copy and null passes no cancellation signal, so the
    // read runs to completion on the calling thread.
    final Cursor _cursor = DBUtil.query(provider, _statement, false, null);
    try {
      // Column positions are resolved by name once, before any row is read, so a missing column
      // throws even when the result is empty; because this is inside try, the cursor is still
      // closed and the statement still released.
      final int _cursorIndexOfOid = CursorUtil.getColumnIndexOrThrow(_cursor, oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(new byte[]{}, 223));
      final int _cursorIndexOfNewStatus = CursorUtil.getColumnIndexOrThrow(_cursor, oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(new byte[]{}, 187));
      final int _cursorIndexOfTaskStatus = CursorUtil.getColumnIndexOrThrow(_cursor, oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(new byte[]{}, 159));
      final int _cursorIndexOfContentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(new byte[]{}, 144));
      final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(new byte[]{}, 84));
      final int _cursorIndexOfOpenTime = CursorUtil.getColumnIndexOrThrow(_cursor, oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(new byte[]{}, 245));
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(new byte[]{}, 59));
      final Article _result;
      // moveToFirst is false on an empty result, which gives null; when several rows come back
      // only the first is mapped and the rest are ignored.
      if(_cursor.moveToFirst()) {
        final long _tmpOid;
        // The id is read with no isNull check, unlike the text columns below, so it always arrives
        // as a primitive long.
        _tmpOid = _cursor.getLong(_cursorIndexOfOid);
        final String _tmpNewStatus;
        // Each text column is tested with isNull before getString so that a SQL NULL stays a Java
        // null; the same pattern repeats for the five columns after this one.
        if (_cursor.isNull(_cursorIndexOfNewStatus)) {
          _tmpNewStatus = null;
        } else {
          _tmpNewStatus = _cursor.getString(_cursorIndexOfNewStatus);
        }
        final String _tmpTaskStatus;
        if (_cursor.isNull(_cursorIndexOfTaskStatus)) {
          _tmpTaskStatus = null;
        } else {
          _tmpTaskStatus = _cursor.getString(_cursorIndexOfTaskStatus);
        }
        final String _tmpContentStatus;
        if (_cursor.isNull(_cursorIndexOfContentStatus)) {
          _tmpContentStatus = null;
        } else {
          _tmpContentStatus = _cursor.getString(_cursorIndexOfContentStatus);
        }
        final String _tmpLink;
        if (_cursor.isNull(_cursorIndexOfLink)) {
          _tmpLink = null;
        } else {
          _tmpLink = _cursor.getString(_cursorIndexOfLink);
        }
        final String _tmpOpenTime;
        if (_cursor.isNull(_cursorIndexOfOpenTime)) {
          _tmpOpenTime = null;
        } else {
          _tmpOpenTime = _cursor.getString(_cursorIndexOfOpenTime);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        // The arguments follow the constructor's order: id, the three status values, link, open
        // time, title; the reads above can be reordered freely, but reordering these arguments
        // would pass values into the wrong parameters.
        _result = new Article(_tmpOid,_tmpNewStatus,_tmpTaskStatus,_tmpContentStatus,_tmpLink,_tmpOpenTime,_tmpTitle);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Both steps run after the return value is computed and also when an exception escapes; the
      // cursor is closed before the statement goes back to Room's pool.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same first-row mapping as fetch, but the query takes no arguments, so the result depends only
   * on the data in the database.
   */
  @Override
  public Article current() {
    oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(new byte[]{}, 185);
    final String sqlStatement = oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(new byte[]{}, 245);
    // Acquired for zero arguments, so nothing is bound before the query runs; adding a placeholder
    // to the SQL would need a matching count here and a bind call.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sqlStatement, 0);
    this.provider.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.provider, _statement, false, null);
    try {
      // As in fetch, every column is resolved before moveToFirst, so a schema mismatch fails on
      // every call, not only when a row exists.
      final int _cursorIndexOfOid = CursorUtil.getColumnIndexOrThrow(_cursor, oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(new byte[]{}, 91));
      final int _cursorIndexOfNewStatus = CursorUtil.getColumnIndexOrThrow(_cursor, oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(new byte[]{}, 243));
      final int _cursorIndexOfTaskStatus = CursorUtil.getColumnIndexOrThrow(_cursor, oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(new byte[]{}, 135));
      final int _cursorIndexOfContentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(new byte[]{}, 195));
      final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(new byte[]{}, 129));
      final int _cursorIndexOfOpenTime = CursorUtil.getColumnIndexOrThrow(_cursor, oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(new byte[]{}, 4));
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(new byte[]{}, 83));
      final Article _result;
      // An empty result is the only way this method yields null, so callers must check for null
      // before using the Article.
      if(_cursor.moveToFirst()) {
        final long _tmpOid;
        _tmpOid = _cursor.getLong(_cursorIndexOfOid);
        final String _tmpNewStatus;
        if (_cursor.isNull(_cursorIndexOfNewStatus)) {
          _tmpNewStatus = null;
        } else {
          _tmpNewStatus = _cursor.getString(_cursorIndexOfNewStatus);
        }
        final String _tmpTaskStatus;
        if (_cursor.isNull(_cursorIndexOfTaskStatus)) {
          _tmpTaskStatus = null;
        } else {
          _tmpTaskStatus = _cursor.getString(_cursorIndexOfTaskStatus);
        }
        final String _tmpContentStatus;
        if (_cursor.isNull(_cursorIndexOfContentStatus)) {
          _tmpContentStatus = null;
        } else {
          _tmpContentStatus = _cursor.getString(_cursorIndexOfContentStatus);
        }
        final String _tmpLink;
        if (_cursor.isNull(_cursorIndexOfLink)) {
          _tmpLink = null;
        } else {
          _tmpLink = _cursor.getString(_cursorIndexOfLink);
        }
        final String _tmpOpenTime;
        if (_cursor.isNull(_cursorIndexOfOpenTime)) {
          _tmpOpenTime = null;
        } else {
          _tmpOpenTime = _cursor.getString(_cursorIndexOfOpenTime);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        // Same argument order as the other single-row methods; a change to the Article constructor
        // has to be mirrored in all five of them.
        _result = new Article(_tmpOid,_tmpNewStatus,_tmpTaskStatus,_tmpContentStatus,_tmpLink,_tmpOpenTime,_tmpTitle);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same single-row pattern as fetch, with value bound at position 1 and projection at position 2;
   * projection is bound as an ordinary string parameter, so it cannot change which columns the
   * query returns.
   */
  @Override
  public Article resolve(final String value, final String projection) {
    oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(new byte[]{}, 3);
    final String sqlStatement = oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(new byte[]{}, 19);
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sqlStatement, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, value);
    // The second binding shares the statement from acquire, so its index must stay within the
    // count of two given there.
    _argIndex = 2;_statement.bindString(_argIndex, projection);
    provider.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(provider, _statement, false, null);
    try {
      final int _cursorIndexOfOid = CursorUtil.getColumnIndexOrThrow(_cursor, oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(new byte[]{}, 220));
      final int _cursorIndexOfNewStatus = CursorUtil.getColumnIndexOrThrow(_cursor, oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(new byte[]{}, 15));
      final int _cursorIndexOfTaskStatus = CursorUtil.getColumnIndexOrThrow(_cursor, oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(new byte[]{}, 48));
      final int _cursorIndexOfContentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(new byte[]{}, 128));
      final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(new byte[]{}, 120));
      final int _cursorIndexOfOpenTime = CursorUtil.getColumnIndexOrThrow(_cursor, oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(new byte[]{}, 152));
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(new byte[]{}, 131));
      final Article _result;
      // Only the first row is used; with no rows the result is null.
      if(_cursor.moveToFirst()) {
        final long _tmpOid;
        _tmpOid = _cursor.getLong(_cursorIndexOfOid);
        final String _tmpNewStatus;
        if (_cursor.isNull(_cursorIndexOfNewStatus)) {
          _tmpNewStatus = null;
        } else {
          _tmpNewStatus = _cursor.getString(_cursorIndexOfNewStatus);
        }
        final String _tmpTaskStatus;
        if (_cursor.isNull(_cursorIndexOfTaskStatus)) {
          _tmpTaskStatus = null;
        } else {
          _tmpTaskStatus = _cursor.getString(_cursorIndexOfTaskStatus);
        }
        final String _tmpContentStatus;
        if (_cursor.isNull(_cursorIndexOfContentStatus)) {
          _tmpContentStatus = null;
        } else {
          _tmpContentStatus = _cursor.getString(_cursorIndexOfContentStatus);
        }
        final String _tmpLink;
        if (_cursor.isNull(_cursorIndexOfLink)) {
          _tmpLink = null;
        } else {
          _tmpLink = _cursor.getString(_cursorIndexOfLink);
        }
        final String _tmpOpenTime;
        if (_cursor.isNull(_cursorIndexOfOpenTime)) {
          _tmpOpenTime = null;
        } else {
          _tmpOpenTime = _cursor.getString(_cursorIndexOfOpenTime);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        // The seven values are fixed before the call, so the Article never reads the cursor after
        // the finally block closes it.
        _result = new Article(_tmpOid,_tmpNewStatus,_tmpTaskStatus,_tmpContentStatus,_tmpLink,_tmpOpenTime,_tmpTitle);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Single-row read with field at position 1 and prefix at position 2; both are passed as bound
   * strings, so their characters are never parsed as SQL text.
   */
  @Override
  public Article find(final String field, final String prefix) {
    oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(new byte[]{}, 171);
    final String sqlStatement = oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(new byte[]{}, 16);
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sqlStatement, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, field);
    _argIndex = 2;_statement.bindString(_argIndex, prefix);
    provider.assertNotSuspendingTransaction();
    // Runs the query on the calling thread and blocks until the cursor is ready.
    final Cursor _cursor = DBUtil.query(provider, _statement, false, null);
    try {
      final int _cursorIndexOfOid = CursorUtil.getColumnIndexOrThrow(_cursor, oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(new byte[]{}, 0));
      final int _cursorIndexOfNewStatus = CursorUtil.getColumnIndexOrThrow(_cursor, oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(new byte[]{}, 109));
      final int _cursorIndexOfTaskStatus = CursorUtil.getColumnIndexOrThrow(_cursor, oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(new byte[]{}, 161));
      final int _cursorIndexOfContentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(new byte[]{}, 219));
      final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(new byte[]{}, 87));
      final int _cursorIndexOfOpenTime = CursorUtil.getColumnIndexOrThrow(_cursor, oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(new byte[]{}, 118));
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(new byte[]{}, 135));
      final Article _result;
      // An empty result returns null here as in the other single-row methods; no exception marks
      // the missing row.
      if(_cursor.moveToFirst()) {
        final long _tmpOid;
        _tmpOid = _cursor.getLong(_cursorIndexOfOid);
        final String _tmpNewStatus;
        if (_cursor.isNull(_cursorIndexOfNewStatus)) {
          _tmpNewStatus = null;
        } else {
          _tmpNewStatus = _cursor.getString(_cursorIndexOfNewStatus);
        }
        final String _tmpTaskStatus;
        if (_cursor.isNull(_cursorIndexOfTaskStatus)) {
          _tmpTaskStatus = null;
        } else {
          _tmpTaskStatus = _cursor.getString(_cursorIndexOfTaskStatus);
        }
        final String _tmpContentStatus;
        if (_cursor.isNull(_cursorIndexOfContentStatus)) {
          _tmpContentStatus = null;
        } else {
          _tmpContentStatus = _cursor.getString(_cursorIndexOfContentStatus);
        }
        final String _tmpLink;
        if (_cursor.isNull(_cursorIndexOfLink)) {
          _tmpLink = null;
        } else {
          _tmpLink = _cursor.getString(_cursorIndexOfLink);
        }
        final String _tmpOpenTime;
        if (_cursor.isNull(_cursorIndexOfOpenTime)) {
          _tmpOpenTime = null;
        } else {
          _tmpOpenTime = _cursor.getString(_cursorIndexOfOpenTime);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _result = new Article(_tmpOid,_tmpNewStatus,_tmpTaskStatus,_tmpContentStatus,_tmpLink,_tmpOpenTime,_tmpTitle);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Single-row read with link bound at position 1 and key at position 2, mapped into an Article
   * exactly as in fetch.
   */
  @Override
  public Article lookup(final String link, final String key) {
    oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(new byte[]{}, 93);
    final String sqlStatement = oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(new byte[]{}, 190);
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sqlStatement, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, link);
    _argIndex = 2;_statement.bindString(_argIndex, key);
    provider.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(provider, _statement, false, null);
    try {
      final int _cursorIndexOfOid = CursorUtil.getColumnIndexOrThrow(_cursor, oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(new byte[]{}, 18));
      final int _cursorIndexOfNewStatus = CursorUtil.getColumnIndexOrThrow(_cursor, oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(new byte[]{}, 167));
      final int _cursorIndexOfTaskStatus = CursorUtil.getColumnIndexOrThrow(_cursor, oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(new byte[]{}, 122));
      final int _cursorIndexOfContentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(new byte[]{}, 61));
      final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(new byte[]{}, 54));
      final int _cursorIndexOfOpenTime = CursorUtil.getColumnIndexOrThrow(_cursor, oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(new byte[]{}, 130));
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(new byte[]{}, 7));
      final Article _result;
      // The first row wins; if several rows match, which one comes first depends on the SQL text's
      // ordering.
      if(_cursor.moveToFirst()) {
        final long _tmpOid;
        _tmpOid = _cursor.getLong(_cursorIndexOfOid);
        final String _tmpNewStatus;
        if (_cursor.isNull(_cursorIndexOfNewStatus)) {
          _tmpNewStatus = null;
        } else {
          _tmpNewStatus = _cursor.getString(_cursorIndexOfNewStatus);
        }
        final String _tmpTaskStatus;
        if (_cursor.isNull(_cursorIndexOfTaskStatus)) {
          _tmpTaskStatus = null;
        } else {
          _tmpTaskStatus = _cursor.getString(_cursorIndexOfTaskStatus);
        }
        final String _tmpContentStatus;
        if (_cursor.isNull(_cursorIndexOfContentStatus)) {
          _tmpContentStatus = null;
        } else {
          _tmpContentStatus = _cursor.getString(_cursorIndexOfContentStatus);
        }
        final String _tmpLink;
        if (_cursor.isNull(_cursorIndexOfLink)) {
          _tmpLink = null;
        } else {
          _tmpLink = _cursor.getString(_cursorIndexOfLink);
        }
        final String _tmpOpenTime;
        if (_cursor.isNull(_cursorIndexOfOpenTime)) {
          _tmpOpenTime = null;
        } else {
          _tmpOpenTime = _cursor.getString(_cursorIndexOfOpenTime);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _result = new Article(_tmpOid,_tmpNewStatus,_tmpTaskStatus,_tmpContentStatus,_tmpLink,_tmpOpenTime,_tmpTitle);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Collects column 0 of every row into a list of strings, with field bound as text at position 1
   * and magic bound as an integer at position 2.
   */
  @Override
  public List<String> listKeys(final String field, final int magic) {
    oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(new byte[]{}, 150);
    final String sqlStatement = oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(new byte[]{}, 175);
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sqlStatement, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, field);
    // bindLong widens the int without loss, so a magic of 7 is bound as 7L and a negative value
    // keeps its sign.
    _argIndex = 2;_statement.bindLong(_argIndex, magic);
    provider.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(provider, _statement, false, null);
    try {
      // getCount presizes the list so that adding each row never makes it grow; an empty result
      // gives an empty list, never null.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits every row from the first; for
      // three rows the loop runs three times and returns three entries.
      while(_cursor.moveToNext()) {
        final String _item;
        // Column 0 is read by position rather than by name, so whichever column the query selects
        // first fills the list; a SQL NULL becomes a null entry instead of being skipped.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        // Entries are appended in cursor order and duplicates are kept, so the list size always
        // equals the row count.
        _result.add(_item);
      }
      // The list is built fully before the finally block closes the cursor, so it does not depend
      // on the cursor after return.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same shape as listKeys: field as text at position 1, magic as an integer at position 2, and
   * column 0 of each row collected in order; only the SQL text differs.
   */
  @Override
  public List<String> listValues(final String field, final int magic) {
    oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(new byte[]{}, 89);
    final String sqlStatement = oooOOO0O.o0O0o0oO.oOoo0o0O.o000ooO0.o000ooO0.o000ooO0.o000ooO0(new byte[]{}, 66);
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sqlStatement, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, field);
    _argIndex = 2;_statement.bindLong(_argIndex, magic);
    provider.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(provider, _statement, false, null);
    try {
      // Presized from the row count, so an empty result yields an empty list rather than null.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same list pattern again, with its own SQL text; null values in column 0 come back as null
   * entries.
   */
  @Override
  public List<String> listItems(final String field, final int magic) {
    oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(new byte[]{}, 19);
    final String sqlStatement = oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(new byte[]{}, 104);
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sqlStatement, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, field);
    _argIndex = 2;_statement.bindLong(_argIndex, magic);
    provider.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(provider, _statement, false, null);
    try {
      // Rows are read one by one with moveToNext, so the order of the returned list follows the
      // order the query produces.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Last of the list methods, binding field and magic at positions 1 and 2 like the other three
   * and returning column 0 of every row.
   */
  @Override
  public List<String> listTags(final String field, final int magic) {
    oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(new byte[]{}, 222);
    final String sqlStatement = oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(new byte[]{}, 186);
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sqlStatement, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, field);
    _argIndex = 2;_statement.bindLong(_argIndex, magic);
    provider.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(provider, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      // The cursor and statement are still disposed of in finally after this return, as in every
      // other method here.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
