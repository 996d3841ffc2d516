/*
 * Builds a bottom-anchored banner ad from the fields of nativeAdData. initLayout inflates the
 * layout and fills in the title, description and button text. It fills the media container with
 * the supplied mediaView, or with a big image that may have to be loaded asynchronously, over a
 * blurred background. It then hands every clickable view to nativeAdData.bindClickViews. showAd
 * records its arguments and sets pendingShow, but only attaches the view once hasMedia is true, so
 * an image that finishes loading later calls showAd again from addBigImage. A shown banner wobbles
 * its button until closeAd cancels the animation and recycles the background bitmap.
 */
package ad.nativeui;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import nativead.data.NativeAdData;
import ad.manager.loader.AdParam;
import ad.manager.loader.AdViewProvider;
import app.picture.loader.PictureLoader.LoadListener;
import app.picture.loader.PictureLoader;
import app.feed.api.callback.AdLogger;
import app.util.bytes2.StringHelper;
import ad.resource.IdRes;
import ad.resource.ResDrawable;
import ad.resource.LayoutRes;

public class NewYearBannerView extends NativeAdView {
    /**
     * Kept so that a show deferred until the image arrives can reuse the provider passed to the
     * first showAd call.
     */
    private AdViewProvider adListener;
    /**
     * Bitmap behind the blur mask: either the RGB_565 copy made in addBigImage or the bitmap
     * loaded in setMediaBackground; closeAd recycles it.
     */
    private Bitmap blurBitmap;
    private AnimatorSet animatorSet;
    private View dialogLayout;
    private TextView dialogButton;
    /**
     * Gate for showAd: set true once a mediaView or big image is in place, and false when image
     * loading fails.
     */
    private boolean hasMedia;
    /**
     * Set by showAd even when it returns early, so addBigImage knows to retry the show after an
     * asynchronous image load.
     */
    private boolean pendingShow;

    /**
     * Banner height in dp; showAd uses it for the view height and initLayout uses it to derive a
     * 16:9 media width.
     */
    private static int BANNER_HEIGHT_DP = 100;

    /**
     * Adds a 30x15 dp logo at the bottom right, using the ad's own logo bitmap when present. If
     * the ad has a source name, it also adds a translucent label. The label's 35 dp right margin
     * places it just left of the logo, which is 30 dp wide, leaving a 5 dp gap.
     */
    private void setGGLogo(FrameLayout container) {
        ImageView imgLogo = new ImageView(mContext);
        if (nativeAdData.mLogoBitmap != null) {
            imgLogo.setImageBitmap(nativeAdData.mLogoBitmap);
        } else {
            imgLogo.setImageResource(ResDrawable.bg_guanggao_vigame);
        }
        FrameLayout.LayoutParams logoParam = new FrameLayout.LayoutParams(
                AdLogger.dpToPx(mContext, 30),
                AdLogger.dpToPx(mContext, 15));
        logoParam.gravity = Gravity.BOTTOM | Gravity.RIGHT;
        imgLogo.setId(IdRes.img_logo);
        container.addView(imgLogo, logoParam);

        if (!TextUtils.isEmpty(nativeAdData.mAdSource)) {
            TextView adSource = new TextView(mContext);
            adSource.setId(IdRes.tv_source);
            adSource.setBackgroundColor(Color.parseColor("#80000000"));
            adSource.setText(nativeAdData.mAdSource);
            adSource.setPadding(AdLogger.dpToPx(mContext, 5), 0, AdLogger.dpToPx(mContext, 5), 0);
            adSource.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
            adSource.setTextColor(Color.WHITE);
            adSource.setTextSize(10);
            adSource.setText(nativeAdData.mAdSource);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.BOTTOM | Gravity.RIGHT;
            params.rightMargin = AdLogger.dpToPx(mContext, 35);
            container.addView(adSource, params);
        }
    }


    public NewYearBannerView(Context context, MixNativeAd aboutClickListener) {
        super(context, aboutClickListener);
    }

    /**
     * Must run before showAd, because showAd animates dialogButton, which is only looked up here.
     * Every view added to mClickAbleList is registered for clicks in the final bindClickViews
     * call.
     */
    @Override
    public void initLayout() {
        super.initLayout();

        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);

