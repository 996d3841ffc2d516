/*
 * Binds native ad data into a container: accept casts its two untyped arguments to a ViewGroup and
 * a List, then passes both to the held ad data.
 */
package app.ad.nativeview;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.List;

import nativead.data.NativeAdData;
import app.data.BiConsumer;

public final class ListViewBinder implements BiConsumer {

    public final NativeAdData adapter;

    public ListViewBinder(NativeAdData nativeAdData) {
        this.adapter = nativeAdData;
    }

    @Override
    public final void accept(Object container, Object viewCaches) {
        NativeAdData adapter = this.adapter;
        // Arguments of other types throw ClassCastException here, before any binding.
        ViewGroup container2 = (ViewGroup) container;
        List viewCaches2 = (List) viewCaches;
        int i = NativeAdView.STATE_IDLE;
        // Width and height of -1 are MATCH_PARENT, so the bound views fill the container.
        adapter.bindViews(container2, viewCaches2, new FrameLayout.LayoutParams(-1, -1));
    }
}
