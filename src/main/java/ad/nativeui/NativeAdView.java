/*
 * Base frame layout that renders a native ad from a MixNativeAd and tears it down. The constructor
 * stores the ad and its param, then calls the initLayout hook; both initLayout and showAd are
 * empty here. closeAd detaches the view, notifies the close listener, closes the param, then
 * clears the bitmaps, lists, listeners and media view held by the ad data. getImageUrl picks the
 * first non-empty image URL and falls back to the icon URL.
 */
package ad.nativeui;

import ad.manager.loader.AdParam;
import ad.manager.loader.AdViewProvider;
import app.feed.api.callback.AdLogger;
import app.image.HexUtils;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.List;

public class NativeAdView extends FrameLayout {
    /**
     * Copied from the ad's mADParam at construction; it stays null with the context-only
     * constructor or a null ad.
     */
    public AdParam adParam;
    public Context mContext;
    public Bitmap iconBitmap;

    public MixNativeAd nativeAdData;

    public OnCloseListener onCloseListener;
    /**
     * Hex digest that closeAd compares against the digest of the param's agent to decide which
     * view to remove.
     */
    private String adMarker;

    public NativeAdView(Context context) {
        super(context);
    }

    public NativeAdView(Context context, MixNativeAd nativeAdData) {
        this(context, null, nativeAdData);
    }

    public NativeAdView(Context context, AttributeSet attributeSet, MixNativeAd mixNativeAd) {
        this(context, attributeSet, 0, mixNativeAd);
    }

    /**
     * initLayout is called after the fields are assigned, so an override can already read
     * nativeAdData, mContext and adParam.
     */
    public NativeAdView(Context context, AttributeSet attributeSet, int defStyleAttr, MixNativeAd mixNativeAd) {
        super(context, attributeSet, defStyleAttr);
        adMarker = "81106a3165374e67f45440c56afa119e";
        this.nativeAdData = mixNativeAd;
        this.mContext = context;
        if (mixNativeAd != null) {
            this.adParam = mixNativeAd.mADParam;
        }
        initLayout();
    }

    public void setOnCloseListener(OnCloseListener onCloseListener) {
        this.onCloseListener = onCloseListener;
    }

    public void initLayout() {
    }

    public void showAd(AdParam adParam, AdViewProvider adViewProvider) {
    }

    public void closeAd() {
        removeAllViews();
        // for the agent matching the marker digest, the parent view is removed instead of this view
        if (adParam != null && adMarker.equals(HexUtils.digestHex(adParam.getAgent())) && getParent() != null) {
            AdLogger.removeView(((View) getParent()));
        } else {
            AdLogger.removeView(this);
        }
        if (onCloseListener != null)
            onCloseListener.onClose();
        if (adParam != null) {
            adParam.close();
        }
        if (iconBitmap != null && !iconBitmap.isRecycled()) {
            iconBitmap = null;
        }
        if (nativeAdData != null) {
            AdLogger.logInfo("ad-manager", "destory nativeData");
            // The big bitmap is recycled only if it has not been recycled already; its reference
            // is nulled either way.
            if (nativeAdData.bigBitmap != null && !nativeAdData.bigBitmap.isRecycled()) {
                nativeAdData.bigBitmap.recycle();
            }
            nativeAdData.bigBitmap = null;
            nativeAdData.mLogoBitmap = null;

            if (nativeAdData.data != null) {
                nativeAdData.data = null;
            }
            if (nativeAdData.mImageList != null) {
                nativeAdData.mImageList.clear();
                nativeAdData.mImageList = null;
            }

            if (nativeAdData.mIconLoadSuccessListener != null) {
                nativeAdData.mIconLoadSuccessListener = null;
            }
            if (nativeAdData.mRegisterListener != null) {
                nativeAdData.mRegisterListener = null;
            }
            if (nativeAdData.mDownloadListener != null) {
                nativeAdData.mDownloadListener = null;
            }
            if (nativeAdData.mMediaListener != null) {
                nativeAdData.mMediaListener = null;
            }

            if (nativeAdData.mADParam != null) {
                nativeAdData.mADParam.releaseRefs();
            }
            if (nativeAdData.mediaView != null) {
                nativeAdData.mediaView = null;
            }
        }
    }

    /**
     * Returns the first non-empty entry of mImageList; for example, a list of "" and "b" gives
     * "b". A null, empty or all-empty list falls back to mIconUrl, and the result is null only
     * when there is no ad data.
     */
    public String getImageUrl() {
        if (nativeAdData != null) {
            if (nativeAdData.mImageList != null && nativeAdData.mImageList.size() > 0) {
                List<String> list = nativeAdData.mImageList;
                for (String imgUrl : list) {
                    if (!TextUtils.isEmpty(imgUrl)) {
                        return imgUrl;
                    }
                }
            }
            return nativeAdData.mIconUrl;
        }
        return null;
    }


    /**
     * closeAd calls this after the view is removed and before the param is closed and the ad data
     * is cleared.
     */
    public interface OnCloseListener {
        void onClose();
    }
}
