package com.cleanup.ui;

import cn.roandroidqc.dllctsaio.R;

/** The drawables that the gallery album item reads through this holder (aapt's R values). */
public final class NewsPresenterBase {
    private NewsPresenterBase() {
    }

    public static final int cleanup_gallery_images_placeholder = R.drawable.cleanup_gallery_images_placeholder;
}
