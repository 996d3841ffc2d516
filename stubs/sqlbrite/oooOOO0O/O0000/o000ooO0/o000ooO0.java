// Stands in for SqlBrite's BriteDatabase (com.squareup.sqlbrite3, under the app's shrunk name; see o00OooO0 for
// why): a wrapper of a SupportSQLiteOpenHelper with the members the app calls: query with bind arguments,
// update and insert with a conflict algorithm. Each runs at once on the helper's database and logs its statement
// through the given logger.
package oooOOO0O.O0000.o000ooO0;

import android.content.ContentValues;
import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import io.reactivex.ObservableTransformer;
import io.reactivex.Scheduler;

public final class o000ooO0 {
    private final SupportSQLiteOpenHelper helper;
    private final o00OooO0.Logger logger;

    public o000ooO0(SupportSQLiteOpenHelper helper, o00OooO0.Logger logger, Scheduler scheduler,
                    ObservableTransformer<Object, Object> queryTransformer) {
        this.helper = helper;
        this.logger = logger;
    }

    public Cursor query(String sql, Object... args) {
        logger.log("QUERY " + sql);
        return helper.getReadableDatabase().query(sql, args);
    }

    public long insert(String table, int conflictAlgorithm, ContentValues values) {
        logger.log("INSERT " + table);
        return helper.getWritableDatabase().insert(table, conflictAlgorithm, values);
    }

    public int update(String table, int conflictAlgorithm, ContentValues values, String whereClause, String... whereArgs) {
        logger.log("UPDATE " + table);
        return helper.getWritableDatabase().update(table, conflictAlgorithm, values, whereClause, whereArgs);
    }
}
