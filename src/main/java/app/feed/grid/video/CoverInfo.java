/*
 * Keeps one shared CoverInfo reference in a volatile static field.
 */
package app.feed.grid.video;

public class CoverInfo {
    public static volatile CoverInfo instance;
}
