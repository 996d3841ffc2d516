/*
 * Shows a native message-style ad by filling an inflated layout from nativeAdData, sizing this
 * view to a 16:9 box and handing it to a host view. initLayout must run before showAd, because
 * showAd writes into the child views that initLayout looks up. The main image comes from a
 * preloaded bitmap, or else from the first image URL; when that is missing or fails, the icon is
 * loaded instead. Exposure is reported at the end of showAd and again on each window attach once
 * adParam is set.
 */
package ad.nativeui;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;

import app.feed.api.callback.AdLogger;
import ad.manager.loader.AdManager;
import ad.manager.loader.AdParam;
import ad.manager.loader.AdViewProvider;
import app.picture.loader.BitmapLoader;
import app.picture.loader.PictureLoader;
import ad.sdk.res.base.R;

public class NativeMsgView2 extends NativeAdView {

  /**
   * Called after the base close logic in closeAd; stays null unless setClickCloseListener is
   * called.
   */
  private ClickCloseListener clickCloseListener;

  /**
   * Built by setLayout and set as this view's own layout params, which registerViews later
   * receives through getLayoutParams.
   */
  private FrameLayout.LayoutParams imageLayoutParams;
  /**
   * Set only when the main image is absent or fails to load; loadIcon checks it so the icon is
   * fetched only as a fallback.
   */
  private boolean useIconFallback;
  /**
   * RGB_565 copy of the fallback icon shown in the background image; closeAd drops the reference.
   */
  private Bitmap iconBitmap;
  private FrameLayout mediaViewContainer;

  public NativeMsgView2(Context context, MixNativeAd mixNativeAd) {
    super(context, mixNativeAd);
  }

  @Override
  public FrameLayout.LayoutParams getLayoutParams() {
    // The cast holds once setLayout has set FrameLayout params on this view.
    return (FrameLayout.LayoutParams) super.getLayoutParams();
  }

  private RelativeLayout layoutRoot;
  private ImageView bigImage,
      bgBigImage,
      blurBgImage,
      logoImage,
      closeButton;
  private TextView sourceText;


  @Override
  public void initLayout() {
    // Inflates with attachToRoot true, so the views found below are children of this view.
    LayoutInflater.from(getContext())
        .inflate(R.layout.native_msg_main_picture, this, true);
    mediaViewContainer = (FrameLayout) findViewById(R.id.fl_mediaViewContainer);
    layoutRoot = findViewById(R.id.rl_middle);
    bigImage = findViewById(R.id.img_big);
    bgBigImage = findViewById(R.id.bg_img_big);
    blurBgImage = findViewById(R.id.bg_img_blur);
    logoImage = findViewById(R.id.img_logo);
    sourceText = findViewById(R.id.tv_source);
    closeButton = findViewById(R.id.img_close);
    // The close button is optional in the layout, so the click hookup is guarded.
    if (closeButton != null) {
      closeButton.setOnClickListener(new OnClickListener() {
        @Override
        public void onClick(View v) {
          closeAd();
        }
      });
    }
  }

