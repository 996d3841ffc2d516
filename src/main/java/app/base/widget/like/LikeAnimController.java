package app.base.widget.like;

import android.os.Handler;

/**
 * The like animations of a DPLikeAnimLayout; the draw page drops its pending steps through the handler when it
 * binds a new item or is recycled.
 */
public class LikeAnimController {
    public Handler handler;
}
