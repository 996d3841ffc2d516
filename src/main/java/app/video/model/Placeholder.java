/*
 * Empty class that declares no fields or methods.
 */
package app.video.model;

public class Placeholder {
}
