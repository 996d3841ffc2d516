package app.ad.banner;

import app.dynamic.config.ConfigHolder;
import stats.report.Analytics;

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
        // The draw ad code ids are read from the shared config on every click, so config changes apply
        // without rebinding the banner.
        String paramFromTip = ConfigHolder.getInstance().settings.smallDrawCodeId;
        String paramToTip = ConfigHolder.getInstance().settings.smallDrawNativeCodeId;
        DPWidgetBannerParams param = banner.params;
        DPDrawPlayActivity.launchWithFeed(null,
                paramFromTip,
                paramToTip,
                param.mScene,
                param.mListener,
                param.mAdListener);
        // Click reporting and analytics run only after the launch call returns.
        BannerView.reportClick(banner);
        DPWidgetBannerParams params = banner.params;
        Analytics.trackVideoEnter("video_banner", params.mComponentPosition, params.mScene, null, null);
    }
}
