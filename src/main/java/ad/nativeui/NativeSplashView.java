/*
 * Builds a full-screen native splash ad: initLayout inflates the layout, fills the title,
 * description, button and the host app's name, version and icon, and puts the ad's media view or a
 * big image into a ratio-keeping container. The ready and showRequested flags let loading and
 * showing finish in either order: showAd records the request but only attaches the view once ready
 * is true, and renderBigImage calls showAd again when an image arrives after that request. Once
 * shown, a four-second countdown updates the skip label and then closes the ad. Reports branch on
 * adParam.getId(): -1 uses static AdParam.reportEvent keyed by adAgentName, any other id uses the
 * adParam's own methods.
 */
package ad.nativeui;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.CountDownTimer;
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
import ads.plaque.RatioFrameLayout;
import lib.button.RippleButton;
import ad.resource.IdRes;
import ad.resource.LayoutRes;
import ad.resource.ResDrawable;
import ad.manager.loader.AdParam;
import ad.manager.loader.AdViewProvider;
import ad.manager.loader.AdManager;
import app.picture.loader.PictureLoader;
import app.feed.api.callback.AdLogger;
import app.util.bytes2.StringHelper;

public class NativeSplashView extends NativeAdView {
    /**
     * True once something displayable is in place, either the media view or a rendered big image;
     * set back to false on every image failure path.
     */
    private boolean ready;
    /**
     * Set by showAd so that an image which loads later can finish the pending show.
     */
    private boolean showRequested;
    /**
     * Kept from showAd so a delayed renderBigImage can pass it back in; a null value makes showAd
     * use the shared ad container.
     */
    private AdViewProvider adViewProvider;
    private View splashView;
    private TextView closeView;
    /**
     * Created in initLayout and started only by showAd, so showAd relies on initLayout having run
     * first.
     */
    private CountDownTimer countDownTimer;


    /**
     * On a null bitmap, marks the ad not ready and reports failure code -13, but only if the
     * adParam is neither finished nor failed yet. Without an id it reports LOADFAIL instead. On
     * success it adds the image, the logo and the source label, then completes any pending show.
     */
    private void renderBigImage(RatioFrameLayout container, final Bitmap bitmap) {
        if (bitmap == null) {
            AdLogger.logInfo("NativeSplashView", "load img failed: bitmap is null");
            ready = false;
            if (adParam.getId() != -1) {
                if (!adParam.finished && !adParam.failed) {
                    adParam.onOpenFailed("", "", "-13", "");
                }
            } else {
                AdParam.reportEvent(adParam.getParam("adAgentName"), AdParam.AdStatus.LOADFAIL, adParam.getCode());
            }
            return;
        }
        ImageView imageView3 = new ImageView(mContext);
        imageView3.setImageBitmap(bitmap);
        imageView3.setId(IdRes.img_big);

        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        lp.gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL;
        // Small images keep their own size instead of being stretched
        if (width < 150 || height < 150) {
            // A 120×300 bitmap, for example, has a width below 150, so it stays 120×300 px and
            // centered instead of filling the container.
            lp.width = width;
            lp.height = height;
        }

        // Only landscape images change the container ratio
        if (width > height) {
            // A 1280×720 bitmap gives a ratio of 1.777…; the 1.0f avoids integer division, which
            // would give 1. Portrait and square bitmaps keep the container's existing ratio.
            container.setRatio(width * 1.0f / height);
        }
        container.addView(imageView3, lp);
        // The logo and source label are added after the image so that they draw on top of it.
        setGGLogo(container);
        // ready must be true before showAd runs, or showAd would only record the request again.
        // showRequested means showAd already ran and was waiting for this image.
        ready = true;
        if (showRequested) {
            showAd(this.adParam, this.adViewProvider);
        }
    }
    /**
     * Adds the ad logo at 30×15 dp in the bottom-right corner, using the ad's own logo bitmap if
     * present and a bundled drawable otherwise. When mAdSource is non-empty, it also adds a
     * half-transparent source label next to the logo.
     */
    private void setGGLogo(FrameLayout container){
        ImageView imageView = new ImageView(mContext);
        if (nativeAdData.mLogoBitmap != null) {
            imageView.setImageBitmap(nativeAdData.mLogoBitmap);
        } else {
            imageView.setImageResource(ResDrawable.bg_guanggao_vigame);
        }
        FrameLayout.LayoutParams lp3 = new FrameLayout.LayoutParams(AdLogger.dpToPx(mContext, 30.0F), AdLogger.dpToPx(mContext, 15.0F));
        lp3.gravity = Gravity.BOTTOM | Gravity.RIGHT;
        imageView.setId(IdRes.img_logo);

        container.addView(imageView, lp3);

        if (!TextUtils.isEmpty(nativeAdData.mAdSource)) {
            TextView tv_source = new TextView(mContext);
            tv_source.setId(IdRes.tv_source);
            tv_source.setBackgroundColor(Color.parseColor("#80000000"));
            tv_source.setText(nativeAdData.mAdSource);
            tv_source.setPadding(AdLogger.dpToPx(mContext, 5.0F), 0, AdLogger.dpToPx(mContext, 5.0F), 0);
            tv_source.setGravity(Gravity.CENTER);
            tv_source.setTextColor(Color.WHITE);
            tv_source.setTextSize(10.0F);
            tv_source.setText(nativeAdData.mAdSource);
            FrameLayout.LayoutParams lp5 = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            lp5.gravity = Gravity.BOTTOM | Gravity.RIGHT;
            lp5.bottomMargin = AdLogger.dpToPx(mContext, 5.0F);
            // 37 dp is the 30 dp logo width plus a 7 dp gap, so the label sits just left of the
            // logo rather than over it.
            lp5.rightMargin = AdLogger.dpToPx(mContext, 37.0F);

            container.addView(tv_source, lp5);
        }
    }
    /**
     * Builds the view tree, binds the ad data and registers the clickable views with nativeAdData.
     * It must run before showAd, because showAd starts the countDownTimer that is created here.
     */
    @Override
    public void initLayout() {
        final LayoutInflater lf;
        final ViewGroup splashView;
        final RatioFrameLayout lRatioFrameLayout;
        TextView contentTV;


        ArrayList<View> clickViews = new ArrayList<>();

        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);

