/*
 * Registers a native ad's container and clickable views with its NativeData when called with a
 * pair. The first argument must be a ViewGroup and the second a List of Views, or the casts fail.
 */
package ad.nativead.render;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.vimedia.ad.nat.NativeData;

import java.util.List;

import app.text.codec.EncodedStringResolver;
import runtime.internal.checks.Preconditions;

public final class NativeAdRenderer implements app.core.values.PairConsumer {
    public final NativeData nativeData;

    @Override
    public final void acceptPair(Object o1, Object o2) {
        final NativeData nativeData = this.nativeData;
        final ViewGroup adView = (ViewGroup) o1;
        final List<View> clickableViews = (List<View>) o2;
        int n = NativeAdAdapter.TYPE_NONE;
        Preconditions.checkNotNull(nativeData, EncodedStringResolver.decode(new byte[]{}, 36));
        // Both -1 values are MATCH_PARENT, so the registered ad fills the container on each axis.
        nativeData.registerView(adView, clickableViews, new FrameLayout.LayoutParams(-1, -1));
    }

    public NativeAdRenderer(final NativeData nativeData) {
        this.nativeData = nativeData;
    }
}
