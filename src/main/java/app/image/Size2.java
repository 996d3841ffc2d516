/*
 * Mutable pair of an integer width and height with no checks on sign or range.
 */
package app.image;

public class Size2 {

    public int width;
    public int height;

    public Size2(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
