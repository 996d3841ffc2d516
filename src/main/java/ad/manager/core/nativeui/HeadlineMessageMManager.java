/*
 * Renders a native interstitial ad into one of two inflated layouts, chosen by the style value
 * given to the constructor, and fills title, source, description, logo, big image or image strip,
 * media view and call-to-action button from the ad data. showAd is the main path: it fills the
 * views, falls back to the icon as the big image when no picture can be had, sizes the view
 * through setLayout, marks and reports exposure, attaches the view and registers it for clicks.
 * The deprecated renderView methods fill through fillData or from a preloaded bitmap list instead.
 * The imageMissing flag carries the image outcome to the later icon callback, which uses it to
 * place the icon either in its slot or as the big image. closeAd notifies an optional listener and
 * recycles the blurred icon copy.
 */
package ad.manager.core.nativeui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import app.util.bytes2.StringHelper;
import app.feed.api.callback.AdLogger;
import ad.manager.loader.AdManager;
import ad.manager.loader.AdParam;
import ad.manager.loader.AdViewProvider;
import ad.nativeui.MixNativeAd;
import ad.nativeui.NativeAdView;
import ad.resource.IdRes;
import ad.resource.LayoutRes;
import app.picture.loader.BitmapLoader;
import app.picture.loader.PictureLoader;
import nativead.data.NativeAdData;
import pl.droidsonroids.gif.GifImageView;

/**
 *
 *原生插屏
 *
 */

public class HeadlineMessageMManager extends NativeAdView {
    /**
     * Log tag, also used as the prefix of the error logged when showAd has no ad data.
     */
    private String TAG = "NativeMsgView";
    private RelativeLayout adContentLayout;
    private LinearLayout titleLayout;
    private RelativeLayout middleLayout;
    private ImageView iconView;
    private TextView titleView;
    private TextView descView;
    private TextView buttonView;
    private TextView sourceView;
    private ImageView logoView;
    private ImageView closeView;

    private ImageView bigImageView;
    private ImageView bgBigImageView;
    private ImageView blurImageView;
    /**
     * RGB_565 mutable copy of the icon shown in the background image view when the big image is
     * missing; closeAd recycles it and sets it to null.
     */
    private Bitmap blurBitmap;

    /**
     * Frame params last built by setLayout and installed on this view; null until setLayout runs a
     * sizing branch.
     */
    private FrameLayout.LayoutParams layoutParams;

    private FrameLayout mediaContainer;
    private ClickCloseListener closeListener;

    /**
     * Set true when no big image could be obtained; icon callbacks read it to show the icon as the
     * big image instead of in the icon slot. Nothing here resets it to false.
     */
    private boolean imageMissing;

    public static int NATIVE_MAG_ALL_TYPE = 0;//大图，插屏（资源文件用R.layout.native_all_msg）

    /**
     * Selects the native_msg_all_no_button layout; setLayout compares defStyle with the literals 0
     * and 1, which match these two values.
     */
    public static int NATIVE_MAG_ALL_NO_TYPE = 1;

    /**
     * Kept from the constructor so setLayout picks the sizing branch that matches the inflated
     * layout; any value other than 0 or 1 inflates nothing, so every view lookup returns null.
     */
    private int defStyle;

    /**
     * Defaults to style 0 and no ad; each short constructor chains to the four-argument one.
     */
    public HeadlineMessageMManager(Context context) {
        this(context, null, 0, null);
    }

    public HeadlineMessageMManager(Context context, int defStyleAttr) {
        this(context, null, defStyleAttr, null);
    }

    public HeadlineMessageMManager(Context context, MixNativeAd nativeAd) {
        this(context, null, 0, nativeAd);
    }

    public HeadlineMessageMManager(Context context, int defStyleAttr, MixNativeAd nativeAd) {
        this(context, null, defStyleAttr, nativeAd);
    }

    /**
     * The cast throws ClassCastException if the params are of another type; setLayout installs
     * FrameLayout params, and showAd hands this result to registerView.
     */
    @Override
    public FrameLayout.LayoutParams getLayoutParams() {
        return (FrameLayout.LayoutParams) super.getLayoutParams();
    }

