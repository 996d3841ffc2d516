/*
 * Converts the result of a Kuaishou native ad request into a MixNativeAd for one AdParam. The
 * first ad supplies the title, description, icon, button text and a scaled source logo. Depending
 * on its material type it also supplies a video view or image URLs, and unsupported or incomplete
 * material ends in a load failure. The built ad is stored in the host's splashAds map under the
 * AdParam id, and its register listener binds the SDK's click and show callbacks once views exist;
 * in bidding mode the loaded callback waits for a win, otherwise it fires at once.
 */
package ad.kuaishou.agent;

import ad.manager.loader.AdCenter;
import ad.manager.loader.AdParam;
import ad.nativeui.MixNativeAd;
import app.util.bytes2.StringHelper;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.kwad.sdk.R;
import com.kwad.sdk.api.KsAdVideoPlayConfig;
import com.kwad.sdk.api.KsImage;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsNativeAd;

import java.util.ArrayList;
import java.util.List;

import nativead.data.NativeAdData;

import static app.feed.api.callback.AdLogUtil.logError;
import static app.feed.api.callback.AdLogUtil.logInfo;
import static ad.kuaishou.KuaishouLog.TAG;

public class NativeAdCallback implements KsLoadManager.NativeAdListener
{
    public final KsAdManager adHolder;
    public final AdParam presenter;

    @Override
    public void onError(int code, String msg)
    {

        logError(TAG, "KSAgent     Msg load fail,errorCode=" + code + "errorMsg=" + msg);
        presenter.onLoadFailed("", "", StringHelper.buildErrorCode(code, ""), msg);
    }

    @Override
    public void onNativeAdLoad(List<KsNativeAd> list)
    {
        // onBannerLoaded runs before the list is checked, so it is called even when the request
        // then fails as empty.
        presenter.onBannerLoaded();
        // A null list, an empty list, or a null first entry are all treated as a failed load.
        if (list == null || list.size() <= 0 || list.get(0) == null)
        {
            logError(TAG, "KSAgent     Msg load fail,data return empty");
            presenter.onLoadFailed("","", "", "Msg load fail,data return empty");
            return;
        }
        logError(TAG, "KSAgent     Msg load data loaded");
        // Only the first ad is used, and any further ads in the list are ignored.
        final KsNativeAd nativeAd = list.get(0);

        final MixNativeAd mixAd = new MixNativeAd(AdCenter.getShared().application, presenter);
        logError(TAG, nativeAd.getAppIconUrl() + "--" + nativeAd.getAdSourceLogoUrl(0));

        // The bundled SDK logo is decoded and scaled to 30 by 30 pixels to serve as the ad source
        // badge.
        Bitmap originBitmap = BitmapFactory.decodeResource(AdCenter.getShared().application.getResources(), R.drawable.ks_logo);
        int width = originBitmap.getWidth();
        int height = originBitmap.getHeight();
        float setWidth = 30;
        float setHeight = 30;

        // 计算缩放比例
        float scaleWidth = (setWidth) / width;
        // Each scale factor is target size over source size. For example, a 90 by 60 pixel decode
        // gives 30/90 ≈ 0.333 and 30/60 = 0.5, so both axes land on 30.
        float scaleHeight = (setHeight) / height;

        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);

        // 得到新的图片
        Bitmap newBitmap = Bitmap.createBitmap(originBitmap, 0, 0, width, height, matrix, true);

        int adSourceWidth = newBitmap.getWidth();
        int adSourceHeight = newBitmap.getHeight();

        mixAd.mLogoBitmap = newBitmap;
        mixAd.mTitle = nativeAd.getAppName();
        mixAd.mDesc = nativeAd.getAdDescription();
        mixAd.mIconUrl = nativeAd.getAppIconUrl();
        // The branch below always overwrites this value: interaction type 2 gets "立即查看" and every
        // other type gets "立即下载".
        mixAd.mButtonText = nativeAd.getActionDescription() != null ? nativeAd.getActionDescription() : "立即下载";
        if (nativeAd.getInteractionType() == 2)
            mixAd.mButtonText = "立即查看";
        else
            mixAd.mButtonText = "立即下载";
        // Download progress, completion, failure and install events go to the MixNativeAd's
        // download listener.
        nativeAd.setDownloadListener(new AppDownloadForwarder(mixAd));

