// Stands in for javax.inject.Provider as the shrunk build of the app names it (the Dagger runtime's provider type).
package oooooOOO.oO0OOOO0;

public interface oO0OOOO0<T> {
    T get();
}
