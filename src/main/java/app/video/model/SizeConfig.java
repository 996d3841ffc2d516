/*
 * Wraps one nested height, width and density triple, which is null until assigned.
 */
package app.video.model;

public class SizeConfig {
    public Size2 size2;

    public static class Size2 {
        public int height, width, density;
    }
}
