package app.data;

/**
 * Represents a function that accepts one argument and produces a result.
 * This is a functional interface whose functional method is
 * apply(T value).
 *
 * @param <T> the type of the input to the function
 * @param <R> the type of the result of the function
 */
@FunctionalInterface
public interface Function<T, R> {

    R apply(T value);
}
