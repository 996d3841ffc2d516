// Stands in for io.reactivex Disposable under the name the shrunk build of the app gives it: OooOOO0 dispose.
package oOO0oOOo.oO0OOOO0.oO0OOOO0.oO0oo0O;

public interface oOOOO {
    void OooOOO0();
}
