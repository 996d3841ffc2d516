/*
 * Turns rows of a city database into CityModel objects and builds, once per instance, a database
 * wrapper around a CityDbOpenHelper for the configured name. getDatabase creates the wrapper on
 * first use and caches it in the database field, passing RxJava's Schedulers.io() and two values
 * from o00OooO0. parseCities walks a cursor from its current position to its end, finds each
 * column by a name returned from a decoder call, and adds one CityModel per row.
 */
package app.data.city;

import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import oooOOO0O.O0000.o000ooO0.o00OooO0;

import app.data.db.CityDbOpenHelper;
import app.model.city.CityModel;

public class CityDbHelper {
    public Context context;
    public oooOOO0O.O0000.o000ooO0.o000ooO0 database;
    public String dbName;

    static {
        runtime.strings.StringDecoder.decode(new byte[] {}, 79);
    }

    public CityDbHelper(Context context, String db) {
        this.context = context;
        // TextUtils.isEmpty rejects both null and "", so in either case dbName keeps its default
        // of null.
        if (!TextUtils.isEmpty(db)) dbName = db;
    }

    public final oooOOO0O.O0000.o000ooO0.o000ooO0 getDatabase() {
        // Later calls return the cached wrapper, so the open helper is built only once for this
        // helper object.
        if (database != null) return database;
        return database =
                new oooOOO0O.O0000.o000ooO0.o000ooO0(new CityDbOpenHelper(context, dbName,
                        2).openHelper,
                        o00OooO0.o000ooO0,
                        io.reactivex.schedulers.Schedulers.io(),
                        o00OooO0.o00OooO0);
    }

    public final List<CityModel> parseCities(Cursor cursor) {
        // The list is sized to the full row count, but the loop starts wherever the cursor already
        // is, so a cursor moved past some rows gives fewer items than that size.
        List<CityModel> data = new ArrayList<>(cursor.getCount());
        while (cursor.moveToNext()) {
            // getColumnIndex returns -1 when a column is absent, and getString does not accept
            // that index.
            String id = cursor.getString(cursor.getColumnIndex(runtime.strings.StringDecoder.decode(new byte[] {}, 118)));
            String letter = cursor.getString(cursor.getColumnIndex(runtime.strings.StringDecoder.decode(new byte[] {}, 154)));
            String parentId = cursor.getString(cursor.getColumnIndex(runtime.strings.StringDecoder.decode(new byte[] {}, 187)));
            String name = cursor.getString(cursor.getColumnIndex(runtime.strings.StringDecoder.decode(new byte[] {}, 80)));
            String pinyin = cursor.getString(cursor.getColumnIndex(runtime.text.TextDecoder.decode(new byte[] {}, 122)));
            String province = cursor.getString(cursor.getColumnIndex(runtime.text.TextDecoder.decode(new byte[] {}, 235)));
            String hot = cursor.getString(cursor.getColumnIndex(runtime.text.TextDecoder.decode(new byte[] {}, 118)));
            String level = cursor.getString(cursor.getColumnIndex(runtime.text.TextDecoder.decode(new byte[] {}, 23)));
            CityModel city = new CityModel();
            city.id = id;
            city.letter = letter;
            city.parentId = parentId;
            city.name = name;
            city.pinyin = pinyin;
            city.province = province;
            // hot is true only on an exact, case-sensitive match with the decoder's result; a null
            // column gives false, because equals is called on the decoder's string.
            city.hot = runtime.strings.StringDecoder.decode(new byte[] {}, 250).equals(hot);
            data.add(city);
        }
        return data;
    }
}
