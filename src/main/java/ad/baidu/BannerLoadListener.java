/*
 * Receives the ad SDK's unified native load result for a banner request started by
 * GdtNativeRendererAgent.openBanner and builds the banner view from it. On load it reports the
 * banner as loaded and copies the request id into the AdParam extras. Only while the agent still
 * counts a banner as showing does it inflate a layout, fill in title, description and an image,
 * dock it 50dp tall at the bottom of the provider's window, and record it in the agent's
 * bannerContainers by param id so closeBanner can remove it. Clicks and exposure then arrive
 * through BannerAdListener, the close button goes through BannerCloseListener, and a no-ad result
 * becomes an open failure.
 */
package ad.baidu;

import ad.manager.loader.AdCenter;
import ad.manager.loader.AdParam;
import ad.manager.loader.AdViewProvider;

import app.feed.api.callback.util.log.AdLogUtil;
import app.picture.loader.BitmapLoader;
import app.util.bytes2.StringHelper;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.qq.e.R;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;

public class BannerLoadListener implements NativeADUnifiedListener {
    public final GdtNativeRendererAgent agent;
    public final AdParam adParam;
    public final AdViewProvider viewProvider;

    @Override
    public void onADLoaded(List<NativeUnifiedADData> list) {
        StringBuilder sb = StringHelper.newBuilder("GDTNativeRendererAgent Renderer Banner load success,adParamId=");
        StringHelper.logWithId(adParam, sb, "ad-gdt");
        // onBannerLoaded is reported before the list is checked, so an empty or null list still
        // counts as loaded but produces no view and no failure report.
        adParam.onBannerLoaded();
        if (list == null || list.size() <= 0 || list.get(0) == null) {
            return;
        }
        final NativeUnifiedADData nativeUnifiedADData = list.get(0);
        // The request id is copied only when the extra-info map exists and holds a non-empty
        // string under "request_id".
        if (!(nativeUnifiedADData == null || nativeUnifiedADData.getExtraInfo() == null || TextUtils.isEmpty((String) nativeUnifiedADData.getExtraInfo().get("request_id")))) {
            adParam.putExtra("request_id", (String) nativeUnifiedADData.getExtraInfo().get("request_id"));
        }
        // closeBanner clears this flag, so a load that arrives after the user closed the banner is
        // dropped here instead of adding a view again.
        if (!GdtNativeRendererAgent.isBannerShowing(agent)) {
            return;
        }
        NativeAdContainer nativeAdContainer = (NativeAdContainer) LayoutInflater.from(AdCenter.getShared().application).inflate(R.layout.gdt_native_rendere_banner, null, false);
        // View ids are looked up by name at run time through getIdentifier on the application
        // package rather than through generated constants.
        final ImageView imageView = (ImageView) nativeAdContainer.findViewById(AdCenter.getShared().application.getResources().getIdentifier("img_icon", "id", AdCenter.getShared().application.getPackageName()));
        TextView textView = (TextView) nativeAdContainer.findViewById(AdCenter.getShared().application.getResources().getIdentifier("tv_tittle", "id", AdCenter.getShared().application.getPackageName()));
        textView.setText(nativeUnifiedADData.getTitle() != null ? nativeUnifiedADData.getTitle() : "");
        TextView textView2 = (TextView) nativeAdContainer.findViewById(AdCenter.getShared().application.getResources().getIdentifier("tv_desc", "id", AdCenter.getShared().application.getPackageName()));
        textView2.setText(nativeUnifiedADData.getDesc() != null ? nativeUnifiedADData.getDesc() : "");
        String str = nativeUnifiedADData.getIconUrl();
        // Image choice: the icon URL wins. Without one, pattern types 1, 2 and 4 fall back to the
        // main image URL and type 3 to the first image-list entry; any other type leaves no URL,
        // and the image view is hidden.
        if (str == null) {
            if (!(nativeUnifiedADData.getAdPatternType() == 1 || nativeUnifiedADData.getAdPatternType() == 2 || nativeUnifiedADData.getAdPatternType() == 4)) {
                if (nativeUnifiedADData.getAdPatternType() == 3) {
                    str = (String) nativeUnifiedADData.getImgList().get(0);
                }
            } else {
                str = nativeUnifiedADData.getImgUrl();
            }
        }
        if (str != null) {
            BitmapLoader bitmapLoader = new BitmapLoader();
            Context context = AdCenter.getShared().application;
            bitmapLoader.loadBitmap(context, str, new app.picture.loader.BitmapLoader.LoadCallback() {
                @Override
                public void onLoadSuccess(String str, Bitmap bitmap) {
                    imageView.setImageBitmap(bitmap);
                }

                @Override
                public void onLoadFail(String str, String str2) {
                    imageView.setVisibility(View.GONE);
                }
            });
        } else {
            imageView.setVisibility(View.GONE);
        }
        // Width -1 is MATCH_PARENT; the height is 50dp in pixels, e.g. 150px at density 3.0.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, AdLogUtil.dpToPx(AdCenter.getShared().application, 50.0F));
        layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER;
        nativeAdContainer.setLayoutParams(layoutParams);
        viewProvider.addADView(nativeAdContainer, "natBanner");
        // Exposure is reported as soon as the view is added, separately from the SDK's own
        // exposure callback that BannerAdListener turns into markShown.
        adParam.reportExposure();
        GdtNativeRendererAgent.getBannerContainers(agent).put(adParam.getId(), nativeAdContainer);
        // Only these four views are passed to bindAdToView as clickable; the close button is left
        // out, so tapping it closes the banner instead of counting as an ad click.
        ArrayList<View> arrayList = new ArrayList<>();
        arrayList.add(nativeAdContainer);
        arrayList.add(imageView);
        arrayList.add(textView);
        arrayList.add(textView2);
        ((ImageView) nativeAdContainer.findViewById(AdCenter.getShared().application.getResources().getIdentifier("img_close", "id", AdCenter.getShared().application.getPackageName()))).setOnClickListener(new BannerCloseListener(this));
        // Binding happens after the container is added and the close handler is set; the event
        // listener installed next routes the SDK's clicks, exposure and errors to
        // BannerAdListener.
        nativeUnifiedADData.bindAdToView(viewProvider.getActivity(), nativeAdContainer, null, arrayList);
        nativeUnifiedADData.setNativeAdEventListener(new BannerAdListener(this));
    }

    @Override
    public void onNoAD(AdError adError) {
        StringBuilder sb = StringHelper.newBuilder("GDTNativeRendererAgent Renderer banner no ad,errorCode=");
        sb.append(adError.getErrorCode());
        sb.append(",errorMsg=");
        sb.append(adError.getErrorMsg());
        AdLogUtil.logError("ad-gdt", sb.toString());
        // The error code goes through a builder to become a string; on this banner path a no-ad
        // result is reported as an open failure, not a load failure.
        adParam.openFail2(StringHelper.newBuilder("").append(adError.getErrorCode()).toString(), adError.getErrorMsg());
    }

    public BannerLoadListener(GdtNativeRendererAgent agent, AdParam adParam2, AdViewProvider adViewProvider) {
        this.agent = agent;
        adParam = adParam2;
        viewProvider = adViewProvider;
    }
}
