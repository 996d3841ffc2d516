package app.util.resource;

public class ResourceIds {

    public static int colorRes;
    public static int drawableRes;
}
