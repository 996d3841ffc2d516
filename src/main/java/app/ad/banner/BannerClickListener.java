package app.ad.banner;

import app.dynamic.config.ConfigHolder;
import monitor.core.crash.analytics.Analytics;

import android.view.View;

import com.bytedance.sdk.dp.DPWidgetBannerParams;
import com.bytedance.sdk.dp.act.DPDrawPlayActivity;

public class BannerClickListener  implements View.OnClickListener{
    public final BannerView banner;

    public BannerClickListener(BannerView banner) {
        this.banner = banner;
    }

    @Override
    public void onClick(View v) {
        // The tip strings are read from the shared config on every click, so config changes apply
        // without rebinding the banner.
        String paramFromTip = ConfigHolder.getInstance().settings.fromTip;
        String paramToTip = ConfigHolder.getInstance().settings.toTip;
        DPWidgetBannerParams param = banner.params;
        DPDrawPlayActivity.oooooOOO(null,
                paramFromTip,
                paramToTip,
                param.mScene,
                param.mListener,
                param.mAdListener);
        // Click reporting and analytics run only after the oooooOOO call returns.
        BannerView.reportClick(banner);
        DPWidgetBannerParams params = banner.params;
        Analytics.trackClick("video_banner", params.mComponentPosition, params.mScene, null, null);
    }
}
