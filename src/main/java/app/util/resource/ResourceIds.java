/*
 * Holds four mutable static ints shared by every caller; each one starts at zero.
 */
package app.util.resource;

public class ResourceIds {

    public static int colorRes;
    public static int drawableRes;
    public static int statusBarHeight;
    public static int screenWidth;
}
