// Stands in for io.reactivex Observable under the name the shrunk build of the app gives it: a subclass delivers
// to each observer in oOO0oOOo (subscribeActual); subscribe hands the observer to it.
package oOO0oOOo.oO0OOOO0.oO0OOOO0.oOOOO;

public abstract class oOoOo00O_2<T> {
    protected abstract void oOO0oOOo(oo00OOO_2<? super T> observer);

    public final void subscribe(oo00OOO_2<? super T> observer) {
        oOO0oOOo(observer);
    }
}
