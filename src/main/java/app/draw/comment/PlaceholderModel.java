/*
 * Declares an empty class with no fields or methods.
 */
package app.draw.comment;

public class PlaceholderModel {
}