        lf = LayoutInflater.from(mContext);

        // Inflated without a parent; it is attached to this view only at the end, with explicit
        // MATCH_PARENT params.
        splashView = (ViewGroup) lf.inflate(LayoutRes.native_splash_view1, null);
        this.splashView = splashView;
        contentTV = (TextView) splashView.findViewById(IdRes.title_text);
        closeView =  (TextView) splashView.findViewById(IdRes.close_view);
        lRatioFrameLayout = (RatioFrameLayout) splashView.findViewById(IdRes.fl_mediaViewContainer);
        TextView discTV = (TextView) splashView.findViewById(IdRes.dialog_text);
        final RippleButton btn = (RippleButton) splashView.findViewById(IdRes.dialog_dy_btn);
        TextView nameTV = (TextView) splashView.findViewById(IdRes.app_name);
        TextView versionTV = (TextView) splashView.findViewById(IdRes.app_version);
        ImageView iconIV = (ImageView) splashView.findViewById(IdRes.app_icon);

        lRatioFrameLayout.setScreenOrientation(Configuration.ORIENTATION_PORTRAIT);

        // Shows the skip countdown and closes the ad when it runs out
        countDownTimer = new CountDownTimer(4 * 1000, 100) {
            @Override
            public void onTick(long millisUntilFinished) {

                // Milliseconds are truncated to whole seconds and then shown plus one, so the
                // count rounds up: 3950 ms gives 3 and "4s", 999 ms gives 0 and "1s". A tick at a
                // full 4000 ms would give 4 and is skipped, so the label never reads 5s.
                millisUntilFinished = millisUntilFinished / 1000;
                if (closeView != null) {
                    if (millisUntilFinished < 4) {
                        closeView.setVisibility(View.VISIBLE);
                        String text = StringHelper.newBuilder("跳过").append(millisUntilFinished + 1).append("s").toString();
                        closeView.setText(text);
                    }
                }
            }

            @Override
            public void onFinish() {
                // When the timer runs out, the ad closes the same way as a tap on the skip label.
                closeAd();
            }
        };