        String renderType;
        // Material types 1, 2 and 3 are supported; 0, 4 and any other value end the load as a
        // failure. renderType is assigned only on the three supported paths, so each failure case
        // must return.
        switch (nativeAd.getMaterialType())
        {
            case 0:
            case 4:
                logInfo(TAG, "KSAgent     Msg is unknown type");
                presenter.onLoadFailed("","", "", "Msg is unknown type");
                return;
            case 1:
                logInfo(TAG, "KSAgent     Msg is video type");
                nativeAd.setVideoPlayListener(new VideoPlayForwarder(mixAd));
                // The video starts muted and plays automatically even on a mobile data connection.
                KsAdVideoPlayConfig mPayConfig = new KsAdVideoPlayConfig.Builder()
                        .videoSoundEnable(false)
                        .dataFlowAutoStart(true)
                        .build();

                ArrayList<String> imgUrls = new ArrayList<>();
                // When present, the cover image is the only image URL for a video ad. A missing
                // cover leaves the list empty without failing the load.
                KsImage img = nativeAd.getVideoCoverImage();
                if (img != null)
                {
                    imgUrls.add(img.getImageUrl());
                }
                mixAd.mImageList.addAll(imgUrls);
                renderType = "video";
                View mVideoView = nativeAd.getVideoView(AdCenter.getShared().application, mPayConfig);
                // A view that already has a parent cannot be added to another container, so it is
                // rejected along with a null view.
                if (mVideoView == null || mVideoView.getParent() != null)
                {
                    presenter.onLoadFailed("","", "",  "Ad type is video,but video is null");
                    return;
                }
                // A view with no parent has normally not been laid out yet, so these width and
                // height strings are typically "0".
                String width1 = mVideoView.getWidth() + "";
                String height1 = mVideoView.getHeight() + "";
                logInfo(TAG, "msg width = " + width1 + "--msg height = " + height1);
                presenter.params.put("width", width1);
                presenter.params.put("height", height1);
                mixAd.mediaView = mVideoView;
                break;
            case 2:
                logInfo(TAG, "KSAgent     Msg is single image type");
                // The single-image type needs a non-empty list whose first entry is non-null and
                // valid. Later entries are ignored.
                if (nativeAd.getImageList() == null || nativeAd.getImageList().isEmpty())
                {
                    presenter.onLoadFailed("","", "", "Img list is null");
                    return;
                }
                KsImage ksImage = nativeAd.getImageList().get(0);
                if (ksImage == null || !ksImage.isValid())
                {
                    presenter.onLoadFailed("","", "", "Img url is null");
                    return;
                }
                ArrayList<String> iconUrls = new ArrayList<>();
                iconUrls.add(ksImage.getImageUrl());
                mixAd.mImageList.addAll(iconUrls);
                renderType = "SignleImg";
                break;
            case 3:
                logInfo(TAG, "KSAgent     Msg is group image type");
                List<KsImage> imageList = nativeAd.getImageList();
                ArrayList<String> imageListUrl = new ArrayList<>();
                if (imageList == null || imageList.isEmpty())
                {
                    presenter.onLoadFailed("","", "", "Msg is group image list is null");
                    logInfo(TAG, "KSAgent     Msg is group image list is null");
                    return;
                }
                else
                {
                    // Null or invalid images are skipped. For example, three entries with an
                    // invalid middle one give two URLs, and if none are valid the load fails
                    // below.
                    for (int i = 0; i < imageList.size(); i++)
                    {
                        KsImage image = nativeAd.getImageList().get(i);
                        if (image != null && image.isValid())
                        {
                            imageListUrl.add(image.getImageUrl());
                        }
                    }
                    if (imageListUrl.isEmpty())
                    {
                        presenter.onLoadFailed("","", "", "Image urls is null");
                        return;
                    }
                    mixAd.mImageList.addAll(imageListUrl);
                    renderType = "GroupImgs";
                }
                break;
            default:
                logInfo(TAG, "KSAgent     Msg is unknown type");
                presenter.onLoadFailed("","", "", "Msg is unknown type");
                return;
        }
        mixAd.renderType = renderType;
        // The ad is stored under the AdParam id before the loaded or bidding step, and it stays
        // there even if the bid later fails.
        adHolder.splashAds.put(presenter.getId(), mixAd);
        mixAd.mRegisterListener = new NativeAdData.RegisterListener()
        {
            @Override
            public void registerAd(ViewGroup adContainer, List<View> clickView, FrameLayout.LayoutParams closeParam)
            {
                // In bidding mode the ad's own eCPM is passed back as the bid price before views
                // are registered.
                if (presenter.isBidding())
                    nativeAd.setBidEcpm(nativeAd.getECPM());
                // Clicks and shows are only reported after the caller hands over its container and
                // clickable views through this listener.
                nativeAd.registerViewForInteraction(adContainer, clickView, new KsNativeAd.AdInteractionListener()
                {
                    @Override
                    public void onAdClicked(View view, KsNativeAd nativeAd)
                    {
                        // The toast is shown on every click, whatever the ad's interaction type.
                        Toast.makeText(AdCenter.getShared().application, "正在下载...", Toast.LENGTH_SHORT).show();
                        if (nativeAd != null)
                        {
                            logInfo(TAG, "KSAgent     Msg clicked");
                            presenter.onClicked2();
                        }
                    }

                    @Override
                    public void onAdShow(KsNativeAd nativeAd)
                    {
                        // Plaque ads skip this exposure report and shown mark.
                        if (nativeAd != null && !presenter.getParam("openType").equals("plaque"))
                        {
                            presenter.reportExposure();
                            presenter.markShown();
                        }
                    }

                    @Override
                    public void onDownloadTipsDialogDismiss()
                    {
                    }

                    @Override
                    public void onDownloadTipsDialogShow()
                    {
                    }

                    @Override
                    public boolean handleDownloadDialog(DialogInterface.OnClickListener onClickListener)
                    {
                        // Returns false for every download dialog and handles none of them here.
                        return false;
                    }
                });
            }
        };
        // In bidding mode the loaded callback is deferred to onWin. The callback is set before the
        // eCPM is submitted, so it already exists whenever setBiddingEcpm leads to a win or loss.
        if (presenter.isBidding())
        {
            presenter.biddingCallback = new AdParam.BiddingCallback()
            {
                @Override
                public void onWin()
                {
                    presenter.onNativeLoaded2(mixAd);
                    logInfo(TAG, "KSAgent     Msg onWin-" + nativeAd.getECPM());
                }

                @Override
                public void onFail()
                {
                    // A lost bid only logs: the ad stays in splashAds and neither a load nor a
                    // failure reaches the AdParam.
                    logInfo(TAG, "KSAgent     Msg onFail");
                }
            };
            presenter.setBiddingEcpm(nativeAd.getECPM());
        }
        else
            presenter.onNativeLoaded2(mixAd);
    }

    public NativeAdCallback(KsAdManager adHolder, AdParam presenter)
    {
        this.adHolder = adHolder;
        this.presenter = presenter;
    }
}
