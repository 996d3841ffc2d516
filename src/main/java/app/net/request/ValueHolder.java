/*
 * Holds one mutable value of type T, set at construction.
 */
package app.net.request;

public class ValueHolder<T> {
    public T value;

    public ValueHolder(HeaderBuilder builder, T value) {
        this.value = value;
    }
}
