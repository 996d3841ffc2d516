/*
 * Binding callback that NativeLoadListener stores on each MixNativeAd, holding the SDK data, the
 * bean and the load listener that made them. When views are registered it binds them through the
 * agent's bindViews with the load's AdParam, so the SDK's click and exposure events reach that
 * param.
 */
package ad.baidu;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.qq.e.ads.nativ.NativeUnifiedADData;

import java.util.List;

import ad.nativeui.MixNativeAd;
import nativead.data.NativeAdData;

public class RegisterListener implements NativeAdData.RegisterCallback {
    public final NativeUnifiedADData data;
    public final MixNativeAd mixNativeAd;
    public final NativeLoadListener loadListener;

    public RegisterListener(NativeLoadListener loadListener, NativeUnifiedADData unifiedADData, MixNativeAd nativeBean) {
        this.loadListener = loadListener;
        this.data = unifiedADData;
        this.mixNativeAd = nativeBean;
    }

    @Override
    public void registerAd(ViewGroup group, List<View> list, FrameLayout.LayoutParams layoutParams) {
        // A detached group is retried after a short delay
        if (group.getParent() == null) {
            // A group that has no parent yet is bound 200 ms later by DelayedRegisterTask, which
            // checks for a parent only once.
            group.postDelayed(new DelayedRegisterTask(this, group, list), 200L);
        } else {
            NativeLoadListener loadListener = this.loadListener;
            GdtNativeRendererAgent.bindViews(loadListener.agent, group, list, data, loadListener.adParam, mixNativeAd);
        }
    }
}
