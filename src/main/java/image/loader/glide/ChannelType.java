package image.loader.glide;

import cn.roandroidqc.dllctsaio.R;

/** The drawable that GlideImageLoader shows while an image loads and when it fails (aapt's R value). */
public final class ChannelType {
    private ChannelType() {
    }

    public static final int api_icon_image_empty = R.drawable.api_icon_image_empty;
}
