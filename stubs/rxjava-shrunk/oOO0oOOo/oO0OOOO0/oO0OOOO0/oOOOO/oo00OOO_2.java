// Stands in for io.reactivex Observer under the name the shrunk build of the app gives it: oOOOO onSubscribe,
// ooOO0 onNext, oO0OOOO0 onComplete.
package oOO0oOOo.oO0OOOO0.oO0OOOO0.oOOOO;

public interface oo00OOO_2<T> {
    void oOOOO(oOO0oOOo.oO0OOOO0.oO0OOOO0.oO0oo0O.oOOOO disposable);

    void ooOO0(T value);

    void oO0OOOO0();
}
