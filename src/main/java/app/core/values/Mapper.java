/*
 * Functional interface mapping one value of type T to a result R.
 */
package app.core.values;

@FunctionalInterface
public interface Mapper<T, R> {
    R apply(T t);
}