        View dialogLayoutView = splashView.findViewById(IdRes.dialog_layout);
        // Removes the layout's padding and margins so the dialog area has no inset, on a white
        // background. It becomes the first registered click view.
        FrameLayout.LayoutParams rlp = (FrameLayout.LayoutParams) dialogLayoutView.getLayoutParams();
        dialogLayoutView.setBackgroundColor(Color.WHITE);
        dialogLayoutView.setPadding(0,0,0,0);
        rlp.setMargins(0,0,0,0);
        dialogLayoutView.setLayoutParams(rlp);

        clickViews.add(dialogLayoutView);

        //视图绑定数据
        if (nativeAdData == null) {
            // Without ad data this returns before splashView is added to this view, so nothing is
            // displayed and no views are registered.
            return;
        }
        if (btn != null) {
            btn.setButtonColor(Color.parseColor("#0099FF"));
            btn.setRipplesColor(Color.parseColor("#800099FF"));
        }

        if (nativeAdData.mediaView != null) {
            View v = nativeAdData.mediaView;
            // A View can have only one parent, and addView throws IllegalStateException if the
            // media view is still attached elsewhere.
            if (v.getParent() != null) {
                ((ViewGroup) v.getParent()).removeView(v);
            }
            FrameLayout.LayoutParams l = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            l.gravity = Gravity.CENTER;
            // A media view needs no image download, so the ad is ready at once with a fixed 1.6
            // container ratio.
            ready = true;
            lRatioFrameLayout.setRatio(1.6f);
            AdLogger.logInfo("NativeSplashView","createView has mediaView, ratio=1.6");

            // A null bitmap makes setMediaBackground download the image URL as a blurred backdrop.
            // It is added before the media view so that it draws behind it.
            setMediaBackground(lRatioFrameLayout, null);
            lRatioFrameLayout.addView(v, l);
            setGGLogo(lRatioFrameLayout);
            clickViews.add(v);
        } else {
            String url = getImageUrl();
            Bitmap imgBmp = nativeAdData.bigBitmap;

            // A prefetched bigBitmap is rendered synchronously. Otherwise the URL is loaded
            // asynchronously and renderBigImage runs from the callback through setBigImage.
            if (imgBmp != null) {
                renderBigImage(lRatioFrameLayout, imgBmp);
            } else if (!TextUtils.isEmpty(url)) {
                loadImage(url, new PictureLoader.LoadListener() {
                    @Override
                    public void onLoadSuccess(String picUrl, Bitmap bitmap) {
                        StringHelper.logConcat("load img Success url:", picUrl, "NativeSplashView");
                        setBigImage(NativeSplashView.this, lRatioFrameLayout, bitmap);
                    }

                    @Override
                    public void onLoadFail(String message, String error) {
                        StringHelper.logConcat("load img failed: ", error, "NativeSplashView");
                        // A failed download leaves the ad unready and reports -13 together with
                        // the loader's error text.
                        ready = false;
                        if (adParam.getId() != -1) {
                            adParam.onOpenFailed("-13", error, "", "");
                        } else {
                            AdParam.reportEvent(adParam.getParam("adAgentName"), AdParam.AdStatus.LOADFAIL, adParam.getCode());
                        }
                    }
                });
            } else {
                // With neither a bitmap nor a URL the ad can never become ready, so this reports
                // -12.
                ready = false;
                if (adParam.getId() != -1) {
                    adParam.onOpenFailed("-12", "image url is null", "", "");
                } else {
                    AdParam.reportEvent(adParam.getParam("adAgentName"), AdParam.AdStatus.LOADFAIL, adParam.getCode());
                }
            }
        }

        String description = "";
        String title = "";
        String buttonText = "";
        if (!TextUtils.isEmpty(nativeAdData.mDesc)) {
            description = nativeAdData.mDesc;
        }
        if (!TextUtils.isEmpty(nativeAdData.mTitle)) {
            title = nativeAdData.mTitle;
        } else {
            // The title and, below, the button text fall back to fixed strings, so neither is ever
            // empty after this block.
            title = "猜你喜欢";
        }
        if (!TextUtils.isEmpty(nativeAdData.mButtonText)) {
            buttonText = nativeAdData.mButtonText;
        } else {
            buttonText = "点击查看";
        }

