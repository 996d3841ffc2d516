/*
 * A single shared listener for SDK initialization that logs the completion flag and then posts
 * that same flag into SdkInit.initState for whoever observes it.
 */
package ad.cpu.feed;

import com.bytedance.sdk.dp.SolveVikConfig;

import app.text.codec.EncodedStringResolver;
import app.log2.Logger;
import app.ui.pages.PageTag;

public final class SdkInitListener implements SolveVikConfig.InitListener {
    public static final SdkInitListener INSTANCE;

    static {
        INSTANCE = new SdkInitListener();
    }
    @Override
    public final void onInitComplete(final boolean flag) {
        SdkInit sdkInit = SdkInit.INSTANCE;
        Logger.info(PageTag.COMMON,
                EncodedStringResolver.decode(new byte[]{}, 32),
                EncodedStringResolver.decode(new byte[]{}, 174) + flag);
        // The flag is posted after it has been logged, so the log line always comes before
        // observers are notified.
        SdkInit.initState.postValue(flag);
    }
}
