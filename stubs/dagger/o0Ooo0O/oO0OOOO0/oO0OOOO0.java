// Stands in for dagger.internal.DoubleCheck as the shrunk build of the app names it: a provider that asks its
// source once and then hands back the same instance.
package o0Ooo0O.oO0OOOO0;

public final class oO0OOOO0<T> implements oooooOOO.oO0OOOO0.oO0OOOO0<T> {
    public static final Object oO0oo0O = new Object();
    private oooooOOO.oO0OOOO0.oO0OOOO0<T> provider;
    private volatile Object instance = oO0oo0O;

    public oO0OOOO0(oooooOOO.oO0OOOO0.oO0OOOO0<T> provider) {
        this.provider = provider;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
        Object result = instance;
        if (result == oO0oo0O) {
            synchronized (this) {
                result = instance;
                if (result == oO0oo0O) {
                    result = provider.get();
                    instance = result;
                    provider = null;
                }
            }
        }
        return (T) result;
    }
}
