/*
 * Watches a stream of Boolean values and, whenever FlagDecoder.evaluate accepts the delivered
 * value, calls execute() on the BaseStartupTask given at construction.
 */
package app.ad.view;

import app.crypt.flags.codec.FlagDecoder;

import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;
import app.base2.BaseStartupTask;

public final class ToggleObserver implements Observer {

    public final BaseStartupTask target;

    public  ToggleObserver(BaseStartupTask target) {
        this.target = target;
    }

    @Override
    public final void onChanged(Object Obj) {
        BaseStartupTask task = target;
        // A non-Boolean value throws ClassCastException here, before any check runs.
        Boolean b = (Boolean) Obj;
        Intrinsics.checkNotNullParameter(task, o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 171));
        if (FlagDecoder.evaluate(new byte[]{}, 241, b)) {
            task.execute();
        }
    }
}
