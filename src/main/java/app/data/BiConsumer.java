package app.data;

/**
 * Represents an operation that accepts two input arguments and returns no
 * result.
 * Unlike most other functional interfaces,
 * {@code BiConsumer} is expected to operate via side-effects.
 * This is a functional interface whose functional method is
 * accept(Object, Object).
 *
 * @param <T> the type of the first argument to the operation
 * @param <U> the type of the second argument to the operation
 */
@FunctionalInterface
public interface BiConsumer<T, U> {

    /**
     * Performs this operation on the given arguments.
     *
     * @param t the first input argument
     * @param u the second input argument
     */
    void accept(T t, U u);

}
