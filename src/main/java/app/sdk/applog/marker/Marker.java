/*
 * Empty interface with no methods; implementing it adds no behavior.
 */
package app.sdk.applog.marker;

public interface Marker {
}
