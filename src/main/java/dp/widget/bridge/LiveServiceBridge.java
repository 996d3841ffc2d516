/*
 * Serves both the SDK live-service interface and the app's LiveWidgetFactory from one object. Each
 * call is forwarded to a static LiveWidgetFactory, created reflectively from
 * com.bytedance.sdk.dp.DPLiveInnerBridge when the class initializes. Every method checks delegate
 * first and otherwise returns null, false or nothing. That lets callers use INSTANCE even when the
 * live module could not be created.
 */
package dp.widget.bridge;

import app.common.data.AdCardView;
import app.sdk.core.module.common.live.LiveEntranceView;
import app.sdk.core.module.common.live.LiveViewHolder;
import app.sdk.core.module.common.live.LiveWidgetFactory;
import app.ui.support.Logger;
import app.ui.support.ReflectHelper;

import android.content.Context;
import android.view.View;

import com.bytedance.sdk.dp.SolveVikConfig;
import com.bytedance.sdk.dp.IDPLiveService;
import com.bytedance.sdk.dp.IDPWidgetFactory;

public class LiveServiceBridge implements IDPLiveService, LiveWidgetFactory {
    public static LiveWidgetFactory delegate;
    public static LiveServiceBridge INSTANCE = new LiveServiceBridge();

    static {
        // Only ReflectHelper.AdListener is caught. Any other Throwable, such as a
        // ClassCastException when the created object is not a LiveWidgetFactory, escapes the
        // static initializer.
        try {
            ReflectHelper reflectHelper = ReflectHelper.forName("com.bytedance.sdk.dp.DPLiveInnerBridge");
            reflectHelper.setAccessible();
            delegate = (LiveWidgetFactory) reflectHelper.newInstance();
        } catch (ReflectHelper.AdListener e) {

        }
    }

    @Override
    public View createView(Context context, int i, int i1) {
        if (delegate == null) return null;
        return delegate.createView(context, i, i1);
    }

    @Override
    public void initLiveEntrance(Context context, IDPWidgetFactory.ILiveEntranceCallback iLiveEntranceCallback) {
        if (delegate == null) return;
        delegate.initLiveEntrance(context, iLiveEntranceCallback);
    }

    @Override
    public boolean isLiveEnabled() {
        if (delegate == null) return false;
        // Every call writes the result at error level with a null throwable, so each check appears
        // in the log.
        boolean inited = delegate.isLiveEnabled();
        Logger.error("RLiveHelper", "isLiveInitialized: " + inited, null);
        return inited;
    }

    @Override
    public AdCardView<Boolean> getLiveStatus(View view) {
        if (delegate == null) return null;
        return delegate.getLiveStatus(view);
    }

    @Override
    public AdCardView<Boolean> getLiveInfo(View view) {
        if (delegate == null) return null;
        return delegate.getLiveInfo(view);
    }

    @Override
    public void removeView(View view) {
        if (delegate == null) return;
        delegate.removeView(view);
    }

    @Override
    public boolean isLiveInited() {
        if (delegate == null) return false;
        // Returns the same value as isLiveEnabled but skips the log line.
        return delegate.isLiveEnabled();
    }

    @Override
    public void setViewVisible(View view, boolean b) {
        if (delegate == null) return;
        delegate.setViewVisible(view, b);
    }

    @Override
    public void initLiveConfig(SolveVikConfig.LiveConfig liveConfig, Context context) {
        if (delegate == null) return;
        delegate.initLiveConfig(liveConfig, context);
    }

    @Override
    public View createLiveCard(Context context, String s, int i, int i1, int i2) {
        if (delegate == null) return null;
        return delegate.createLiveCard(context, s, i, i1, i2);
    }

    @Override
    public void reportLiveEvent(View view, String label, String s1, String s2, String s3, boolean b, boolean b1, boolean b2) {
        if (delegate == null) return;
        // The strings and flags pass to the delegate unchanged; this bridge gives them no meaning
        // of its own.
        delegate.reportLiveEvent(view, label, s1, s2, s3, b, b1, b2);
    }

    @Override
    public void setLiveViewHolder(LiveViewHolder liveViewHolder) {
        if (delegate == null) return;
        delegate.setLiveViewHolder(liveViewHolder);
    }

    @Override
    public void bindView(View view) {
        if (delegate == null) return;
        delegate.bindView(view);
    }

    @Override
    public LiveEntranceView createEntrance(Context context, String s, String s1) {
        // Returns null when delegate is not set, like the other methods.
        if (delegate == null) return null;
        return delegate.createEntrance(context, s, s1);
    }
}
