/*
 * Reads a color or a drawable through the Resources getters that take no theme, so theme
 * attributes are not resolved; both getters throw Resources.NotFoundException for an unknown id.
 */
package app.util.resource;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class ResourceUtils {

    public static int getColor2(Context context, int colorResId){
        return context.getResources().getColor(colorResId);
    }

    public static Drawable getDrawable2(Context context, int drawableResId){
        return context.getResources().getDrawable(drawableResId);
    }
}
