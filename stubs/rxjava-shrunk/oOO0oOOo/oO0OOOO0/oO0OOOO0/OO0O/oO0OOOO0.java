// Stands in for io.reactivex Schedulers under the name the shrunk build of the app gives it: oO0oo0O_3 is the io
// scheduler, a growing pool of daemon threads.
package oOO0oOOo.oO0OOOO0.oO0OOOO0.OO0O;

import java.util.concurrent.Executors;
import oOO0oOOo.oO0OOOO0.oO0OOOO0.oOOOO.oOOoOO0O_2;

public final class oO0OOOO0 {
    public static final oOOoOO0O_2 oO0oo0O_3 = new oOOoOO0O_2(Executors.newCachedThreadPool(task -> {
        Thread thread = new Thread(task, "io");
        thread.setDaemon(true);
        return thread;
    }));

    private oO0OOOO0() {
    }
}
