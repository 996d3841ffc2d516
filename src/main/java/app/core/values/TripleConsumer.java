/*
 * Functional interface consuming three arguments of independent types, with no result.
 */
package app.core.values;

@FunctionalInterface
public interface TripleConsumer<T, O, P> {
    void acceptTriple(T t, O o, P p);
}
