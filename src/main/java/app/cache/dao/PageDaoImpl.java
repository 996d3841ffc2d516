/*
 * Reads ItemDetail rows from the RoomDatabase given to the constructor, through three queries.
 * listAll binds nothing. findByTitles and findItems append one placeholder per element of their
 * input list and bind the elements in order. Each method acquires a statement with the exact
 * argument count, binds, calls o00OooO0, runs DbQueries.query and resolves ten column indexes by
 * decoded names. It then walks the cursor, turning each row into an ItemDetail and each SQL NULL
 * into a null field.
 */
package app.cache.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.List;

import app.items.model.ItemDetail;
import app.util.sql.codec.QueryDecoder;
import app.util.text.codec.StringDecoder;
import strings.codec.ByteStringDecoder;
import lib.persistence.WelcomeDialogBinding;
import lib.persistence.util.DbQueries;
import lib.persistence.util.Placeholders;
import support.db.cursor.util.CursorColumns;

public final class PageDaoImpl implements PageDao {
   /**
    * The database that all three queries run against, fixed at construction.
    */
   public final RoomDatabase database;

   public PageDaoImpl(RoomDatabase database) {
      this.database = database;
   }

   /**
    * Returns every row the decoded query yields as an ItemDetail, in cursor order.
    */
   @Override
   public List<ItemDetail> listAll() {
      // The decoded value is not used.
      StringDecoder.decode(new byte[]{}, 219);
      String _sql = ByteStringDecoder.decode(new byte[]{}, 217);
      // The statement is acquired with 0 argument slots because this query binds nothing.
      WelcomeDialogBinding _statement = WelcomeDialogBinding.acquire(_sql, 0);
      // Invoked on the database right before the query is run, as in the other two methods.
      this.database.o00OooO0();
      Cursor _cursor = DbQueries.query(this.database, _statement, false, null);

      List<ItemDetail> _result;
      try {
         // The ten indexes are looked up once per call and reused for every row in the loop. A
         // failed lookup still reaches the finally block.
         int _cursorIndexOfId = CursorColumns.indexOrThrow(_cursor, ByteStringDecoder.decode(new byte[]{}, 15));
         int _cursorIndexOfTitle = CursorColumns.indexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 125));
         int _cursorIndexOfAuthor = CursorColumns.indexOrThrow(_cursor, ByteStringDecoder.decode(new byte[]{}, 162));
         int _cursorIndexOfRating = CursorColumns.indexOrThrow(_cursor, ByteStringDecoder.decode(new byte[]{}, 245));
         int _cursorIndexOfPages = CursorColumns.indexOrThrow(_cursor, ByteStringDecoder.decode(new byte[]{}, 71));
         int _cursorIndexOfDescription = CursorColumns.indexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 121));
         int _cursorIndexOfYoutubeId = CursorColumns.indexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 218));
         int _cursorIndexOfCover = CursorColumns.indexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 52));
         int _cursorIndexOfYear = CursorColumns.indexOrThrow(_cursor, ByteStringDecoder.decode(new byte[]{}, 62));
         int _cursorIndexOfLanguage = CursorColumns.indexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 188));
         // getCount sizes the list up front. A cursor with no rows gives an empty list, not null.
         _result = new ArrayList<>(_cursor.getCount());

         // A fresh cursor sits before its first row, so moveToNext visits each row exactly once,
         // in the order the query returns them.
         while(_cursor.moveToNext()) {
            Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
               _tmpId = null;
            } else {
               // isNull must come first because getLong cannot signal NULL; the boxed Long keeps a
               // missing id as null.
               _tmpId = _cursor.getLong(_cursorIndexOfId);
            }

            String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
               _tmpTitle = null;
            } else {
               _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }

            String _tmpAuthor;
            if (_cursor.isNull(_cursorIndexOfAuthor)) {
               _tmpAuthor = null;
            } else {
               _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
            }

            Integer _tmpRating;
            if (_cursor.isNull(_cursorIndexOfRating)) {
               _tmpRating = null;
            } else {
               // rating, pages and year follow the same pattern with Integer, so a NULL never
               // turns into a number.
               _tmpRating = _cursor.getInt(_cursorIndexOfRating);
            }

            Integer _tmpPages;
            if (_cursor.isNull(_cursorIndexOfPages)) {
               _tmpPages = null;
            } else {
               _tmpPages = _cursor.getInt(_cursorIndexOfPages);
            }

            String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
               _tmpDescription = null;
            } else {
               _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }

            String _tmpYoutubeId;
            if (_cursor.isNull(_cursorIndexOfYoutubeId)) {
               _tmpYoutubeId = null;
            } else {
               _tmpYoutubeId = _cursor.getString(_cursorIndexOfYoutubeId);
            }

            String _tmpCover;
            if (_cursor.isNull(_cursorIndexOfCover)) {
               _tmpCover = null;
            } else {
               _tmpCover = _cursor.getString(_cursorIndexOfCover);
            }

            Integer _tmpYear;
            if (_cursor.isNull(_cursorIndexOfYear)) {
               _tmpYear = null;
            } else {
               _tmpYear = _cursor.getInt(_cursorIndexOfYear);
            }

            String _tmpLanguage;
            if (_cursor.isNull(_cursorIndexOfLanguage)) {
               _tmpLanguage = null;
            } else {
               _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
            }

            // The argument order must match ItemDetail's parameters. Several arguments share a
            // type, so swapping rating and pages, or title and author, would still compile but
            // store the wrong values.
            ItemDetail _item = new ItemDetail(_tmpId, _tmpTitle, _tmpAuthor, _tmpRating, _tmpPages, _tmpDescription, _tmpYoutubeId, _tmpCover, _tmpYear, _tmpLanguage);
            _result.add(_item);
         }
      } finally {
         // The cursor is closed before the statement is released, and both run even if a column
         // lookup or a row read throws.
         _cursor.close();
         _statement.release();
      }

      return _result;
   }

   /**
    * The SQL is built in pieces because the placeholder count depends on titles.size(). A decoded
    * prefix comes first, then Placeholders.append adds one placeholder per title, and
    * QueryDecoder.completeStatement finishes the text around the builder.
    */
   @Override
   public List<ItemDetail> findByTitles(List<String> titles) {
      StringBuilder builder = new StringBuilder();
      builder.append(StringDecoder.decode(new byte[]{}, 206));
      // The placeholder count must equal titles.size(), since the loop below binds exactly that
      // many slots.
      Placeholders.append(builder, titles.size());
      String _sql = QueryDecoder.completeStatement(new byte[]{}, 34, builder);
      // No fixed arguments plus one per title: three titles give 3 slots. An empty list gives 0
      // slots and skips the binding loop.
      WelcomeDialogBinding _statement = WelcomeDialogBinding.acquire(_sql, 0 + titles.size());
      // Parameter indexes start at 1, not 0.
      int _argIndex = 1;

      for(String _title : titles) {
         if (_title == null) {
            // A null element is bound as SQL NULL with bindNull instead of being handed to
            // bindString.
            _statement.bindNull(_argIndex);
         } else {
            _statement.bindString(_argIndex, _title);
         }

         // The index advances for every element, nulls included, so each value keeps its own slot.
         // For a, null, b the bindings are 1 to a, 2 to NULL and 3 to b.
         ++_argIndex;
      }

      // Called after all arguments are bound and before the query runs.
      this.database.o00OooO0();
      Cursor _cursor = DbQueries.query(this.database, _statement, false, null);

      List<ItemDetail> _result;
      try {
         // These decoded column names use different arguments from listAll, but they fill the same
         // ten ItemDetail fields in the same order.
         int _cursorIndexOfId = CursorColumns.indexOrThrow(_cursor, ByteStringDecoder.decode(new byte[]{}, 4));
         int _cursorIndexOfTitle = CursorColumns.indexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 180));
         int _cursorIndexOfAuthor = CursorColumns.indexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 28));
         int _cursorIndexOfRating = CursorColumns.indexOrThrow(_cursor, ByteStringDecoder.decode(new byte[]{}, 52));
         int _cursorIndexOfPages = CursorColumns.indexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 188));
         int _cursorIndexOfDescription = CursorColumns.indexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 44));
         int _cursorIndexOfYoutubeId = CursorColumns.indexOrThrow(_cursor, ByteStringDecoder.decode(new byte[]{}, 30));
         int _cursorIndexOfCover = CursorColumns.indexOrThrow(_cursor, ByteStringDecoder.decode(new byte[]{}, 111));
         int _cursorIndexOfYear = CursorColumns.indexOrThrow(_cursor, ByteStringDecoder.decode(new byte[]{}, 226));
         int _cursorIndexOfLanguage = CursorColumns.indexOrThrow(_cursor, ByteStringDecoder.decode(new byte[]{}, 36));
         // The list is sized from the row count, not from titles.size(). A single title can match
         // several rows or none.
         _result = new ArrayList<>(_cursor.getCount());

         while(_cursor.moveToNext()) {
            Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
               _tmpId = null;
            } else {
               _tmpId = _cursor.getLong(_cursorIndexOfId);
            }

            String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
               _tmpTitle = null;
            } else {
               _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }

            String _tmpAuthor;
            if (_cursor.isNull(_cursorIndexOfAuthor)) {
               _tmpAuthor = null;
            } else {
               _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
            }

            Integer _tmpRating;
            if (_cursor.isNull(_cursorIndexOfRating)) {
               _tmpRating = null;
            } else {
               _tmpRating = _cursor.getInt(_cursorIndexOfRating);
            }

            Integer _tmpPages;
            if (_cursor.isNull(_cursorIndexOfPages)) {
               _tmpPages = null;
            } else {
               _tmpPages = _cursor.getInt(_cursorIndexOfPages);
            }

            String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
               _tmpDescription = null;
            } else {
               _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }

            String _tmpYoutubeId;
            if (_cursor.isNull(_cursorIndexOfYoutubeId)) {
               _tmpYoutubeId = null;
            } else {
               _tmpYoutubeId = _cursor.getString(_cursorIndexOfYoutubeId);
            }

            String _tmpCover;
            if (_cursor.isNull(_cursorIndexOfCover)) {
               _tmpCover = null;
            } else {
               _tmpCover = _cursor.getString(_cursorIndexOfCover);
            }

            Integer _tmpYear;
            if (_cursor.isNull(_cursorIndexOfYear)) {
               _tmpYear = null;
            } else {
               _tmpYear = _cursor.getInt(_cursorIndexOfYear);
            }

            String _tmpLanguage;
            if (_cursor.isNull(_cursorIndexOfLanguage)) {
               _tmpLanguage = null;
            } else {
               _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
            }

            // Same constructor order as in listAll; keep all three call sites in step if
            // ItemDetail changes.
            ItemDetail _item = new ItemDetail(_tmpId, _tmpTitle, _tmpAuthor, _tmpRating, _tmpPages, _tmpDescription, _tmpYoutubeId, _tmpCover, _tmpYear, _tmpLanguage);
            _result.add(_item);
         }
      } finally {
         // Frees the cursor and then the statement on both the normal and the exception path once
         // the cursor exists.
         _cursor.close();
         _statement.release();
      }

      return _result;
   }

   /**
    * Follows findByTitles step for step, with the pages list bound into the placeholders. The text
    * is finished by QueryDecoder.completeQuery, which is given a one-byte array, rather than
    * completeStatement.
    */
   @Override
   public List<ItemDetail> findItems(List<String> pages) {
      StringBuilder builder = new StringBuilder();
      builder.append(StringDecoder.decode(new byte[]{}, 22));
      // One placeholder per element of pages; this count must match the binding loop below.
      Placeholders.append(builder, pages.size());
      String _sql = QueryDecoder.completeQuery(new byte[]{9}, 32, builder);
      // Slot count equals pages.size(). An empty list binds nothing.
      WelcomeDialogBinding _statement = WelcomeDialogBinding.acquire(_sql, 0 + pages.size());
      int _argIndex = 1;

      // Elements are bound in list order starting at index 1. Nulls go through bindNull and still
      // consume their slot.
      for(String _page : pages) {
         if (_page == null) {
            _statement.bindNull(_argIndex);
         } else {
            _statement.bindString(_argIndex, _page);
         }

         ++_argIndex;
      }

      // Called after binding and before the query runs, as in the other methods.
      this.database.o00OooO0();
      Cursor _cursor = DbQueries.query(this.database, _statement, false, null);

      List<ItemDetail> _result;
      try {
         // The ten columns are resolved again by decoded names and mapped to the same ItemDetail
         // fields as in the other two methods.
         int _cursorIndexOfId = CursorColumns.indexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 250));
         int _cursorIndexOfTitle = CursorColumns.indexOrThrow(_cursor, ByteStringDecoder.decode(new byte[]{}, 139));
         int _cursorIndexOfAuthor = CursorColumns.indexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 219));
         int _cursorIndexOfRating = CursorColumns.indexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 91));
         int _cursorIndexOfPages = CursorColumns.indexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 143));
         int _cursorIndexOfDescription = CursorColumns.indexOrThrow(_cursor, ByteStringDecoder.decode(new byte[]{}, 123));
         int _cursorIndexOfYoutubeId = CursorColumns.indexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 204));
         int _cursorIndexOfCover = CursorColumns.indexOrThrow(_cursor, ByteStringDecoder.decode(new byte[]{}, 199));
         int _cursorIndexOfYear = CursorColumns.indexOrThrow(_cursor, ByteStringDecoder.decode(new byte[]{}, 139));
         int _cursorIndexOfLanguage = CursorColumns.indexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 83));
         // Sized from the cursor's row count; an empty result yields an empty list.
         _result = new ArrayList<>(_cursor.getCount());

         // Each row becomes one ItemDetail, in cursor order, with NULL columns left as null.
         while(_cursor.moveToNext()) {
            Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
               _tmpId = null;
            } else {
               _tmpId = _cursor.getLong(_cursorIndexOfId);
            }

            String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
               _tmpTitle = null;
            } else {
               _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }

            String _tmpAuthor;
            if (_cursor.isNull(_cursorIndexOfAuthor)) {
               _tmpAuthor = null;
            } else {
               _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
            }

            Integer _tmpRating;
            if (_cursor.isNull(_cursorIndexOfRating)) {
               _tmpRating = null;
            } else {
               _tmpRating = _cursor.getInt(_cursorIndexOfRating);
            }

            Integer _tmpPages;
            if (_cursor.isNull(_cursorIndexOfPages)) {
               _tmpPages = null;
            } else {
               _tmpPages = _cursor.getInt(_cursorIndexOfPages);
            }

            String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
               _tmpDescription = null;
            } else {
               _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }

            String _tmpYoutubeId;
            if (_cursor.isNull(_cursorIndexOfYoutubeId)) {
               _tmpYoutubeId = null;
            } else {
               _tmpYoutubeId = _cursor.getString(_cursorIndexOfYoutubeId);
            }

            String _tmpCover;
            if (_cursor.isNull(_cursorIndexOfCover)) {
               _tmpCover = null;
            } else {
               _tmpCover = _cursor.getString(_cursorIndexOfCover);
            }

            Integer _tmpYear;
            if (_cursor.isNull(_cursorIndexOfYear)) {
               _tmpYear = null;
            } else {
               _tmpYear = _cursor.getInt(_cursorIndexOfYear);
            }

            String _tmpLanguage;
            if (_cursor.isNull(_cursorIndexOfLanguage)) {
               _tmpLanguage = null;
            } else {
               _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
            }

            // Same argument order as the other two constructor calls; a mismatch between
            // same-typed fields would compile silently.
            ItemDetail _item = new ItemDetail(_tmpId, _tmpTitle, _tmpAuthor, _tmpRating, _tmpPages, _tmpDescription, _tmpYoutubeId, _tmpCover, _tmpYear, _tmpLanguage);
            _result.add(_item);
         }
      } finally {
         // The cursor is closed first, then the statement is released, whether the loop finishes
         // or throws.
         _cursor.close();
         _statement.release();
      }

      return _result;
   }
}
