// Stands in for SqlBrite (com.squareup.sqlbrite3, under the app's shrunk name): its version on Maven Central
// needs the pre-androidx android.arch.persistence libraries, which Maven Central does not serve. Only the
// default logger (o000ooO0, to logcat) and the default query transformer (o00OooO0, hands queries on as they are)
// that the app passes to the database wrapper.
package oooOOO0O.O0000.o000ooO0;

import android.util.Log;

import io.reactivex.ObservableTransformer;

public final class o00OooO0 {
    private o00OooO0() {
    }

    /** Receives the wrapper's log lines. */
    public interface Logger {
        void log(String message);
    }

    public static final Logger o000ooO0 = message -> Log.d("SqlBrite", message);

    public static final ObservableTransformer<Object, Object> o00OooO0 = upstream -> upstream;
}
