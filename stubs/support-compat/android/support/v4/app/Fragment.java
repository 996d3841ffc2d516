// Stands in for the old support library's Fragment (com.android.support:support-fragment, served only from Google's
// repository), against which arouter-api 1.5.2 tests the instance that a fragment route gives; an app build's Jetifier
// would point that test at androidx.fragment.app.Fragment. No app class extends this one, so the test is false and the
// route gives its fragment without setting the postcard's extras as its arguments.
package android.support.v4.app;

public class Fragment {
    public void setArguments(android.os.Bundle args) {
    }
}