        // Collects the views that should count as ad clicks; passed to bindClickViews at the end
        // of this method.
        ArrayList<View> mClickAbleList = new ArrayList<>();

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.BOTTOM;
        // Inflated without a parent and then added with bottom gravity, so these params decide
        // placement inside this view.
        View view = LayoutInflater.from(mContext).inflate(LayoutRes.native_newyear_banner, null);
        addView(view,params);
        setOnClickListener(new NewYearBannerClickListener());

        dialogLayout = findViewById(IdRes.dialog_layout);

        dialogButton = (TextView) findViewById(IdRes.dialog_btn);

        final TextView dialogTitle = (TextView) findViewById(IdRes.dialog_title);
        final TextView dialogText = (TextView) findViewById(IdRes.dialog_text);
        final TextView buttonView = (TextView) findViewById(IdRes.dialog_btn);

        final FrameLayout bangoMediaView = (FrameLayout) findViewById(IdRes.fl_mediaViewContainer);
        final ImageView ivClose = (ImageView) findViewById(IdRes.close_view);


        ViewGroup.LayoutParams layoutParams = bangoMediaView.getLayoutParams();
        // Multiplies before dividing so integer division loses less; at density 2, 100 dp is 200
        // px and 200*16/9 gives 355 px.
        layoutParams.width = AdLogger.dpToPx(mContext, BANNER_HEIGHT_DP)*16/9;
        bangoMediaView.setLayoutParams(layoutParams);

