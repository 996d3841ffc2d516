// Stands in for io.reactivex's one-shot disposable (a disposable with an onDispose hook) under the name the shrunk
// build of the app gives it: oO0OOOO0 isDisposed, OooOOO0 dispose (runs the hook oOOOO once).
package oOO0oOOo.oO0OOOO0.oO0OOOO0.oO0OOOO0;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class oOOOO implements oOO0oOOo.oO0OOOO0.oO0OOOO0.oO0oo0O.oOOOO {
    private final AtomicBoolean disposed = new AtomicBoolean();

    public final boolean oO0OOOO0() {
        return disposed.get();
    }

    @Override
    public final void OooOOO0() {
        if (disposed.compareAndSet(false, true)) {
            oOOOO();
        }
    }

    protected abstract void oOOOO();
}
