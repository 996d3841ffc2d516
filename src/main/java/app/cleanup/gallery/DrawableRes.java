package app.cleanup.gallery;

import cn.roandroidqc.dllctsaio.R;

/** The drawables that the gallery's bucket list shows through this holder (aapt's R values). */
public final class DrawableRes {
    private DrawableRes() {
    }

    public static final int cleanup_gallery_images_placeholder = R.drawable.cleanup_gallery_images_placeholder;
}
