/*
 * Plain holder for one cover image's URL, URI, width and height, filled by NativeData from an
 * AdView and returned through the SDK's Image getters.
 */
package app.feed.nativedata;

import com.bytedance.sdk.dp.IDPNativeData;

public class ImageData implements IDPNativeData.Image {
    public int height;
    public String uri;
    public String url;
    public int width;

    @Override
    public int getHeight() {
        return this.height;
    }

    @Override
    public String getUri() {
        return this.uri;
    }

    @Override
    public String getUrl() {
        return this.url;
    }

    @Override
    public int getWidth() {
        return this.width;
    }
}
