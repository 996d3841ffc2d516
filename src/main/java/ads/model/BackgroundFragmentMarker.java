/*
 * Abstract, empty AdMarker that concrete marker classes can extend.
 */
package ads.model;

public abstract class BackgroundFragmentMarker implements AdCenter.AdMarker {
}