    /**
     * Inflates the layout for the style into this view, then caches the child views that every
     * fill and sizing method writes to.
     */
    public HeadlineMessageMManager(Context context, AttributeSet attrs, int defStyleAttr, MixNativeAd nativeAd) {
        super(context, attrs, defStyleAttr, nativeAd);
        this.defStyle = defStyleAttr;

        if (defStyleAttr == NATIVE_MAG_ALL_TYPE) {
            Log.i(TAG, "defStyleAttr = " + defStyleAttr);
            LayoutInflater
                    .from(context)
                    .inflate(LayoutRes.native_all_msg, this, true);
        } else if (defStyleAttr == NATIVE_MAG_ALL_NO_TYPE) {
            Log.i(TAG, "defStyleAttr = " + defStyleAttr);
            LayoutInflater
                    .from(context)
                    .inflate(LayoutRes.native_msg_all_no_button, this, true);
        }

        // findViewById returns null for any id the inflated layout lacks; only closeView is
        // null-checked before use.
        iconView = (ImageView) findViewById(IdRes.img_icon);
        adContentLayout = (RelativeLayout) findViewById(IdRes.rl_adContent);
        titleLayout = (LinearLayout) findViewById(IdRes.ll_tittle);
        middleLayout = (RelativeLayout) findViewById(IdRes.rl_middle);
        titleView = (TextView) findViewById(IdRes.tv_tittle);
        buttonView = (TextView) findViewById(IdRes.dialog_btn);
        descView = (TextView) findViewById(IdRes.tv_desc);
        sourceView = (TextView) findViewById(IdRes.tv_source);
        bigImageView = (ImageView) findViewById(IdRes.img_big);
        bgBigImageView = (ImageView) findViewById(IdRes.bg_img_big);
        blurImageView = (ImageView) findViewById(IdRes.bg_img_blur);
        mediaContainer = (FrameLayout) findViewById(IdRes.fl_mediaViewContainer);
        logoView = (ImageView) findViewById(IdRes.img_logo);
        closeView = (ImageView) findViewById(IdRes.img_close);


        GifImageView gifBorder = (GifImageView) findViewById(IdRes.gif_border);

        // Routes taps on the close image to closeAd, which also fires the optional
        // ClickCloseListener.
        if (closeView != null) {
            closeView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    closeAd();
                }
            });
        }

    }

    /**
     * The ad data must be a MixNativeAd or the cast throws; the adParam field is taken from the
     * ad's own mADParam, while filling and sizing use the adParam argument.
     */
    @Deprecated
    public void renderView(NativeAdData nativeAdData, AdParam adParam) {
        this.nativeAdData = (MixNativeAd) nativeAdData;
        this.adParam = ((MixNativeAd) nativeAdData).mADParam;
        fillData(nativeAdData, adParam);
        setLayout(adParam);
    }

    /**
     * Call order matters: fill views, size with setLayout, mark and report exposure, attach, then
     * register the view for clicks with the final layout params.
     */
    @Override
    public void showAd(AdParam adParam, AdViewProvider adViewProvider) {
        super.showAd(adParam, adViewProvider);
        this.adParam = adParam;

        // Without ad data nothing is drawn; the failure goes to adParam when one is given, and the
        // method returns before attaching anything.
        if (null == nativeAdData) {
            AdLogger.logError("ad-manager", TAG + " showAd error nativeAdData is null");
            if (null != adParam) adParam.onOpenFailed("-19", "", "", "");
            return;
        }


        // A missing title hides the icon as well, since both sit in the title row.
        if (nativeAdData.mTitle != null) {
            titleView.setText(nativeAdData.mTitle);
        } else {
            iconView.setVisibility(View.GONE);
            titleView.setVisibility(View.GONE);
        }

        if (nativeAdData.mAdSource != null) {
            sourceView.setText(nativeAdData.mAdSource);
        } else {
            sourceView.setVisibility(View.GONE);
        }

        if (nativeAdData.mDesc != null) {
            descView.setText(nativeAdData.mDesc);
        } else {
            descView.setVisibility(View.GONE);
        }

        // With no logo bitmap the logo view keeps whatever the layout gives it; it is not hidden.
        if (nativeAdData.mLogoBitmap != null) {
            logoView.setImageBitmap(nativeAdData.mLogoBitmap);
        }


        // Picks the big image in order: cached bigBitmap, else the first URL of mImageList loaded
        // asynchronously, else none (imageMissing). Each path calls loadIcon only once the image
        // outcome is known, so the icon callback sees the right imageMissing value.
        if (nativeAdData.bigBitmap != null) {
            bigImageView.setImageBitmap(nativeAdData.bigBitmap);
            loadIcon();
        } else if (nativeAdData.mImageList != null && nativeAdData.mImageList.size() != 0) {
            // Only the first URL is used here; a successful bitmap is cached in bigBitmap so a
            // later render skips the load, and a null bitmap counts as missing.
            PictureLoader.getLoader().loadPicture(getContext(), nativeAdData.mImageList.get(0), new PictureLoader.LoadListener() {
                @Override
                public void onLoadSuccess(String picUrl, Bitmap bmp) {
                    if (bmp != null) {
                        nativeAdData.bigBitmap = bmp;
                        bigImageView.setImageBitmap(nativeAdData.bigBitmap);
                        loadIcon();
                    } else {
                        imageMissing = true;
                        loadIcon();
                    }
                }

                @Override
                public void onLoadFail(String picUrl, String reason) {
                    imageMissing = true;
                    loadIcon();
                }
            });


        } else {
            imageMissing = true;
            loadIcon();
        }


        // A view can have only one parent, so the media view is detached from any previous parent
        // before being added full-size to mediaContainer; any throwable is only printed and the
        // rest of showAd still runs.
        try {
            View mediaView = nativeAdData.mediaView;
            if (mediaView != null) {
                if (mediaView.getParent() != null) {
                    ((ViewGroup) mediaView.getParent()).removeView(mediaView);
                }
                mediaContainer.addView(mediaView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }


        // Falls back to a default download label when the button text is null or empty.
        buttonView.setText(!TextUtils.isEmpty(nativeAdData.mButtonText) ? nativeAdData.mButtonText : "点击下载");
        // Replaces any earlier listener on the ad data; each download event rewrites the button
        // label, e.g. onDownloadProgress(42) shows "下载42%".
        nativeAdData.mDownloadListener = new NativeAdData.AdListener() {
            @Override
            public void onDownloadFailed(int percent, String reason) {
                buttonView.setText("点击下载");
            }

            @Override
            public void onInstallFinished() {
                buttonView.setText("点击打开");
            }

            @Override
            public void onDownloadProgress(int percent) {
                buttonView.setText("下载" + percent + "%");
            }

            @Override
            public void onDownloadFinished() {
                buttonView.setText("点击安装");
            }

        };

        // Sizing runs before the exposure calls and before registerView, which reads the params
        // setLayout installs.
        setLayout(adParam);

        adParam.markShown();
        adParam.reportExposure();
        // Uses the caller's provider when given, otherwise attaches through the shared AdManager;
        // both receive the tag "msg".
        if (null != adViewProvider) {
            adViewProvider.addADView(this, "msg");
        } else {
            AdManager.getShared().attachView(this, "msg");
        }

        // This view is the only entry in the click-view list.
        ArrayList<View> adViews = new ArrayList<>();
        adViews.add(this);
        nativeAdData.registerView(this, adViews, getLayoutParams());
    }


    /**
     * Loads the icon URL; with imageMissing the icon is shown as the big image, otherwise in the
     * icon slot; without a URL or on failure the icon view is hidden.
     */
    private void loadIcon() {
        if(nativeAdData != null && nativeAdData.mIconUrl != null){
            BitmapLoader.getLoader().loadBitmap(getContext(), nativeAdData.mIconUrl, new BitmapLoader.LoadCallback() {
                @Override
                public void onLoadSuccess(String s, Bitmap bitmap) {
                    // Fallback: the icon is drawn FIT_CENTER over a 50% black background in the
                    // big image view, a 565 copy fills the background image view, the blur overlay
                    // is shown and the icon is cached as bigBitmap.
                    if (imageMissing) {
                        iconView.setVisibility(GONE);
                        blurBitmap = bitmap.copy(Bitmap.Config.RGB_565, true);
                        bgBigImageView.setImageBitmap(blurBitmap);
                        blurImageView.setVisibility(VISIBLE);

                        bigImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                        bigImageView.setImageBitmap(bitmap);
                        bigImageView.setBackgroundColor(Color.parseColor("#80000000"));

                        nativeAdData.bigBitmap = bitmap;

                    } else {
                        iconBitmap = bitmap;
                        iconView.setImageBitmap(iconBitmap);
                    }
                }

                @Override
                public void onLoadFail(String s, String s1) {
                    // On failure only the icon view is hidden; if imageMissing is set the big
                    // image area stays empty.
                    iconView.setVisibility(View.GONE);
                }
            });

        }else{
            iconView.setVisibility(View.GONE);
        }

    }

    /**
     * Fill path for the deprecated two-argument renderView; unlike showAd it reports image loading
     * to adParam through onLoaded or onLoadFailed and leaves sourceView untouched.
     */
    private void fillData(NativeAdData nativeAdData, final AdParam adParam) {
        if(nativeAdData.getTitle() != null){
        titleView.setText(nativeAdData.getTitle());
        }else{
            iconView.setVisibility(View.GONE);
            titleView.setVisibility(View.GONE);
        }
        if(nativeAdData.getDesc() != null) {
            descView.setText(nativeAdData.getDesc());
        }else{
            descView.setVisibility(View.GONE);
        }
        if(nativeAdData.mLogoBitmap != null){
        logoView.setImageBitmap(nativeAdData.mLogoBitmap);
        }
        // A cached bitmap is shown without calling adParam.onLoaded; one URL goes to the big image
        // view, several URLs build a strip in mediaContainer.
        if (nativeAdData.bigBitmap != null) {
            bigImageView.setImageBitmap(nativeAdData.bigBitmap);
        } else if (nativeAdData.mImageList != null && !nativeAdData.mImageList.isEmpty()){
            if(nativeAdData.mImageList.size() == 1){

                BitmapLoader.getLoader().loadBitmap(getContext(), nativeAdData.mImageList.get(0), new BitmapLoader.LoadCallback() {
                    @Override
                    public void onLoadSuccess(String s, Bitmap bitmap) {
                        // Caches the loaded bitmap on the ad so later renders reuse it.
                        nativeAdData.bigBitmap = bitmap;
                        bigImageView.setImageBitmap(bitmap);
                        adParam.onLoaded();
                    }

                    @Override
                    public void onLoadFail(String s, String s1) {
                        adParam.onLoadFailed("", "", "", StringHelper.concat("Image load failed,", s1));

                    }
                });
            }else if (nativeAdData.mImageList.size() != 1){
                // Builds a horizontal strip whose children share the width equally (weight 1
                // each). Children are appended in load-completion order, not list order; onLoaded
                // fires when the child count reaches the list size, e.g. after the third success
                // for three URLs. Each failed URL calls onLoadFailed once, and then the count
                // never reaches the size, so onLoaded is not called.
                final LinearLayout layout = new LinearLayout(getContext());
                layout.setOrientation(LinearLayout.HORIZONTAL);
                final LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT);
                linearLayoutParams.weight = 1;
                for(String s : nativeAdData.mImageList){
                    BitmapLoader.getLoader().loadBitmap(getContext(), s, new BitmapLoader.LoadCallback() {
                        @Override
                        public void onLoadSuccess(String s, Bitmap bitmap) {
                            ImageView imageView = new ImageView(getContext());
                            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                            imageView.setImageBitmap(bitmap);
                            layout.addView(imageView, linearLayoutParams);
                            if(layout.getChildCount() == nativeAdData.mImageList.size()){
                                adParam.onLoaded();
                            }
                        }

                        @Override
                        public void onLoadFail(String s, String s1) {
                            adParam.onLoadFailed("", "", "", StringHelper.concat("Image load failed,", s1));
                        }
                    });
                }

                // The strip is added at once, before any bitmap arrives; a media view added later
                // shares the same container.
                mediaContainer.addView(layout, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            }
        }else {
            imageMissing = true;
        }
        // The icon loads in parallel with the images; imageMissing is true here only when the
        // image list is null or empty, so a failed image load does not switch the icon to the big
        // image.
        if(nativeAdData.mIconUrl != null){
            BitmapLoader.getLoader().loadBitmap(getContext(), nativeAdData.mIconUrl, new BitmapLoader.LoadCallback() {
                @Override
                public void onLoadSuccess(String s, Bitmap bitmap) {
                    if (imageMissing) {
                        // Qualified with the outer instance because the parameter nativeAdData
                        // shadows the field; renderView set that field before calling fillData.
                        HeadlineMessageMManager.this.nativeAdData.bigBitmap = bitmap;
                        iconView.setVisibility(View.GONE);

                        blurBitmap = bitmap.copy(Bitmap.Config.RGB_565, true);
                        bgBigImageView.setImageBitmap(blurBitmap);
                        blurImageView.setVisibility(View.VISIBLE);

                        bigImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                        bigImageView.setImageBitmap(bitmap);
                        bigImageView.setBackgroundColor(Color.parseColor("#80000000"));

                    } else {

                        iconBitmap = bitmap;
                        iconView.setImageBitmap(iconBitmap);
                    }
                }

                @Override
                public void onLoadFail(String s, String s1) {
                    iconView.setVisibility(View.GONE);
                }
            });
        }else{
            iconView.setVisibility(View.GONE);
        }



        try {
            View mediaView = nativeAdData.getMediaView();
            if (mediaView != null) {
                if (mediaView.getParent() != null) {
                    ((ViewGroup) mediaView.getParent()).removeView(mediaView);
                }
                mediaContainer.addView(mediaView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }

        // Same default label and download-label listener as in showAd.
        buttonView.setText(!TextUtils.isEmpty(nativeAdData.getButtonText()) ? nativeAdData.getButtonText() : "点击下载");
        nativeAdData.mDownloadListener = new NativeAdData.AdListener() {
            @Override
            public void onDownloadFailed(int percent, String reason) {
                buttonView.setText("点击下载");
            }

            @Override
            public void onInstallFinished() {
                buttonView.setText("点击打开");
            }

            @Override
            public void onDownloadProgress(int percent) {
                buttonView.setText("下载" + percent + "%");
            }

            @Override
            public void onDownloadFinished() {
                buttonView.setText("点击安装");
            }

        };

    }

    /**
     * Deprecated path that takes already decoded bitmaps, so no image load or onLoaded call
     * happens; the caller's list is cleared once its bitmaps are placed.
     */
    @Deprecated
    public void renderView(NativeAdData nativeAdData, AdParam adParam, List<Bitmap> imageList) {
        this.nativeAdData = (MixNativeAd) nativeAdData;
        this.adParam = ((MixNativeAd) nativeAdData).mADParam;

        if(nativeAdData.getTitle() != null){
            titleView.setText(nativeAdData.getTitle());
        }else{
            iconView.setVisibility(View.GONE);
            titleView.setVisibility(View.GONE);
        }

        if (nativeAdData.mAdSource != null) {
            sourceView.setText(nativeAdData.mAdSource);
        } else {
            sourceView.setVisibility(View.GONE);
        }

        if(nativeAdData.getDesc() != null) {
            descView.setText(nativeAdData.getDesc());
        }else{
            descView.setVisibility(View.GONE);
        }

        if(nativeAdData.mLogoBitmap != null){
            logoView.setImageBitmap(nativeAdData.mLogoBitmap);
        }

        // One bitmap goes to the big image view; two or more make an equal-width strip in list
        // order inside mediaContainer; a null or empty list sets imageMissing before the icon load
        // starts.
        if (imageList != null && imageList.size() != 0) {
            if (imageList.size() == 1) {
                bigImageView.setImageBitmap((Bitmap) imageList.get(0));
                imageList.clear();
            } else {

                final LinearLayout layout = new LinearLayout(getContext());
                layout.setOrientation(LinearLayout.HORIZONTAL);
                final LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT);
                linearLayoutParams.weight = 1;
                for (Bitmap bitmap : imageList) {

                    ImageView imageView = new ImageView(getContext());
                    imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                    imageView.setImageBitmap(bitmap);
                    layout.addView(imageView, linearLayoutParams);

                }

                imageList.clear();
                mediaContainer.addView(layout, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            }
        }else {
            imageMissing = true;
        }

        // Same icon placement rules as loadIcon: shown as the big image when imageMissing,
        // otherwise in the icon slot.
        if(nativeAdData.mIconUrl != null){
            BitmapLoader.getLoader().loadBitmap(getContext(), nativeAdData.mIconUrl, new BitmapLoader.LoadCallback() {
                @Override
                public void onLoadSuccess(String s, Bitmap bitmap) {
                    if (imageMissing) {
                        iconView.setVisibility(View.GONE);

                        blurBitmap = bitmap.copy(Bitmap.Config.RGB_565, true);
                        bgBigImageView.setImageBitmap(blurBitmap);
                        blurImageView.setVisibility(View.VISIBLE);

                        bigImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                        bigImageView.setImageBitmap(bitmap);
                        bigImageView.setBackgroundColor(Color.parseColor("#80000000"));

                        HeadlineMessageMManager.this.nativeAdData.bigBitmap = bitmap;

                    } else {

                        iconBitmap = bitmap;
                        iconView.setImageBitmap(iconBitmap);
                    }
                }

                @Override
                public void onLoadFail(String s, String s1) {
                    iconView.setVisibility(View.GONE);
                }
            });
        }else{
            iconView.setVisibility(View.GONE);
        }



        try {
            View mediaView = nativeAdData.getMediaView();
            if (mediaView != null) {
                if (mediaView.getParent() != null) {
                    ((ViewGroup) mediaView.getParent()).removeView(mediaView);
                }
                mediaContainer.addView(mediaView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }


        buttonView.setText(!TextUtils.isEmpty(nativeAdData.getButtonText()) ? nativeAdData.getButtonText() : "点击下载");
        nativeAdData.mDownloadListener = new NativeAdData.AdListener() {
            @Override
            public void onDownloadFailed(int percent, String reason) {
                buttonView.setText("点击下载");
            }

            @Override
            public void onInstallFinished() {
                buttonView.setText("点击打开");
            }

            @Override
            public void onDownloadProgress(int percent) {
                buttonView.setText("下载" + percent + "%");
            }

            @Override
            public void onDownloadFinished() {
                buttonView.setText("点击安装");
            }

        };

        // This path calls setLayout itself; the other renderView calls it after fillData.
        setLayout(adParam);

    }

    /**
     * Sizes every child from adWidth with integer arithmetic, so results truncate. For adWidth 720
     * in style 0 the frame is 720x720, the title row is 54 high with top margin 426+84+12=522, the
     * middle block is 720x426 with top margin 90, and the button is 360x132 (79200/598 truncated)
     * with text size about 52.98px.
     */
    private void setLayout(AdParam adParam) {
        this.adParam = adParam;


        //******初始设置是正方形，然后根据参数或做出修改************
        DisplayMetrics dm = this.getResources().getDisplayMetrics();//屏幕参数信息
        // The default size is a square with the shorter screen side, so portrait and landscape get
        // the same size. A positive "width" parameter overrides it; zero or a negative value keeps
        // the default. Both styles derive their height from the width, as their children scale
        // with the width only, so "height" is only logged.
        int adWidth = Math.min(dm.widthPixels, dm.heightPixels);//原生广告默认宽（正方形），竖屏为竖屏宽，横屏为横屏高度
        if (adParam.getIntParam("width") > 0) adWidth = adParam.getIntParam("width");

        int adHeight = adWidth;//原生广告默认高 （与宽度一样）
        if (adParam.getIntParam("height") > 0) adHeight = adParam.getIntParam("height");

        // x and y become the left and top margins of the frame params; missing parameters are
        // passed through as returned by getIntParam.
        int adX = adParam.getIntParam("x");
        int adY = adParam.getIntParam("y");

        Log.i(TAG, StringHelper.builder("width=")
                      .append(adParam.getIntParam("width"))
                      .append(",height=").append(adParam.getIntParam("height"))
                      .append(",x=").append(adParam.getIntParam("x"))
                      .append(",y=").append(adParam.getIntParam("y"))
                      .toString());

        RelativeLayout.LayoutParams relativeLayoutParams;//相对布局参数

        // Style 0: square frame of side adWidth, with title row and description placed under the
        // middle image block and the button centred at the bottom at half the width.
        if(defStyle == 0){
            this.layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.width = adWidth;//宽
            layoutParams.height = adWidth;
            layoutParams.leftMargin = adX;//边距
            layoutParams.topMargin = adY;//边距

            relativeLayoutParams = new RelativeLayout.LayoutParams(adWidth, RelativeLayout.LayoutParams.WRAP_CONTENT);
            adContentLayout.setLayoutParams(relativeLayoutParams);

            relativeLayoutParams = new RelativeLayout.LayoutParams(adWidth, adWidth * 18 * 3 / 720);
            relativeLayoutParams.topMargin = 426 * adWidth / 720 + adWidth * 28 * 3 / 720 + adWidth * 4 * 3 / 720;
            relativeLayoutParams.leftMargin = AdLogger.dpToPx(getContext(), 10);
            relativeLayoutParams.rightMargin = AdLogger.dpToPx(getContext(), 10);
            titleLayout.setLayoutParams(relativeLayoutParams);
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, adWidth * 30 / 720);

            relativeLayoutParams = new RelativeLayout.LayoutParams(adWidth, adWidth * 426 / 720);
            relativeLayoutParams.leftMargin = AdLogger.dpToPx(getContext(), 10);
            relativeLayoutParams.rightMargin = AdLogger.dpToPx(getContext(), 10);
            relativeLayoutParams.topMargin = adWidth * 30 * 3 / 720;
            middleLayout.setLayoutParams(relativeLayoutParams);

            relativeLayoutParams = new RelativeLayout.LayoutParams(adWidth, adWidth * 28 * 3 / 720);
            relativeLayoutParams.leftMargin = AdLogger.dpToPx(getContext(), 10);
            relativeLayoutParams.rightMargin = AdLogger.dpToPx(getContext(), 10);
            relativeLayoutParams.bottomMargin = adWidth * 2 * 3 / 720;
            descView.setLayoutParams(relativeLayoutParams);
            descView.setTextSize(TypedValue.COMPLEX_UNIT_PX, adWidth * 33 / 720);
            
            relativeLayoutParams = new RelativeLayout.LayoutParams(adWidth / 2, adWidth * 110 / 598);
            buttonView.setTextSize(TypedValue.COMPLEX_UNIT_PX, adWidth * 110f / 598f * 4 / 10);
            relativeLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            relativeLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            relativeLayoutParams.topMargin = adWidth * 3 * 5 / 720;
            buttonView.setLayoutParams(relativeLayoutParams);

        }else if(defStyle == 1){
            
            this.layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.width = adWidth;
            layoutParams.height = adWidth * 3 / 4;
            layoutParams.leftMargin = adX;
            layoutParams.topMargin = adY;

            relativeLayoutParams = new RelativeLayout.LayoutParams(adWidth, RelativeLayout.LayoutParams.WRAP_CONTENT);
            adContentLayout.setLayoutParams(relativeLayoutParams);

            relativeLayoutParams = new RelativeLayout.LayoutParams(adWidth,adWidth * 18 * 3 / 720);
            relativeLayoutParams.leftMargin = AdLogger.dpToPx(getContext(), 10);
            relativeLayoutParams.rightMargin = AdLogger.dpToPx(getContext(), 10);
            titleLayout.setLayoutParams(relativeLayoutParams);
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, adWidth * 40 / 720);

            relativeLayoutParams = new RelativeLayout.LayoutParams(adWidth, adWidth * 426 / 720);
            middleLayout.setLayoutParams(relativeLayoutParams);

            relativeLayoutParams = new RelativeLayout.LayoutParams(adWidth, adWidth * 28 * 3 / 720);
            relativeLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            descView.setTextSize(TypedValue.COMPLEX_UNIT_PX, adWidth * 33 / 720);
            // Caps the description width at 13 ems so it stays clear of the right-aligned button.
            descView.setMaxEms(13);

            relativeLayoutParams = new RelativeLayout.LayoutParams(adWidth / 3,adWidth * 110 / 598);
            buttonView.setTextSize(TypedValue.COMPLEX_UNIT_PX, adWidth * 110f / 598f * 4 / 10);
            relativeLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            relativeLayoutParams.bottomMargin = adWidth * 3 * 5 / 720;
            relativeLayoutParams.rightMargin = adWidth * 3 * 3 / 720;
            buttonView.setLayoutParams(relativeLayoutParams);
        }
        
        // Skipped when no branch ran on the first call, leaving the view's existing params in
        // place.
        if(layoutParams != null)this.setLayoutParams(layoutParams);
    }

    /**
     * Runs the base close first, then the optional listener, then recycles the blurred copy;
     * nulling the field makes a second close skip the recycle.
     */
    @Override
    public void closeAd() {
        super.closeAd();

        if (closeListener != null) closeListener.closeClicked();

        if (blurBitmap != null && !blurBitmap.isRecycled()) {
            blurBitmap.recycle();
            blurBitmap = null;
        }
    }

    /**
     * Registers the callback closeAd fires after the base close; a later call replaces the earlier
     * listener.
     */
    @Deprecated
    public void setClickCloseListener(ClickCloseListener closeListener) {
        this.closeListener = closeListener;
    }

    /**
     * Returns the container that holds the media view or the multi-image strip.
     */
    public ViewGroup getMediaViewContainer() {
        return mediaContainer;
    }

    /**
     * Reports exposure again on every attach to a window, in addition to the report in showAd;
     * nothing is reported until adParam has been set.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (null != adParam) adParam.reportExposure();
    }

    /**
     * Callback fired from closeAd after the base close logic runs.
     */
    public interface ClickCloseListener {
        void closeClicked();
    }
}
