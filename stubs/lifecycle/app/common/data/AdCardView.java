// Stands in for androidx.lifecycle.LiveData under another name that the shrunk build of the app gives it (the
// live plugin's status values); a Java class, since Java callers can't see a Kotlin type alias.
package app.common.data;

import androidx.lifecycle.LiveData;

public class AdCardView<T> extends LiveData<T> {
}
