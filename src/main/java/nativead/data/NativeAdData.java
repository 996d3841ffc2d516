package nativead.data;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.List;

import ad.manager.loader.AdParam;

/**
 * A loaded native ad as the ad layer's loaders fill it (title, texts, images, media view, source) and its views
 * show it. The views hand their clickable views to the loader's register listener, and the loader reports its
 * download progress to the listener that the view set.
 */
public class NativeAdData {
    public AdParam mADParam;
    public Object data;
    public String renderType = "";
    public String mTitle;
    public String mDesc;
    public String mButtonText;
    public String mAdSource;
    public String mIconUrl;
    public List<String> mImageList;
    public Bitmap bigBitmap;
    public Bitmap mLogoBitmap;
    public Bitmap iconImage;
    public View mediaView;
    public RegisterListener mRegisterListener;
    public DownloadListener mDownloadListener;
    public MediaListener mMediaListener;
    public IconLoadSuccessListener mIconLoadSuccessListener;

    public NativeAdData(AdParam adParam) {
        this.mADParam = adParam;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getDesc() {
        return mDesc;
    }

    public String getButtonText() {
        return mButtonText;
    }

    public Bitmap getIconImage() {
        return iconImage;
    }

    public View getMediaView() {
        return mediaView;
    }

    /** Hands the ad's container and its clickable views to the loader, which binds them to its SDK ad. */
    public void registerViewForInteraction(ViewGroup container, List<View> clickViews, FrameLayout.LayoutParams params) {
        if (mRegisterListener != null) {
            mRegisterListener.registerAd(container, clickViews, params);
        }
    }

    /** The views' other names for {@link #registerViewForInteraction}. */
    public void registerViews(ViewGroup container, List<View> clickViews, FrameLayout.LayoutParams params) {
        registerViewForInteraction(container, clickViews, params);
    }

    public void registerAd(ViewGroup container, List<View> clickViews, FrameLayout.LayoutParams params) {
        registerViewForInteraction(container, clickViews, params);
    }

    public void registerView(ViewGroup container, List<View> clickViews, FrameLayout.LayoutParams params) {
        registerViewForInteraction(container, clickViews, params);
    }

    public void registerAdView(ViewGroup container, List<View> clickViews, FrameLayout.LayoutParams params) {
        registerViewForInteraction(container, clickViews, params);
    }

    public void bindAdViews(ViewGroup container, List<View> clickViews, FrameLayout.LayoutParams params) {
        registerViewForInteraction(container, clickViews, params);
    }

    public void bindViews(ViewGroup container, List<View> clickViews, FrameLayout.LayoutParams params) {
        registerViewForInteraction(container, clickViews, params);
    }

    public void bindClickViews(ViewGroup container, List<View> clickViews, FrameLayout.LayoutParams params) {
        registerViewForInteraction(container, clickViews, params);
    }

    /** Set by a loader: binds the shown views to its SDK ad. */
    public interface RegisterListener {
        void registerAd(ViewGroup containerView, List<View> views, FrameLayout.LayoutParams params);
    }

    public interface RegisterCallback extends RegisterListener {
    }

    /**
     * Set by a view: the download state of an app ad. The loaders and the views name the same events
     * differently, so each name hands on to the next one of the same event and a view overrides the one it uses.
     */
    public interface DownloadListener {
        default void onProgress(int percent) {
            onProgressUpdate(percent);
        }

        default void onProgressUpdate(int percent) {
            onDownloadProgress(percent);
        }

        default void onDownloadProgress(int percent) {
            onProgress(percent, "");
        }

        default void onProgress(int percent, String appName) {
        }

        default void onFinished() {
            onDownloadFinished();
        }

        default void onDownloadFinished() {
            onInstallReady();
        }

        default void onInstallReady() {
        }

        default void onFailed(int code, String message) {
            onDownloadFailed(code, message);
        }

        default void onDownloadFailed(int code, String message) {
            onIdle(code, message);
        }

        default void onIdle(int code, String message) {
        }

        default void onInstalled() {
            onInstallFinished();
        }

        default void onInstallFinished() {
        }

        default void onStatusChange(int status) {
        }

        /** GdtNativeRendererAgent's name for a change of the app's download state (downloading or downloaded). */
        default void onDownloadUpdate() {
        }
    }

    public interface AdListener extends DownloadListener {
    }

    public interface MediaListener {
        default void onVideoComplete() {
        }
    }

    public interface IconLoadSuccessListener {
    }
}
