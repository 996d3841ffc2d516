/*
 * Empty interface that declares no methods, so implementers provide nothing.
 */
package app.sdk.applog.exception;

public interface Listener {
}
