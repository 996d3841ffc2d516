/*
 * Functional interface taking two values of independent types and returning nothing.
 */
package app.core.values;

@FunctionalInterface
public interface PairConsumer<T, O> {
    void acceptPair(T t, O o);
}
