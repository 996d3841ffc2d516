/*
 * Per-request state whose params and reqId BannerPresenter reads, and whose loading flag it
 * clears.
 */
package app.ad.banner;

import com.bytedance.sdk.dp.DPWidgetBannerParams;

public class BannerState {
    public boolean loading = false;
    public DPWidgetBannerParams params;
    public String reqId;
}
