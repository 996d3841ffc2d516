/*
 * Functional interface computing one result from three arguments of independent types.
 */
package app.core.values;

@FunctionalInterface
public interface TriFunction<T, O, P, R> {
    R applyTriple(T t, O o, P p);
}
