/*
 * Single-argument callback; the ad consumers here implement it raw and cast their argument.
 */
package app.core.values;

@FunctionalInterface
public interface ValueConsumer<T> {
    void accept(T t);
}
