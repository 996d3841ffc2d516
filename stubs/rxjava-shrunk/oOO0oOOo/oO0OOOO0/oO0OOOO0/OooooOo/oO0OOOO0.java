// Stands in for RxKotlin's subscribeBy (its $default form: the mask's bits 1, 2 and 4 leave onError, onComplete and
// onNext out) on the shrunk Observable, under the name the shrunk build of the app gives it. The shrunk Observer has
// no onError, so onError is never called.
package oOO0oOOo.oO0OOOO0.oO0OOOO0.OooooOo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import oOO0oOOo.oO0OOOO0.oO0OOOO0.oOOOO.oOoOo00O_2;
import oOO0oOOo.oO0OOOO0.oO0OOOO0.oOOOO.oo00OOO_2;

public final class oO0OOOO0 {
    private oO0OOOO0() {
    }

    public static <T> void OooOOO0(oOoOo00O_2<T> observable, Function1<? super Throwable, Unit> onError,
                                   Function0<Unit> onComplete, Function1<? super T, Unit> onNext, int mask) {
        Function0<Unit> complete = (mask & 2) != 0 ? null : onComplete;
        Function1<? super T, Unit> next = (mask & 4) != 0 ? null : onNext;
        observable.subscribe(new oo00OOO_2<T>() {
            @Override
            public void oOOOO(oOO0oOOo.oO0OOOO0.oO0OOOO0.oO0oo0O.oOOOO disposable) {
            }

            @Override
            public void ooOO0(T value) {
                if (next != null) next.invoke(value);
            }

            @Override
            public void oO0OOOO0() {
                if (complete != null) complete.invoke();
            }
        });
    }
}
