/*
 * Builds a value once through create, using double-checked locking on the volatile field.
 */
package app.device.params;

public abstract class LazyValue<T> {
	public volatile T value;

	public abstract T create(Object... args);

	public final T get(Object... args) {
		// If create returns null, the next get calls create again.
		if (value == null) {
			synchronized (this) {
				if (value == null) {
					value = create(args);
				}
			}
		}
		return value;
	}
}
