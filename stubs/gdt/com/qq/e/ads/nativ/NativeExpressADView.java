// Stand-in for the Tencent GDT / Youlianghui ad SDK (com.qq.e), which no registry here serves.
// An express ad's view, showing the placeholder ad. render() reports success; going on screen
// reports the exposure; a tap reports a click.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import standin.ad.AdClock;
import standin.ad.PlaceholderAdView;

public class NativeExpressADView extends FrameLayout {
    private final NativeExpressAD.NativeExpressADListener listener;
    private final NativeUnifiedADData data = new NativeUnifiedADData();
    private NativeExpressMediaListener mediaListener;

    NativeExpressADView(Context context, NativeExpressAD.NativeExpressADListener listener) {
        super(context);
        this.listener = listener;
        PlaceholderAdView ad = new PlaceholderAdView(context);
        ad.setOnShown(() -> {
            if (listener != null) {
                listener.onADExposure(this);
            }
        });
        ad.setOnClickListener(v -> {
            if (listener != null) {
                listener.onADClicked(this);
            }
        });
        addView(ad, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void render() {
        if (listener != null) {
            AdClock.post(() -> listener.onRenderSuccess(this));
        }
    }

    public NativeUnifiedADData getBoundData() {
        return data;
    }

    public void setMediaListener(NativeExpressMediaListener listener) {
        this.mediaListener = listener;
    }

    public void preloadVideo() {
        NativeExpressMediaListener m = mediaListener;
        if (m != null) {
            AdClock.post(() -> m.onVideoInit(this), () -> m.onVideoCached(this));
        }
    }

    public void destroy() {
        removeAllViews();
        mediaListener = null;
    }
}