  @Override
  public void showAd(AdParam adParam, AdViewProvider adViewProvider) {
    this.adParam = adParam;
    Bitmap bitmap = nativeAdData.mLogoBitmap;
    if (bitmap != null) {
      logoImage.setImageBitmap(bitmap);
    }
    // 主图
    Bitmap mainBitmap = nativeAdData.bigBitmap;
    if (mainBitmap != null) {
      bigImage.setImageBitmap(mainBitmap);
    } else {
      // With no preloaded bitmap, only the first URL is loaded, asynchronously; a null or empty
      // list goes straight to the icon fallback. A loaded bitmap is cached in bigBitmap so a later
      // showAd sets it directly.
      if (nativeAdData.mImageList != null && nativeAdData.mImageList.size() != 0) {
        PictureLoader.getLoader()
            .loadPicture(getContext(), nativeAdData.mImageList.get(0),
                new PictureLoader.LoadListener() {
                  @Override
                  public void onLoadSuccess(String url, Bitmap bitmap) {
                    if (bitmap != null) {
                      nativeAdData.bigBitmap = bitmap;
                      bigImage.setImageBitmap(nativeAdData.bigBitmap);
                    } else {
                      useIconFallback = true;
                      loadIcon();
                    }

                  }

                  @Override
                  public void onLoadFail(String url, String s) {
                    useIconFallback = true;
                    loadIcon();
                  }
                });
      } else {
        useIconFallback = true;
        loadIcon();
      }
    }
    String adSource = nativeAdData.mAdSource;
    if (adSource != null) {
      sourceText.setText(adSource);
    } else {
      sourceText.setVisibility(GONE);
    }

    //注册MediaView
    try {
      View mediaView = nativeAdData.mediaView;
      if (mediaView != null) {
        // A view can have only one parent, so it is detached first; otherwise addView would throw
        // IllegalStateException.
        if (mediaView.getParent() != null) {
          ((ViewGroup) mediaView.getParent()).removeView(mediaView);
        }
        mediaViewContainer.addView(mediaView,
            new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
      }
    } catch (Throwable e) {
      // Throwable is caught so a media view failure still lets layout, attachment and click
      // registration run.
      e.printStackTrace();
    }
    // Sizing runs before attaching so the host receives the final size and margins.
    setLayout(adParam);
    if (adViewProvider != null) {
      adViewProvider.addADView(this, "msg");
    } else {
      AdManager.getShared().attachView(this, "msg");
    }
    //注册可点击的ViewGroup
    ArrayList<View> clickableViews = new ArrayList<>();
    // The whole ad view is the only clickable view registered.
    clickableViews.add(this);
    this.setId(R.id.dn_id_msg_MainPicture);
    nativeAdData.registerViews(this, clickableViews, getLayoutParams());
    adParam.markShown();
    adParam.reportExposure();
  }

  private void loadIcon() {
    // Both checks are needed: the icon is loaded only with a URL present and only after the main
    // image path failed.
    if (nativeAdData.mIconUrl != null && useIconFallback) {
      BitmapLoader.getLoader().loadBitmap(this.getContext(), nativeAdData.mIconUrl,
          new BitmapLoader.LoadCallback() {
            @Override
            public void onLoadSuccess(String s, Bitmap bitmap) {
              nativeAdData.bigBitmap = bitmap;
              // The mutable RGB_565 copy fills the background image and the blur layer is made
              // visible, covering the space that FIT_CENTER leaves around the icon.
              iconBitmap = bitmap.copy(Bitmap.Config.RGB_565, true);
              bgBigImage.setImageBitmap(iconBitmap);
              blurBgImage.setVisibility(VISIBLE);
              bigImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
              bigImage.setImageBitmap(bitmap);

            }

            @Override
            public void onLoadFail(String s, String s1) {
            }
          });
    }
  }

  private void setLayout(AdParam adParam) {
    this.adParam = adParam;

    DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
    int width = 0;
    // Example: with no positive width on a 1080x1920 screen, width is 1080 (the shorter side) and
    // the height set below is 1080*9/16 = 607.5, truncated to 607.
    if (adParam.getIntParam("width") > 0) {
      width = adParam.getIntParam("width");
    } else {
      width = Math.min(displayMetrics.widthPixels, displayMetrics.heightPixels);
    }
    int height = 0;
    if (adParam.getIntParam("height") > 0) {
      height = adParam.getIntParam("height");
    }
    int x = adParam.getIntParam("x");
    int y = adParam.getIntParam("y");

    Log.i("NativeMsgView",
        "width=" + adParam.getIntParam("width") + ",height=" + adParam.getIntParam("height")
            + ",x=" + adParam.getIntParam("x") + ",y=" + adParam.getIntParam("y"));

    logoImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
    FrameLayout.LayoutParams adChoiceWidgetParams =
        new FrameLayout.LayoutParams(
            AdLogger.dpToPx(AdManager.getShared().application, 18),
            AdLogger.dpToPx(AdManager.getShared().application, 18));
    adChoiceWidgetParams.leftMargin = AdLogger.dpToPx(AdManager.getShared().application, 2);
    adChoiceWidgetParams.bottomMargin = AdLogger.dpToPx(AdManager.getShared().application, 2);
    adChoiceWidgetParams.gravity = Gravity.BOTTOM | Gravity.START;

    imageLayoutParams = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT,
        LayoutParams.WRAP_CONTENT);
    imageLayoutParams.width = width;
    // The height always follows a 16:9 ratio of the chosen width.
    imageLayoutParams.height = (int) (width * 9f / 16f);
    // x and y place the view as margins inside a FrameLayout parent.
    imageLayoutParams.leftMargin = x;
    imageLayoutParams.topMargin = y;

    RelativeLayout.LayoutParams rootLayoutParams =
        new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    layoutRoot.setLayoutParams(rootLayoutParams);
    this.setLayoutParams(imageLayoutParams);
  }


  @Override
  public void closeAd() {
    // Base close runs before the listener is told.
    super.closeAd();
    if (clickCloseListener != null) {
      clickCloseListener.closeClicked();
    }
    if (iconBitmap != null) {
      if (!iconBitmap.isRecycled()) {
        iconBitmap.isRecycled();
        iconBitmap = null;
      }
    }
  }

  @Override
  public void onAttachedToWindow() {
    super.onAttachedToWindow();
    // adParam is null until showAd runs, so an attach before showAd reports nothing, while each
    // later re-attach reports again.
    if (adParam != null) {
      adParam.reportExposure();
    }
  }

  @Deprecated
  public void setClickCloseListener(ClickCloseListener clickCloseListener) {
    this.clickCloseListener = clickCloseListener;
  }

  public interface ClickCloseListener {

    public void closeClicked();
  }
}
