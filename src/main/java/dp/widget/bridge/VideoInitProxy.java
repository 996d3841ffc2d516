/*
 * Forwards initVideo to whichever video initializer can be created reflectively. It tries
 * com.bytedance.sdk.dp.init.TTVideoInit first and com.bytedance.sdk.dp.core.vod.DPVodManager only
 * if that leaves delegate null. If neither loads, initVideo does nothing.
 */
package dp.widget.bridge;

import app.ui.support.ReflectHelper;

public final class VideoInitProxy implements VideoInitializer {

    public static VideoInitializer delegate;
    public static final VideoInitProxy INSTANCE = new VideoInitProxy();

    static {
        try {
            ReflectHelper reflectHelper = ReflectHelper.forName("com.bytedance.sdk.dp.init.TTVideoInit");
            reflectHelper.setAccessible();
            delegate = (VideoInitializer) reflectHelper.newInstance();
        } catch (ReflectHelper.AdListener e) {

        }

        // This fallback runs only when the first attempt left delegate null, so TTVideoInit wins
        // whenever both can be created.
        if (delegate == null) {
            try {
                ReflectHelper reflectHelper = ReflectHelper.forName("com.bytedance.sdk.dp.core.vod.DPVodManager");
                reflectHelper.setAccessible();
                delegate = (VideoInitializer) reflectHelper.newInstance();
            } catch (ReflectHelper.AdListener e) {

            }
        }
    }

    @Override
    public void initVideo() {
        if (delegate != null) delegate.initVideo();
    }
}
