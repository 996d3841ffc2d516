package app.catalog.lookup;

import android.database.Cursor;

import app.catalog.model.ProductSummary;
import app.crypto.base64.Base64KeyDecoder;

import o00oOo00.ooo0000O.oOoo00O0_2;
import o00oOo00.ooo0000O.ooO0o00o_2;

public final class ItemNameDao implements ItemFinder {
    public final ooO0o00o_2 database;

    public ItemNameDao(ooO0o00o_2 database) {
        this.database = database;
    }

    @Override // app.catalog.lookup.ItemFinder
    public ProductSummary findByKey(String str) {
        // The decoded value is not used.
        Base64KeyDecoder.decryptBase64(new byte[0], 163);
        oOoo00O0_2 statement = oOoo00O0_2.OO0O(o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[0], 81), 1);
        statement.o00oOo00(1, str);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = o00oOo00.ooo0000O.o0OOO0oO.oOOOO.query(this.database, statement, false, null);
        try {
            int longColumn = o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.o000Ooo0(cursor, Base64KeyDecoder.decryptBase64(new byte[0], 2));
            int intColumn = o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.o000Ooo0(cursor, o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[0], 20));
            int firstStringColumn = o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.o000Ooo0(cursor, Base64KeyDecoder.decryptBase64(new byte[0], 109));
            int secondStringColumn = o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.o000Ooo0(cursor, Base64KeyDecoder.decryptBase64(new byte[0], 5));
            ProductSummary productSummary = null;
            if (cursor.moveToFirst()) {
                Long longValue = cursor.isNull(longColumn) ? null : Long.valueOf(cursor.getLong(longColumn));
                Integer intValue = cursor.isNull(intColumn) ? null : Integer.valueOf(cursor.getInt(intColumn));
                String string = cursor.isNull(firstStringColumn) ? null : cursor.getString(firstStringColumn);
                productSummary = new ProductSummary(longValue, intValue, string, cursor.isNull(secondStringColumn) ? null : cursor.getString(secondStringColumn));
            }
            return productSummary;
        } finally {
            cursor.close();
            statement.release();
        }
    }
}
