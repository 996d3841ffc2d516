/*
 * Declares no members, so implementing it adds no methods.
 */
package app.net.cache;

public interface Marker {
}
