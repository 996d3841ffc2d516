package app.database.tools;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

/** The debug database that the splash's hidden corner taps open. */
public final class DbTools {
    public static final String NAME = "debug_tools.db";
    private static SQLiteDatabase db;

    private DbTools() {
    }

    public static synchronized void openDB(Context context) {
        if (db == null || !db.isOpen()) {
            db = context.openOrCreateDatabase(NAME, Context.MODE_PRIVATE, null);
        }
    }

    /** The open database's path, or "" when none is open. */
    public static synchronized String getPath() {
        return db != null && db.isOpen() ? db.getPath() : "";
    }
}
