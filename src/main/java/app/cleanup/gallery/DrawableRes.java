package app.cleanup.gallery;

import cn.roandroidqc.dllctsaio.R;

/** The drawables that the gallery's bucket and recycle-bin lists show through this holder (aapt's R values). */
public final class DrawableRes {
    private DrawableRes() {
    }

    public static final int cleanup_gallery_images_placeholder = R.drawable.cleanup_gallery_images_placeholder;
    public static final int drarerio_checkbox_selected = R.drawable.drarerio_checkbox_selected;
    public static final int drarerio_checkbox_unselected = R.drawable.drarerio_checkbox_unselected;
}