        {
            mClickAbleList.add(dialogLayout);

            String desc = "";
            if (!TextUtils.isEmpty(nativeAdData.mDesc)) {
                desc = nativeAdData.mDesc;
            }
            // An empty description hides the text as INVISIBLE rather than GONE, so it still takes
            // up its layout space.
            if (!TextUtils.isEmpty(desc)) {
                dialogText.setText(desc);
            } else {
                dialogText.setVisibility(View.INVISIBLE);
            }

            String buttonText = nativeAdData.mButtonText;
            // Falls back to a fixed default label when the ad supplies no button text.
            buttonView.setText(TextUtils.isEmpty(buttonText) ? "点击查看" : buttonText);
            mClickAbleList.add(buttonView);

            dialogTitle.setText(!TextUtils.isEmpty(nativeAdData.mTitle) ? nativeAdData.mTitle : "猜你喜欢");
            mClickAbleList.add(dialogTitle);

            ivClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    closeAd();
                }
            });


            // Updates the button label as a download progresses. Each update only happens when the
            // ad supplied its own button text; progress updates are ignored.
            nativeAdData.mDownloadListener = new NativeAdData.DownloadListener() {
                @Override
                public void onDownloadFailed(int code, String message) {
                    if (!TextUtils.isEmpty(nativeAdData.mButtonText) && (buttonView!=null)) {
                        buttonView.setText(nativeAdData.mButtonText);
                    }
                }

                @Override
                public void onProgressUpdate(int progress) {
                }

                @Override
                public void onDownloadFinished() {
                    if (!TextUtils.isEmpty(nativeAdData.mButtonText) && (buttonView!=null)) {
                        buttonView.setText("点击安装");
                    }
                }

                @Override
                public void onInstalled() {
                    if (!TextUtils.isEmpty(nativeAdData.mButtonText) && (buttonView!=null)) {
                        buttonView.setText("点击打开");
                    }
                }
            };

            //优先使用mediaview展示
            if (nativeAdData.mediaView != null) {
                hasMedia = true;
                View mediaView = nativeAdData.mediaView;
                // A View can have only one parent, and addView would throw IllegalStateException
                // otherwise, so the media view is detached from any earlier container first.
                if (mediaView.getParent() != null) {
                    ((ViewGroup) mediaView.getParent()).removeView(mediaView);
                }
                FrameLayout.LayoutParams mediaParams = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
                mediaParams.gravity = Gravity.CENTER;
                // Background goes in before the media view, so the media view is drawn above it.
                setMediaBackground(bangoMediaView,nativeAdData.bigBitmap);
                bangoMediaView.addView(mediaView, mediaParams);

                // Added after the media view so the logo draws on top of it.
                setGGLogo(bangoMediaView);
                mClickAbleList.add((mediaView));
            } else {
                // Without a mediaView, a cached bigBitmap is used directly; otherwise the image
                // URL is loaded, and the result is cached in nativeAdData.bigBitmap. A failed load
                // or a missing URL reports an open failure and leaves hasMedia false, so showAd
                // will not attach the view.
                final String img = getImageUrl();
                if (nativeAdData.bigBitmap != null) {
                    addBigImage(bangoMediaView, nativeAdData.bigBitmap);
                } else if (!TextUtils.isEmpty(img)) {
                    loadImage(img, new LoadListener() {
                        @Override
                        public void onLoadSuccess(String url, Bitmap bitmap) {
                            StringHelper.concatAndLog("load img Success url:", url, "NewYearBannerView");
                            nativeAdData.bigBitmap = bitmap;
                            //重新更换背景
                            addBigImage(bangoMediaView, bitmap);
                        }

                        @Override
                        public void onLoadFail(String url, String msg) {
                            StringHelper.concatAndLog("load img failed: ", msg, "NewYearBannerView");
                            hasMedia = false;
                            adParam.onOpenFailed("-13", msg, "", "");
                        }
                    });
                } else {
                    hasMedia = false;
                    adParam.onOpenFailed("-12", "image url is null", "", "");
                }
            }
        }

            //绑定所有可点击view、自定义FrameLayout容器
        View reView = findViewById(IdRes.re_layout);
        // Binds the collected clickable views inside the re_layout container, reusing that
        // container's existing layout params.
        nativeAdData.bindClickViews((ViewGroup) reView, mClickAbleList, (FrameLayout.LayoutParams) reView.getLayoutParams());
    }

    /**
     * On a null bitmap, reports an open failure only if adParam has not already finished or
     * failed, which avoids a second report. Otherwise it layers the background, the centred image
     * and then the logo in that order. It marks media ready and, if showAd was called earlier,
     * runs it again.
     */
    private void addBigImage(FrameLayout container, Bitmap bitmap) {
        if (bitmap == null) {
            AdLogger.logInfo("NewYearBannerView", "load img failed: bitmap is null");
            hasMedia = false;
            if (!adParam.finished && !adParam.failed) {
                adParam.onOpenFailed("", "", "-13", "");
            }
        } else {
            ImageView imgView = new ImageView(mContext);
            imgView.setImageBitmap(bitmap);
            imgView.setId(IdRes.img_big);
            int imageWidth = bitmap.getWidth();
            int imageHeight = bitmap.getHeight();
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            params.gravity = Gravity.CENTER;
            // Only square images smaller than 150 px keep their pixel size instead of filling the
            // container: 100x100 stays 100x100 and centred, while 200x200 or 300x150 fill it.
            if (imageWidth == imageHeight) {
                if (imageWidth < 150 || imageHeight < 150) {
                    params.width = imageWidth;
                    params.height = imageHeight;
                }
            }
            // The background uses a separate mutable RGB_565 copy, which closeAd can recycle
            // without touching the bitmap shown in imgView.
            blurBitmap = bitmap.copy(Bitmap.Config.RGB_565, true);
            setMediaBackground(container,blurBitmap);
            container.addView(imgView, params);
            setGGLogo(container);
            hasMedia = true;
            if (pendingShow) {
                showAd(adParam, adListener);
            }
        }
    }

    /**
     * With a bitmap, stacks a centre-cropped copy and a stretched blur mask over it. Without one,
     * it adds a translucent placeholder plus the mask right away, so layering is fixed before the
     * image URL loads asynchronously. The loaded bitmap is then swapped into the placeholder. A
     * null result, a load failure or a missing URL leaves the container with a translucent black
     * background.
     */
    private void setMediaBackground(final FrameLayout container, Bitmap srcBitmap) {
        if (srcBitmap != null) {
            ImageView imageView = createBackgroundImage(mContext, srcBitmap);
            container.addView(imageView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            ImageView maskView = new ImageView(mContext);
            maskView.setScaleType(ImageView.ScaleType.FIT_XY);
            maskView.setImageResource(ResDrawable.blur);
            container.addView(maskView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        } else {
            final String img = getImageUrl();
            if (!TextUtils.isEmpty(img)) {
                final ImageView imageView = createBackgroundImage(mContext, null);
                container.addView(imageView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                ImageView maskView = new ImageView(mContext);
                maskView.setScaleType(ImageView.ScaleType.FIT_XY);
                maskView.setImageResource(ResDrawable.blur);
                container.addView(maskView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                loadImage(img, new LoadListener() {
                    @Override
                    public void onLoadSuccess(String targetUrl, Bitmap bitmap) {
                        if (bitmap != null) {
                            AdLogger.logInfo("NewYearBannerView", "load bgimg Success");
                            blurBitmap = bitmap;
                            //重新更换背景
                            imageView.setImageBitmap(blurBitmap);
                        } else {
                            AdLogger.logInfo("NewYearBannerView", "load bgimg failed: bitmap is null");
                            container.setBackgroundColor(Color.parseColor("#80000000"));
                        }
                    }

                    @Override
                    public void onLoadFail(String url, String msg) {
                        StringHelper.concatAndLog("load bgimg failed: ", msg, "NewYearBannerView");
                        container.setBackgroundColor(Color.parseColor("#80000000"));
                    }
                });


            } else {
                container.setBackgroundColor(Color.parseColor("#80000000"));
            }
        }
        AdLogger.logInfo("NewYearBannerView", "setMediaBG end");
    }

    private ImageView createBackgroundImage(Context context, Bitmap bitmap) {
        ImageView imageView = new ImageView(context);
        // CENTER_CROP fills the container without distorting the image, trimming whichever
        // dimension overflows.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setTag("bgImage");
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
        } else {
            imageView.setBackgroundColor(Color.parseColor("#80000000"));
        }
        return imageView;
    }

    /**
     * Delegates to the shared PictureLoader; results arrive only through the given listener.
     */
    private void loadImage(String imagesPic, LoadListener loadListener) {
        PictureLoader picLoader = PictureLoader.getLoader();
        picLoader.loadPicture(mContext, imagesPic, loadListener);
    }



    /**
     * The null checks and the isRecycled test make repeated calls harmless, because the fields are
     * cleared after the first call.
     */
    @Override
    public void closeAd() {
        super.closeAd();
        if (animatorSet != null) {
            animatorSet.cancel();
            animatorSet = null;
        }
        if (blurBitmap != null && !blurBitmap.isRecycled()) {
            blurBitmap.recycle();
            blurBitmap = null;
        }
    }

    /**
     * Arguments are stored before any early return so a later call from addBigImage can proceed
     * with them. The method also refuses to attach the view when it already has a parent.
     */
    @Override
    public void showAd(AdParam adParam, AdViewProvider adListener) {
        this.adListener = adListener;
        pendingShow = true;
        this.adParam = adParam;
        if (!hasMedia) {
            return;
        }
        if (getParent() != null) {
            AdLogger.logError("NewYearBannerView", "不知道从哪里来的parent：" + this);
            return;
        }
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                LayoutParams.MATCH_PARENT,
                AdLogger.dpToPx(mContext, BANNER_HEIGHT_DP));
        params.gravity = Gravity.BOTTOM;
        setLayoutParams(params);

        // Marking as shown, exposure reporting and attachment only happen when a provider was
        // given.
        if (adListener != null) {
            adParam.markShown();
            adParam.reportExposure();
            adListener.addADView(this, "banner");

            animatorSet = new AnimatorSet();
            // Thirteen rotation keyframes swing the button between +15 and -15 degrees three times
            // per cycle; with a 1000 ms duration set on the set and a repeat count of -1
            // (ValueAnimator.INFINITE), it wobbles until closeAd cancels it.
            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(dialogButton, "rotation", 0.0F, 15.0F,0.0F, -15.0F,0.0F, 15.0F,
                    0.0F, -15.0F,0.0F, 15.0F,0.0F, -15.0F,0.0F);
            objectAnimator.setRepeatCount(-1); // 循环，-1表示无线循环
            animatorSet.setDuration(1000);
            animatorSet.play(objectAnimator);
            animatorSet.start();
        }
    }
}
