/*
 * Empty interface that declares no methods.
 */
package app.media.predict;

public interface Listener {
}
