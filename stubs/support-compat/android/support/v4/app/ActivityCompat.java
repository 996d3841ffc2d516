// Stands in for the old support library's ActivityCompat (com.android.support:support-compat, served only from
// Google's repository), which arouter-api 1.5.2 calls to start a route's activity; an app build's Jetifier would point
// that call at androidx. It is androidx's ActivityCompat, whose static methods it inherits.
package android.support.v4.app;

public class ActivityCompat extends androidx.core.app.ActivityCompat {
    protected ActivityCompat() {
    }
}
