/*
 * Declares an empty marker interface with no methods.
 */
package sdk.content.internal.core.ui.player;

public interface LayerMarker {
}
