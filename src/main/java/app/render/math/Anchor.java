/*
 * Holds a pivot point that defaults to 0.5 on both axes.
 */
package app.render.math;

public class Anchor {
    public float pivotX = 0.5f;
    public float pivotY = 0.5f;
}
