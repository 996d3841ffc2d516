/*
 * Looks up one ProductSummary by a string key through Room, binding the key as the only query
 * argument and mapping the first row's four columns into the summary. With no matching row it
 * returns null.
 */
package app.catalog.lookup;

import android.database.Cursor;

import app.catalog.model.ProductSummary;
import app.crypto.base64.Base64KeyDecoder;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public final class ItemNameDao implements ItemFinder {
    public final RoomDatabase database;

    public ItemNameDao(RoomDatabase database) {
        this.database = database;
    }

    @Override // app.catalog.lookup.ItemFinder
    public ProductSummary findByKey(String str) {
        // The decoded value is not used.
        Base64KeyDecoder.decryptBase64(new byte[0], 163);
        // Room for one bound argument, matching the single bindString call.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[0], 81), 1);
        statement.bindString(1, str);
        this.database.assertNotSuspendingTransaction();
        // With maybeCopy false the cursor is used as opened, and the null signal means no
        // cancellation.
        Cursor cursor = DBUtil.query(this.database, statement, false, null);
        try {
            // Each index is resolved by name and throws if the column is absent, before any row is
            // read.
            int longColumn = CursorUtil.getColumnIndexOrThrow(cursor, Base64KeyDecoder.decryptBase64(new byte[0], 2));
            int intColumn = CursorUtil.getColumnIndexOrThrow(cursor, o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[0], 20));
            int firstStringColumn = CursorUtil.getColumnIndexOrThrow(cursor, Base64KeyDecoder.decryptBase64(new byte[0], 109));
            int secondStringColumn = CursorUtil.getColumnIndexOrThrow(cursor, Base64KeyDecoder.decryptBase64(new byte[0], 5));
            ProductSummary productSummary = null;
            if (cursor.moveToFirst()) {
                // isNull turns SQL NULL into a Java null rather than 0.
                Long longValue = cursor.isNull(longColumn) ? null : Long.valueOf(cursor.getLong(longColumn));
                Integer intValue = cursor.isNull(intColumn) ? null : Integer.valueOf(cursor.getInt(intColumn));
                String string = cursor.isNull(firstStringColumn) ? null : cursor.getString(firstStringColumn);
                productSummary = new ProductSummary(longValue, intValue, string, cursor.isNull(secondStringColumn) ? null : cursor.getString(secondStringColumn));
            }
            return productSummary;
        } finally {
            // Runs even when reading throws, closing the cursor before the statement is released.
            cursor.close();
            statement.release();
        }
    }
}
