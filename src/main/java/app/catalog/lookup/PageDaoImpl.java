/*
 * Runs SQLite lookups through Room and maps every result row into a ProductDetail, returning them
 * in cursor order. Each lookup builds its SQL text from StringDecoder or StringHelper output,
 * binds arguments to a pooled RoomSQLiteQuery, runs it with DBUtil.query, and reads ten columns
 * per row. The two list-based lookups append one placeholder per list element. All three methods
 * close the cursor and release the query in a finally block, so the pooled statement returns to
 * Room even when column lookup or row mapping throws.
 */
package app.catalog.lookup;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import app.catalog.model.ProductDetail;
import app.crypto.base64.Base64KeyDecoder;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import app.crypto.base64.StringDecoder;
import app.util.bytes2.StringHelper;

/**
 * Room database that every lookup runs against; it is set once in the constructor and shared by
 * all three methods.
 */
public final class PageDaoImpl implements ItemLookup {
    public final RoomDatabase database;

    /**
     * Does no checking, so a null database only fails later, when a lookup calls
     * assertNotSuspendingTransaction on it.
     */
    public PageDaoImpl(RoomDatabase database) {
        this.database = database;
    }

    /**
     * Looks up rows for a list of keys by binding each element to its own placeholder; for an
     * input of three strings the statement gets three placeholders and three bound arguments.
     */
    @Override
    public List<ProductDetail> findByIds(List<String> list) {
        // The text appended here forms the start of the statement, and the placeholders are added
        // directly after it.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(StringDecoder.decryptString(new byte[]{}, 2));
        // A null list throws NullPointerException here; an empty list gives size 0, so no
        // placeholders are appended and the query is acquired with zero arguments.
        int size = list.size();
        StringUtil.appendPlaceholders(stringBuilder, size);
        // The argument count passed to acquire equals the placeholder count, so every placeholder
        // appended above has a slot to bind into.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(StringHelper.decodeStatement(new byte[]{-8}, 209, stringBuilder), 0 + size);
        // SQLite binding positions are 1-based, so the counter starts at 1. For ["a", null, "c"],
        // position 1 gets "a", position 2 is bound to SQL NULL, and position 3 gets "c".
        int i = 1;
        for (String str : list) {
            if (str == null) {
                query.bindNull(i);
            } else {
                query.bindString(i, str);
            }
            i++;
        }
        // Room throws here if the calling thread is inside a suspending transaction, before any
        // cursor is opened.
        this.database.assertNotSuspendingTransaction();
        // Passing false for maySort and null for the cancellation signal runs the query as
        // written, with no way to cancel it.
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            // Column indices are resolved once, before the loop, so each row only does indexed
            // reads; the ten indices map in order to the ten ProductDetail constructor arguments.
            int columnIndexOrThrow = StringDecoder.getColumnIndexOrThrow(cursor, StringDecoder.decryptString(new byte[]{}, 143));
            int columnIndexOrThrow2 = StringDecoder.getColumnIndexOrThrow(cursor, Base64KeyDecoder.decryptBase64(new byte[]{}, 84));
            int columnIndexOrThrow3 = StringDecoder.getColumnIndexOrThrow(cursor, StringDecoder.decryptString(new byte[]{}, 74));
            int columnIndexOrThrow4 = StringDecoder.getColumnIndexOrThrow(cursor, Base64KeyDecoder.decryptBase64(new byte[]{}, 13));
            int columnIndexOrThrow5 = StringDecoder.getColumnIndexOrThrow(cursor, Base64KeyDecoder.decryptBase64(new byte[]{}, 79));
            int columnIndexOrThrow6 = StringDecoder.getColumnIndexOrThrow(cursor, Base64KeyDecoder.decryptBase64(new byte[]{}, 29));
            int columnIndexOrThrow7 = StringDecoder.getColumnIndexOrThrow(cursor, Base64KeyDecoder.decryptBase64(new byte[]{}, 18));
            int columnIndexOrThrow8 = StringDecoder.getColumnIndexOrThrow(cursor, Base64KeyDecoder.decryptBase64(new byte[]{}, 92));
            int columnIndexOrThrow9 = StringDecoder.getColumnIndexOrThrow(cursor, Base64KeyDecoder.decryptBase64(new byte[]{}, 166));
            int columnIndexOrThrow10 = StringDecoder.getColumnIndexOrThrow(cursor, StringDecoder.decryptString(new byte[]{}, 185));
            // The cursor's row count presizes the list, so adding one ProductDetail per row does
            // not grow the backing array.
            ArrayList<ProductDetail> arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // Each column is checked with isNull first, so a SQL NULL becomes a Java null
                // instead of a default numeric or string value from getLong, getInt or getString.
                Long valueOf = cursor.isNull(columnIndexOrThrow) ? null : Long.valueOf(cursor.getLong(columnIndexOrThrow));
                String string = cursor.isNull(columnIndexOrThrow2) ? null : cursor.getString(columnIndexOrThrow2);
                String string2 = cursor.isNull(columnIndexOrThrow3) ? null : cursor.getString(columnIndexOrThrow3);
                Integer valueOf2 = cursor.isNull(columnIndexOrThrow4) ? null : Integer.valueOf(cursor.getInt(columnIndexOrThrow4));
                Integer valueOf3 = cursor.isNull(columnIndexOrThrow5) ? null : Integer.valueOf(cursor.getInt(columnIndexOrThrow5));
                String string3 = cursor.isNull(columnIndexOrThrow6) ? null : cursor.getString(columnIndexOrThrow6);
                String string4 = cursor.isNull(columnIndexOrThrow7) ? null : cursor.getString(columnIndexOrThrow7);
                String string5 = cursor.isNull(columnIndexOrThrow8) ? null : cursor.getString(columnIndexOrThrow8);
                Integer valueOf4 = cursor.isNull(columnIndexOrThrow9) ? null : Integer.valueOf(cursor.getInt(columnIndexOrThrow9));
                String string6 = cursor.isNull(columnIndexOrThrow10) ? null : cursor.getString(columnIndexOrThrow10);
                // Argument order must match the constructor: one Long, two Strings, two Integers,
                // three Strings, one Integer, then one String.
                ProductDetail productDetail = new ProductDetail(valueOf, string, string2, valueOf2, valueOf3, string3, string4, string5, valueOf4, string6);
                arrayList.add(productDetail);
            }
            return arrayList;
        } finally {
            // Closing the cursor before releasing the query frees the result set first; release
            // then hands the statement back to Room's shared pool, and it must not be used again
            // afterwards.
            cursor.close();
            query.release();
        }
    }

    /**
     * Follows the same steps as findByIds, with different statement text and column names;
     * duplicate or null elements each still take their own placeholder.
     */
    @Override
    public List<ProductDetail> findByNames(List<String> list) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(StringDecoder.decryptString(new byte[]{}, 137));
        int size = list.size();
        StringUtil.appendPlaceholders(stringBuilder, size);
        // Here StringHelper.decodeQuery turns the builder into the final statement text, and the
        // argument count again equals the number of list elements.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(StringHelper.decodeQuery(new byte[]{}, 240, stringBuilder), 0 + size);
        int i = 1;
        for (String str : list) {
            if (str == null) {
                query.bindNull(i);
            } else {
                query.bindString(i, str);
            }
            i++;
        }
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            // These names resolve against this query's cursor, so changing the statement's
            // selected columns requires changing these lookups in step.
            int columnIndexOrThrow = StringDecoder.getColumnIndexOrThrow(cursor, Base64KeyDecoder.decryptBase64(new byte[]{}, 98));
            int columnIndexOrThrow2 = StringDecoder.getColumnIndexOrThrow(cursor, Base64KeyDecoder.decryptBase64(new byte[]{}, 222));
            int columnIndexOrThrow3 = StringDecoder.getColumnIndexOrThrow(cursor, Base64KeyDecoder.decryptBase64(new byte[]{}, 235));
            int columnIndexOrThrow4 = StringDecoder.getColumnIndexOrThrow(cursor, Base64KeyDecoder.decryptBase64(new byte[]{}, 46));
            int columnIndexOrThrow5 = StringDecoder.getColumnIndexOrThrow(cursor, StringDecoder.decryptString(new byte[]{}, 74));
            int columnIndexOrThrow6 = StringDecoder.getColumnIndexOrThrow(cursor, StringDecoder.decryptString(new byte[]{}, 170));
            int columnIndexOrThrow7 = StringDecoder.getColumnIndexOrThrow(cursor, StringDecoder.decryptString(new byte[]{}, 76));
            int columnIndexOrThrow8 = StringDecoder.getColumnIndexOrThrow(cursor, StringDecoder.decryptString(new byte[]{}, 30));
            int columnIndexOrThrow9 = StringDecoder.getColumnIndexOrThrow(cursor, StringDecoder.decryptString(new byte[]{}, 121));
            int columnIndexOrThrow10 = StringDecoder.getColumnIndexOrThrow(cursor, Base64KeyDecoder.decryptBase64(new byte[]{}, 65));
            ArrayList<ProductDetail> arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                Long valueOf = cursor.isNull(columnIndexOrThrow) ? null : Long.valueOf(cursor.getLong(columnIndexOrThrow));
                String string = cursor.isNull(columnIndexOrThrow2) ? null : cursor.getString(columnIndexOrThrow2);
                String string2 = cursor.isNull(columnIndexOrThrow3) ? null : cursor.getString(columnIndexOrThrow3);
                Integer valueOf2 = cursor.isNull(columnIndexOrThrow4) ? null : Integer.valueOf(cursor.getInt(columnIndexOrThrow4));
                Integer valueOf3 = cursor.isNull(columnIndexOrThrow5) ? null : Integer.valueOf(cursor.getInt(columnIndexOrThrow5));
                String string3 = cursor.isNull(columnIndexOrThrow6) ? null : cursor.getString(columnIndexOrThrow6);
                String string4 = cursor.isNull(columnIndexOrThrow7) ? null : cursor.getString(columnIndexOrThrow7);
                String string5 = cursor.isNull(columnIndexOrThrow8) ? null : cursor.getString(columnIndexOrThrow8);
                Integer valueOf4 = cursor.isNull(columnIndexOrThrow9) ? null : Integer.valueOf(cursor.getInt(columnIndexOrThrow9));
                String string6 = cursor.isNull(columnIndexOrThrow10) ? null : cursor.getString(columnIndexOrThrow10);
                ProductDetail productDetail = new ProductDetail(valueOf, string, string2, valueOf2, valueOf3, string3, string4, string5, valueOf4, string6);
                arrayList.add(productDetail);
            }
            return arrayList;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Reads without arguments: the query is acquired with zero bound parameters, so nothing is
     * bound before it runs.
     */
    @Override
    public List<ProductDetail> findAll() {
        Base64KeyDecoder.decryptBase64(new byte[]{}, 131);
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(StringDecoder.decryptString(new byte[]{}, 222), 0);
        this.database.assertNotSuspendingTransaction();
        // Uses the same unsorted, non-cancellable query call as the list-based lookups.
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            // As in the other lookups, the ten indices are fetched once per cursor and follow the
            // ProductDetail constructor order.
            int columnIndexOrThrow = StringDecoder.getColumnIndexOrThrow(cursor, StringDecoder.decryptString(new byte[]{}, 18));
            int columnIndexOrThrow2 = StringDecoder.getColumnIndexOrThrow(cursor, StringDecoder.decryptString(new byte[]{}, 155));
            int columnIndexOrThrow3 = StringDecoder.getColumnIndexOrThrow(cursor, StringDecoder.decryptString(new byte[]{}, 169));
            int columnIndexOrThrow4 = StringDecoder.getColumnIndexOrThrow(cursor, Base64KeyDecoder.decryptBase64(new byte[]{}, 130));
            int columnIndexOrThrow5 = StringDecoder.getColumnIndexOrThrow(cursor, StringDecoder.decryptString(new byte[]{}, 125));
            int columnIndexOrThrow6 = StringDecoder.getColumnIndexOrThrow(cursor, Base64KeyDecoder.decryptBase64(new byte[]{}, 212));
            int columnIndexOrThrow7 = StringDecoder.getColumnIndexOrThrow(cursor, StringDecoder.decryptString(new byte[]{}, 26));
            int columnIndexOrThrow8 = StringDecoder.getColumnIndexOrThrow(cursor, Base64KeyDecoder.decryptBase64(new byte[]{}, 186));
            int columnIndexOrThrow9 = StringDecoder.getColumnIndexOrThrow(cursor, Base64KeyDecoder.decryptBase64(new byte[]{}, 254));
            int columnIndexOrThrow10 = StringDecoder.getColumnIndexOrThrow(cursor, Base64KeyDecoder.decryptBase64(new byte[]{}, 203));
            // An empty result gives a count of 0, so the method returns an empty list rather than
            // null.
            ArrayList<ProductDetail> arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                Long valueOf = cursor.isNull(columnIndexOrThrow) ? null : Long.valueOf(cursor.getLong(columnIndexOrThrow));
                String string = cursor.isNull(columnIndexOrThrow2) ? null : cursor.getString(columnIndexOrThrow2);
                String string2 = cursor.isNull(columnIndexOrThrow3) ? null : cursor.getString(columnIndexOrThrow3);
                Integer valueOf2 = cursor.isNull(columnIndexOrThrow4) ? null : Integer.valueOf(cursor.getInt(columnIndexOrThrow4));
                Integer valueOf3 = cursor.isNull(columnIndexOrThrow5) ? null : Integer.valueOf(cursor.getInt(columnIndexOrThrow5));
                String string3 = cursor.isNull(columnIndexOrThrow6) ? null : cursor.getString(columnIndexOrThrow6);
                String string4 = cursor.isNull(columnIndexOrThrow7) ? null : cursor.getString(columnIndexOrThrow7);
                String string5 = cursor.isNull(columnIndexOrThrow8) ? null : cursor.getString(columnIndexOrThrow8);
                Integer valueOf4 = cursor.isNull(columnIndexOrThrow9) ? null : Integer.valueOf(cursor.getInt(columnIndexOrThrow9));
                String string6 = cursor.isNull(columnIndexOrThrow10) ? null : cursor.getString(columnIndexOrThrow10);
                // Rows are added as the cursor yields them, so the list order is the order the
                // query returns.
                arrayList.add(new ProductDetail(valueOf, string, string2, valueOf2, valueOf3, string3, string4, string5, valueOf4, string6));
            }
            return arrayList;
        } finally {
            // The cleanup runs on every exit path, including an exception while resolving column
            // names.
            cursor.close();
            query.release();
        }
    }
}