        if (contentTV != null) {
            if (!TextUtils.isEmpty(title)) {
                contentTV.setText(title);
            }
        }
        // Because title is never empty here, this always holds: discTV is shown with the
        // description, or with the title when there is no description.
        if (!TextUtils.isEmpty(description) || !TextUtils.isEmpty(title)) {
            discTV.setVisibility(VISIBLE);
            discTV.setText(TextUtils.isEmpty(description) ? title : description);
        }

        // The button is the last click view. registerViews receives the dialog layout, the media
        // view if there is one, and this button.
        clickViews.add(btn);
        btn.setText(buttonText);

        //设置手机应用图标、名字、版本
        PackageManager pm;
        // labelRes is read as the app name's string resource, or the literal label when it has
        // none. A lookup failure only skips the
        // name, version and icon.
        try {
            pm = this.getContext().getPackageManager();
            // Flag 0 asks for only the basic package info; the version name and applicationInfo
            // come from it.
            PackageInfo pi = pm.getPackageInfo(this.getContext().getPackageName(), 0);
            int icon = pi.applicationInfo.labelRes;
            // 获取 app 名字
            String appName = icon != 0 ? this.getContext().getResources().getString(icon) : String.valueOf(pi.applicationInfo.loadLabel(pm));
            nameTV.setText(appName);
            versionTV.setText(pi.versionName);
            //设置APP图标
            iconIV.setImageDrawable(pi.applicationInfo.loadIcon(pm));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // A click listener makes the root clickable, so taps on empty areas are consumed here
        // instead of reaching views beneath the splash.
        setOnClickListener(new NoOpClickListener());

        closeView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                closeAd();
            }
        });

        // Updates the button text as the ad's download progresses. The failure, installed and
        // finished callbacks act only when the ad had its own button text, while progress updates
        // always show a percentage.
        nativeAdData.mDownloadListener = new NativeAdData.DownloadListener() {

            @Override
            public void onDownloadFailed(int progress, String status) {
                if (!TextUtils.isEmpty(nativeAdData.mButtonText)) {
                    btn.setText(nativeAdData.mButtonText);
                }
            }

            @Override
            public void onInstalled() {
                if (!TextUtils.isEmpty(nativeAdData.mButtonText)) {
                    btn.setText("点击打开");
                }
            }

            @Override
            public void onDownloadFinished() {
                if (!TextUtils.isEmpty(nativeAdData.mButtonText)) {
                    btn.setText("点击安装");
                }
            }

            @Override
            public void onProgressUpdate(int progress) {

                btn.setText("下载" + progress + "%");
            }

        };

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The bound layout is attached last, so registerViews below can read the layout params
        // that this addView assigned.
        addView(splashView, params);

        this.nativeAdData.registerViews((ViewGroup) splashView,clickViews,(FrameLayout.LayoutParams) splashView.getLayoutParams());
    }
    public NativeSplashView(Context context, MixNativeAd m) {
        super(context, m);
    }
    /**
     * imgBmp may be null; the background loader fills the image in later. CENTER_CROP fills the
     * container without distorting the picture.
     */
    private ImageView createBackgroundImage(Context context, Bitmap imgBmp) {
        final ImageView bImg = new ImageView(context);
        bImg.setScaleType(ImageView.ScaleType.CENTER_CROP);
        bImg.setTag("bgImage");
        if (imgBmp != null) {
            bImg.setImageBitmap(imgBmp);
        }
        return bImg;
    }
    public static TextView getCloseView(NativeSplashView nativeSplashView) {
        return nativeSplashView.closeView;
    }
    /**
     * Static so that the anonymous load listener in initLayout can reach the private
     * renderBigImage.
     */
    public static void setBigImage(NativeSplashView nativeSplashView, RatioFrameLayout lRatioFrameLayout, Bitmap bitmap) {
        nativeSplashView.renderBigImage(lRatioFrameLayout, bitmap);
    }

    private void loadImage(String url, final PictureLoader.LoadListener listener) {
        PictureLoader.getLoader().loadPicture(mContext, url, listener);
    }
    /**
     * Stores the flag on the given view and returns the value it stored.
     */
    public static boolean setReady(NativeSplashView nativeSplashView, boolean ready) {
        nativeSplashView.ready = ready;
        return ready;
    }
    /**
     * Stacks a center-cropped background image and a stretched blur drawable over the whole
     * container; -1 is MATCH_PARENT. A given bitmap is shown at once. With null, the ad's image
     * URL is downloaded into the background view, and with no URL nothing is added.
     */
    private void setMediaBackground(RatioFrameLayout container, Bitmap bitmap) {
        if (bitmap != null) {
            ImageView imageView2 = createBackgroundImage(mContext, bitmap);
            container.addView(imageView2, new RatioFrameLayout.LayoutParams(-1, -1));
            ImageView iv = new ImageView(mContext);
            iv.setScaleType(ImageView.ScaleType.FIT_XY);
            iv.setImageResource(ResDrawable.blur);
            container.addView(iv, new RatioFrameLayout.LayoutParams(-1, -1));
        } else {
            String url = getImageUrl();
            if (!TextUtils.isEmpty(url)) {
                ImageView img2 = createBackgroundImage(mContext, null);
                container.addView(img2, new RatioFrameLayout.LayoutParams(-1, -1));
                ImageView iv = new ImageView(mContext);
                iv.setScaleType(ImageView.ScaleType.FIT_XY);
                iv.setImageResource(ResDrawable.blur);
                container.addView(iv, new RatioFrameLayout.LayoutParams(-1, -1));

                // The empty background view is added before the download starts, so the layer
                // order stays fixed even if the load finishes late or fails.
                loadImage(url, new BackgroundImageCallback(img2));
            }
        }
        AdLogger.logInfo("NativeSplashView","setMediaBG end");
    }
    /**
     * Runs on a skip tap and when the countdown ends.
     */
    @Override
    public void closeAd() {
        // Cancelling stops onFinish from calling closeAd a second time after the user has already
        // skipped.
        if (this.countDownTimer != null) {
            this.countDownTimer.cancel();
        }
        if (adParam.getId() != -1) {
            this.adParam.reportExposure();
        } else {
            // Without an id, the whole lifecycle is reported at close time: load success, show,
            // then close, in that order.
            AdParam.reportEvent(adParam.getParam("adAgentName"), AdParam.AdStatus.LOADSUCC, adParam.getCode());
            AdParam.reportEvent(adParam.getParam("adAgentName"), AdParam.AdStatus.SHOW, adParam.getCode());
            AdParam.reportEvent(adParam.getParam("adAgentName"), AdParam.AdStatus.CLOSE, adParam.getCode());

        }

        // Called after the reports so that they go out before the base class tears the ad down.
        super.closeAd();
    }
    @Override
    public void showAd(AdParam iADParam, AdViewProvider adViewProvider1) {
        this.adViewProvider = adViewProvider1;
        showRequested = true;
        this.adParam = iADParam;
        if (ready) {
            // A view that already has a parent cannot be added again, so this logs and returns.
            // That also keeps the timer from being started twice.
            if (getParent() != null) {
                AdLogger.logError("NativeSplashView","不知道从哪里来的parent：" + this);
                return;
            }

            FrameLayout.LayoutParams parentLp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            parentLp.gravity = Gravity.CENTER;
            setLayoutParams(parentLp);
            // A given provider places the view under the "natSplash" key; otherwise it goes into
            // the shared AdManager container for that key.
            if (adViewProvider1 != null) {
                adViewProvider1.addADView(this, "natSplash");
            } else {
                ViewGroup adContainer = AdManager.getShared().getAdContainer("natSplash");
                adContainer.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
            if (adParam.getId() != -1) {
                adParam.markShown();
            } else {
                AdParam.reportEvent(adParam.getParam("adAgentName"), AdParam.AdStatus.SELFSHOW, adParam.getCode());
            }
            // The countdown starts only after the view is attached, so its four seconds run while
            // the ad is visible.
            countDownTimer.start();
        }
    }
}
