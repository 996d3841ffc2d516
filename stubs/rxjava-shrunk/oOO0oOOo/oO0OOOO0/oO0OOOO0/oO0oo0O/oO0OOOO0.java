// Stands in for io.reactivex CompositeDisposable under the name the shrunk build of the app gives it: oOOOO adds a
// disposable, oO0oo0O disposes all that were added and forgets them.
package oOO0oOOo.oO0OOOO0.oO0OOOO0.oO0oo0O;

import java.util.ArrayList;
import java.util.List;

public final class oO0OOOO0 {
    private final List<oOOOO> disposables = new ArrayList<>();

    public synchronized void oOOOO(oOOOO disposable) {
        disposables.add(disposable);
    }

    public void oO0oo0O() {
        List<oOOOO> all;
        synchronized (this) {
            all = new ArrayList<>(disposables);
            disposables.clear();
        }
        for (oOOOO disposable : all) {
            disposable.OooOOO0();
        }
    }
}
