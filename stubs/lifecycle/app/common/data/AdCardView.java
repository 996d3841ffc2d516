// Stands in for androidx.lifecycle.LiveData under another name that the shrunk build of the app gives it (the
// live plugin's status values); a Java class, since Java callers can't see a Kotlin type alias.
package app.common.data;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

public class AdCardView<T> extends LiveData<T> {

    /** Observes with no lifecycle (the shrunk build's one-argument observe). */
    public void observe(Observer<? super T> observer) {
        observeForever(observer);
    }
}
