/*
 * Presents a TTImage's URL as the name of an ad title entry, and gives null when no image is
 * wrapped.
 */
package ad.slot;

import ads.model.AbstractAdTitle;

import com.bytedance.sdk.openadsdk.TTImage;

public class ImageWrapper extends AbstractAdTitle {

    public TTImage image;

    public ImageWrapper(TTImage image) {
        this.image = image;
    }

    @Override
    public String getName() {
        return image != null ? image.getImageUrl() : null;
    }

}
