package app.data.db;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

/**
 * Opens the city picker's database file (a database in memory when no name is given) at the given version.
 * Its tables and queries are the picker's own, under hidden strings: this helper creates none.
 */
public class CityDbOpenHelper {
    public final SupportSQLiteOpenHelper openHelper;

    public CityDbOpenHelper(Context context, String name, int version) {
        SupportSQLiteOpenHelper.Configuration configuration = SupportSQLiteOpenHelper.Configuration.builder(context)
                .name(name)
                .callback(new SupportSQLiteOpenHelper.Callback(version) {
                    @Override
                    public void onCreate(SupportSQLiteDatabase db) {
                    }

                    @Override
                    public void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
                    }
                })
                .build();
        openHelper = new FrameworkSQLiteOpenHelperFactory().create(configuration);
    }
}
