/*
 * Looks up a single ItemSummary by title in the RoomDatabase given to the constructor. findByName
 * acquires a one-argument statement from decoded SQL text and binds the title. It calls o00OooO0
 * on the database and runs the query through DbQueries.query. It then resolves four column indexes
 * by decoded names and maps only the first row. SQL NULLs become null fields.
 */
package app.cache.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import app.items.model.ItemSummary;
import strings.codec.ByteStringDecoder;
import lib.persistence.WelcomeDialogBinding;
import lib.persistence.util.DbQueries;
import support.db.cursor.util.CursorColumns;

public final class NameDaoImpl implements NameDao {
   /**
    * The database that every query in this class runs against, fixed at construction.
    */
   public final RoomDatabase database;

   public NameDaoImpl(RoomDatabase database) {
      this.database = database;
   }

   @Override
   public ItemSummary findByName(String title) {
      // The decoded value is not used.
      ByteStringDecoder.decode(new byte[]{}, 222);
      // The SQL text is decoded on each call, and acquire is told it has exactly one argument
      // slot, which matches the single bindString below.
      String _sql = ByteStringDecoder.decode(new byte[]{}, 170);
      WelcomeDialogBinding _statement = WelcomeDialogBinding.acquire(_sql, 1);
      // SQL parameters are numbered from 1, so the title fills the first and only placeholder.
      _statement.bindString(1, title);
      // Invoked on the database after binding and just before the query is run.
      this.database.o00OooO0();
      Cursor _cursor = DbQueries.query(this.database, _statement, false, null);

      ItemSummary _result;
      try {
         // Column positions are resolved once, before any row is read. These lookups sit inside
         // the try, so if one fails the finally block still closes the cursor and releases the
         // statement.
         int _cursorIndexOfId = CursorColumns.indexOrThrow(_cursor, ByteStringDecoder.decode(new byte[]{}, 220));
         int _cursorIndexOfCount = CursorColumns.indexOrThrow(_cursor, ByteStringDecoder.decode(new byte[]{}, 9));
         int _cursorIndexOfTitle = CursorColumns.indexOrThrow(_cursor, ByteStringDecoder.decode(new byte[]{}, 12));
         int _cursorIndexOfDescription = CursorColumns.indexOrThrow(_cursor, ByteStringDecoder.decode(new byte[]{}, 180));
         // Only the first row is read, and any further matches are ignored. An empty result
         // returns null rather than throwing.
         if (_cursor.moveToFirst()) {
            Long _tmpId;
            // isNull is checked first because getLong has no way to report NULL; the boxed Long
            // lets a NULL id stay null instead of becoming a number.
            if (_cursor.isNull(_cursorIndexOfId)) {
               _tmpId = null;
            } else {
               _tmpId = Long.valueOf(_cursor.getLong(_cursorIndexOfId));
            }

            Integer _tmpCount;
            if (_cursor.isNull(_cursorIndexOfCount)) {
               _tmpCount = null;
            } else {
               _tmpCount = Integer.valueOf(_cursor.getInt(_cursorIndexOfCount));
            }

            String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
               _tmpTitle = null;
            } else {
               _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }

            String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
               _tmpDescription = null;
            } else {
               _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }

            _result = new ItemSummary(_tmpId, _tmpCount, _tmpTitle, _tmpDescription);
         } else {
            _result = null;
         }
      } finally {
         _cursor.close();
         _statement.release();
      }

      return _result;
   }
}
