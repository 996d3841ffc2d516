/*
 * Empty class with no fields, methods or declared constructor.
 */
package app.video.model;

public class PlaceholderModel {
}
