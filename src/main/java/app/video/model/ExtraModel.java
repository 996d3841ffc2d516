/*
 * A type with no fields, used as the element type of AdInfo.images.
 */
package app.video.model;

public class ExtraModel {
}
