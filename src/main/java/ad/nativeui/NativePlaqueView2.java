/*
 * Builds and shows a full-screen interstitial ad dialog from native ad data. initLayout picks a
 * layout from the sub-style, inflates it, fills in the texts, and places either the ad's own media
 * view or a big image with a blurred backdrop and an ad logo. If the image is still downloading
 * when showAd runs, showAd only records the request in showPending. addBigImage then calls showAd
 * again once mediaReady becomes true. initLayout must run first, because showAd uses contentView
 * and closeButton. closeAd reports the close and stops the button pulse.
 */
package ad.nativeui;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;

import app.util.bytes2.StringHelper;
import app.feed.api.callback.AdLogger;
import app.picture.loader.PictureLoader;
import ad.manager.loader.AdParam;
import ad.manager.loader.AdViewProvider;
import ad.sdk.res.base.R;
import nativead.data.NativeAdData;
import lib.button.RippleButton;
import ads.plaque.RatioFrameLayout;

public class NativePlaqueView2 extends NativeAdView {
    /**
     * Root of the inflated layout. initLayout adds it as this view's only child, and showAd relies
     * on that when it checks for exactly one child.
     */
    private View contentView;
    /**
     * Counts pre-draw passes of the landscape width adjuster. The listener removes itself on the
     * pass where this is 2, so its body runs at most three times.
     */
    private int preDrawCount;
    private int layoutId;
    /**
     * Sub-style chosen by initLayout, from 1 to 15; any other value is stored back as 3. It
     * selects the layout and the sizing rules throughout.
     */
    private int style;
    /**
     * Top margin in pixels, from the "y" parameter. When it is positive, showAd pins the dialog
     * that far from the top instead of centering it.
     */
    private int delayY;
    /**
     * The ActivityInfo landscape or portrait constant, set from the display shape in initLayout.
     * setMediaBackground compares it with 1, the portrait value.
     */
    private int orientation;
    /**
     * Display size in pixels. screenHeight is also the start offset of the style 15 slide-in.
     */
    private int screenHeight;
    private int screenWidth;
    /**
     * Set by every showAd call, so that a later successful image load in addBigImage can finish a
     * show that had to wait.
     */
    private boolean showPending;
    /**
     * True once a media view or big image is in place. showAd shows nothing until it is.
     */
    private boolean mediaReady;
    private ImageView closeButton;
    /**
     * Kept from showAd so the deferred show from addBigImage can reuse it.
     */
    private AdViewProvider adContainer;
    /**
     * Pulse animation of the action button, created only for styles other than 15. closeAd cancels
     * it.
     */
    private AnimatorSet pulseSet;

    public NativePlaqueView2(Context context, MixNativeAd adData) {
        super(context, adData);
    }

    /**
     * Returns the close button delay in ms from the "xdelay" parameter. Negative values become
     * 1000, so -1 gives one second, while 0 makes showAd reveal the button at once.
     */
    private int getDelayMillis(AdParam param) {
        int delay = param.getIntParam("xdelay");
        if (delay < 0) return 1000;
        return delay;
    }

    /**
     * Returns a center-cropped image tagged "bgImage". With no bitmap it shows a half-transparent
     * black fill instead, which serves as a placeholder until an image loads.
     */
    private ImageView createBgImage(Context context, Bitmap bitmap) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setTag("bgImage");
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
        } else {
            imageView.setBackgroundColor(Color.parseColor("#80000000"));
        }
        return imageView;
    }

    private void loadImage(String url, PictureLoader.LoadListener callback) {
        PictureLoader.getLoader().loadPicture(this.mContext, url, callback);
    }

    /**
     * Lays a copy of the ad image under a blur overlay to fill the media area around the main
     * picture. Both views are added before the caller adds the main image, so they sit beneath it.
     */
    private void setMediaBackground(RatioFrameLayout mediaLayout, Bitmap bitmap) {
        if (bitmap != null) {
            // Divides width by height as floats to avoid integer division; 800x400 gives 2.0.
            float ratio = 1.0f * ((float) bitmap.getWidth()) / ((float) bitmap.getHeight());
            if (orientation == 1) {
                if (style < 9) {
                    // In portrait with styles below 9, the backdrop is added only for images
                    // narrower than 1.25 or under 150 px on a side, and the area is then forced to
                    // 1.25. A 400x400 image (ratio 1.0) gets it; an 800x400 image (ratio 2.0) gets
                    // nothing here.
                    if (ratio < 1.25f || bitmap.getWidth() < 150 || bitmap.getHeight() < 150) {
                        AdLogger.logInfo("NewNativePlaqueView", "screenOrientation is SCREEN_ORIENTATION_PORTRAIT, ratio=" + 1.25f);
                        mediaLayout.setRatio(1.25f);
                        mediaLayout.addView(createBgImage(this.mContext, bitmap), new FrameLayout.LayoutParams(-1, -1));
                        ImageView blurView2 = new ImageView(this.mContext);
                        blurView2.setScaleType(ImageView.ScaleType.FIT_XY);
                        blurView2.setImageResource(R.drawable.blur);
                        mediaLayout.addView(blurView2, new FrameLayout.LayoutParams(-1, -1));
                    }
                } else {
                    // Styles 9 and above in portrait, and every style in landscape, always get the
                    // backdrop at the area's current ratio.
                    mediaLayout.addView(createBgImage(this.mContext, bitmap), new FrameLayout.LayoutParams(-1, -1));
                    ImageView blurView3 = new ImageView(this.mContext);
                    blurView3.setScaleType(ImageView.ScaleType.FIT_XY);
                    blurView3.setImageResource(R.drawable.blur);
                    mediaLayout.addView(blurView3, new FrameLayout.LayoutParams(-1, -1));
                }
            } else {
                mediaLayout.addView(createBgImage(this.mContext, bitmap), new FrameLayout.LayoutParams(-1, -1));
                ImageView blurView4 = new ImageView(this.mContext);
                blurView4.setScaleType(ImageView.ScaleType.FIT_XY);
                blurView4.setImageResource(R.drawable.blur);
                mediaLayout.addView(blurView4, new FrameLayout.LayoutParams(-1, -1));
            }
        } else {
            // With no bitmap, falls back to the ad's image URL and shows the placeholder and blur
            // while the picture loads.
            String bgImageUrl = getImageUrl();
            if (TextUtils.isEmpty(bgImageUrl)) {
                mediaLayout.setBackgroundColor(Color.parseColor("#80000000"));
            } else {
                ImageView imageView = this.createBgImage(this.mContext, null);
                mediaLayout.addView(imageView, new FrameLayout.LayoutParams(-1, -1));
                ImageView imageView1 = new ImageView(this.mContext);
                imageView1.setScaleType(ImageView.ScaleType.FIT_XY);
                imageView1.setImageResource(R.drawable.blur);
                mediaLayout.addView(imageView1, new FrameLayout.LayoutParams(-1, -1));
                // The listener fills the placeholder added above. On success it also caches the
                // bitmap in nativeAdData.bigBitmap for later reuse.
                this.loadImage(bgImageUrl, new PictureLoader.LoadListener() {
                    @Override
                    public void onLoadFail(String url, String message) {
                        StringHelper.logMessage("load bgimg failed: ", message, "NewNativePlaqueView");
                        mediaLayout.setBackgroundColor(Color.parseColor("#80000000"));
                    }

                    @Override
                    public void onLoadSuccess(String url, Bitmap bm) {
                        if (bm == null) {
                            AdLogger.logInfo("NewNativePlaqueView", "load bgimg failed: " + "bitmap is null");
                            mediaLayout.setBackgroundColor(Color.parseColor("#80000000"));
                            return;
                        }
                        AdLogger.logInfo("NewNativePlaqueView", "load bgimg Success");
                        nativeAdData.bigBitmap = bm;
                        imageView.setImageBitmap(bm);
                    }
                });
            }
        }
        AdLogger.logInfo("NewNativePlaqueView", "setMediaBG end");
    }

    /**
     * Places the downloaded big image in the media area and, if a show was requested earlier,
     * completes it.
     */
    private void addBigImage(RatioFrameLayout mediaLayout, Bitmap bitmap) {
        if (bitmap == null) {
            AdLogger.logInfo("NewNativePlaqueView", "load img failed: bitmap is null");
            mediaReady = false;
            // Reports open failure code -13 only when the ad request has neither finished nor
            // already failed, so one failure is not reported twice.
            if (!(this.adParam.finished || this.adParam.failed)) {
                this.adParam.onOpenFailed("", "", "-13", "");
                return;
            }
            return;
        }

        ImageView bigImageView = new ImageView(this.mContext);
        bigImageView.setImageBitmap(bitmap);
        bigImageView.setId(R.id.img_big);
        int i = bitmap.getWidth();
        int i2 = bitmap.getHeight();
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, -1);
        params.gravity = Gravity.CENTER;
        // A square image under 150 px keeps its own pixel size, centered, instead of stretching. A
        // 100x100 image stays 100x100, while a 100x200 image fills the area.
        if (i == i2 && (((float) i) < 150.0f || ((float) i2) < 150.0f)) {
            // 设置图片大小
            params.width = i;
            params.height = i2;
        }
        // Styles below 9 size the area to the image's own shape, so a 600x300 image gives ratio
        // 2.0. Style 15 instead frames the image with 2 dp side padding and 4 dp top and bottom
        // padding over a background drawable.
        if (style < 9) {
            mediaLayout.setRatio(1.0f * ((float) i) / ((float) i2));
        } else if (this.style == 15) {
            int heightPadding = AdLogger.dpToPx(this.mContext, 4);
            int widthPadding = AdLogger.dpToPx(this.mContext, 2);
            bigImageView.setPadding(widthPadding, heightPadding, widthPadding, heightPadding);
            bigImageView.setBackgroundResource(R.drawable.plaque_media_bg15);
        }
        AdLogger.logInfo("NewNativePlaqueView", "substyle=" + style + " -- Ratio=" + mediaLayout.getRatio());
        // Every style except 15 gets the blurred backdrop, built from an RGB_565 copy that
        // replaces the cached bigBitmap. It is added before the main image, so it stays
        // underneath.
        if (this.style != 15) {
            // 处理图片背景
            nativeAdData.bigBitmap = bitmap.copy(Bitmap.Config.RGB_565, true);
            setMediaBackground(mediaLayout, nativeAdData.bigBitmap);
        }
        mediaLayout.addView(bigImageView, params);
        // The logo is added last so it is drawn over the image.
        setGGLogo(mediaLayout);
        mediaReady = true;
        // showAd sets showPending even when media is not ready yet, so this re-runs it with the
        // stored parameter and container.
        if (showPending) {
            showAd(this.adParam, this.adContainer);
        }
    }

    /**
     * For style 15 with a media view, moves the media area 44 dp lower, lets the top block wrap
     * its content with no weight, and makes the bottom block fill the height. The casts require
     * the media area to sit in a RelativeLayout and both blocks to sit in a LinearLayout.
     */
    private void setDialog15TopLayoutParams(RatioFrameLayout mediaLayout) {
        RelativeLayout.LayoutParams mediaParams = (RelativeLayout.LayoutParams) mediaLayout.getLayoutParams();
        mediaParams.topMargin += AdLogger.dpToPx(this.mContext, 44);
        mediaLayout.setLayoutParams(mediaParams);
        RelativeLayout topLayout = (RelativeLayout) this.contentView.findViewById(R.id.top_layout);
        LinearLayout.LayoutParams topParams = (LinearLayout.LayoutParams) topLayout.getLayoutParams();
        topParams.height = -2;
        topParams.weight = 0.0f;
        topLayout.setLayoutParams(topParams);
        RelativeLayout bottomLayout = (RelativeLayout) this.contentView.findViewById(R.id.bottom_layout);
        LinearLayout.LayoutParams bottomParams = (LinearLayout.LayoutParams) bottomLayout.getLayoutParams();
        bottomParams.height = -1;
        bottomLayout.setLayoutParams(bottomParams);
    }

    /**
     * Adds a 30x15 dp ad logo at the bottom right, taken from the ad's logo bitmap or a default
     * drawable, plus the ad source label when one is given.
     */
    private void setGGLogo(FrameLayout parent) {
        ImageView logoIcon = new ImageView(this.mContext);
        Bitmap logoBitmap = this.nativeAdData.mLogoBitmap;
        if (logoBitmap != null) {
            logoIcon.setImageBitmap(logoBitmap);
        } else {
            logoIcon.setImageResource(R.drawable.bg_guanggao_vigame);
        }
        FrameLayout.LayoutParams logoParams = new FrameLayout.LayoutParams(AdLogger.dpToPx(this.mContext, 30.0f), AdLogger.dpToPx(this.mContext, 15.0f));
        logoParams.gravity = Gravity.BOTTOM | Gravity.RIGHT;
        // Style 15 lifts the logo 5 dp and moves it 2 dp in from the edge.
        if (style == 15) {
            logoParams.bottomMargin = AdLogger.dpToPx(this.mContext, 5);
            logoParams.rightMargin = AdLogger.dpToPx(this.mContext, 2);
        }
        logoIcon.setId(R.id.img_logo);
        parent.addView(logoIcon, logoParams);
        if (!TextUtils.isEmpty(this.nativeAdData.mAdSource)) {
            TextView adSourceText = new TextView(this.mContext);
            adSourceText.setId(R.id.tv_source);
            adSourceText.setBackgroundColor(Color.parseColor("#80000000"));
            adSourceText.setText(this.nativeAdData.mAdSource);
            adSourceText.setPadding(AdLogger.dpToPx(this.mContext, 5), 0, AdLogger.dpToPx(this.mContext, 5), 0);
            adSourceText.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
            adSourceText.setTextColor(Color.WHITE);
            adSourceText.setTextSize(10.0f);
            adSourceText.setText(this.nativeAdData.mAdSource);
            FrameLayout.LayoutParams adSourceParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            adSourceParams.gravity = Gravity.BOTTOM | Gravity.RIGHT;
            // The label sits just left of the logo: 35 dp is the 30 dp logo plus a 5 dp gap, and
            // style 15's 37 dp adds the logo's 2 dp margin.
            if (style == 15) {
                adSourceParams.bottomMargin = AdLogger.dpToPx(this.mContext, 5);
                adSourceParams.rightMargin = AdLogger.dpToPx(this.mContext, 37);
            } else {
                adSourceParams.rightMargin = AdLogger.dpToPx(this.mContext, 35);
            }
            parent.addView(adSourceText, adSourceParams);
        }
    }

    /**
     * Builds the whole dialog once. The click views gathered along the way are passed to bindViews
     * at the end.
     */
    @Override
    public void initLayout() {
        // Display metrics decide the orientation and supply the screen size.
        WindowManager windowManager = (WindowManager) this.mContext.getSystemService("window");
        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        // Several sub-styles share a layout: 9/10, 11/12 and 13/14 differ only in whether the
        // title area shows.
        switch (style = this.adParam.getSubStyle()) {
            case 1:
                layoutId = R.layout.native_plaque_dialog1;
                break;
            case 2:
                layoutId = R.layout.native_plaque_dialog2;
                break;
            case 4:
                layoutId = R.layout.native_plaque_dialog4;
                break;
            case 5:
                layoutId = R.layout.native_plaque_dialog5;
                break;
            case 6:
                layoutId = R.layout.native_plaque_dialog6;
                break;
            case 7:
                layoutId = R.layout.native_plaque_dialog7;
                break;
            case 8:
                layoutId = R.layout.native_plaque_dialog8;
                break;
            case 9:
            case 10:
                layoutId = R.layout.native_plaque_dialog910;
                break;
            case 11:
            case 12:
                layoutId = R.layout.native_plaque_dialog1112;
                break;
            case 13:
            case 14:
                layoutId = R.layout.native_plaque_dialog1314;
                break;
            case 15:
                layoutId = R.layout.native_plaque_dialog15;
                break;
            // Unknown sub-styles, such as 0 or 16, are rewritten to "3" in the params and fall
            // through into case 3.
            default:
                this.adParam.prepareParams();
                this.adParam.params.put("subStyle", "3");
                // 维持样式3
                style = 3;
            case 3:
                layoutId = R.layout.native_plaque_dialog3;
                break;
        }
        // A half-transparent dark backdrop behind the dialog, covering the whole view.
        setBackgroundColor(Color.parseColor("#80000000"));
        ArrayList<View> clickViews = new ArrayList<>();
        // Inflated without a parent; its layout params come from the addView call at the end of
        // this method.
        contentView = LayoutInflater.from(this.mContext).inflate(layoutId, null);
        // Title text, action buttons and the title area can be missing from a layout and are
        // null-checked. close_view, fl_mediaViewContainer, dialog_text and dialog_layout are used
        // without checks, so every layout must have them.
        TextView titleText = (TextView) this.contentView.findViewById(R.id.title_text);
        closeButton = (ImageView) this.contentView.findViewById(R.id.close_view);
        RatioFrameLayout mediaViewLayout = (RatioFrameLayout) this.contentView.findViewById(R.id.fl_mediaViewContainer);
        TextView adContentText = (TextView) this.contentView.findViewById(R.id.dialog_text);
        TextView actionButton = (TextView) this.contentView.findViewById(R.id.dialog_btn);
        RippleButton dialogButton = (RippleButton) this.contentView.findViewById(R.id.dialog_dy_btn);
        screenWidth = displayMetrics.widthPixels;
        screenHeight = displayMetrics.heightPixels;
        // A screen wider than it is tall counts as landscape, where the media area fills the
        // dialog's height. A square screen counts as portrait.
        if (screenWidth > screenHeight) {
            AdLogger.logInfo("NewNativePlaqueView", "横屏");
            orientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
            ViewGroup.LayoutParams params =  mediaViewLayout.getLayoutParams();
            params.height = -1;
            mediaViewLayout.setLayoutParams(params);
        } else {
            AdLogger.logInfo("NewNativePlaqueView", "竖屏");
            orientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        }
        mediaViewLayout.setScreenOrientation(this.orientation);
        View titleAreaView = this.contentView.findViewById(R.id.p_titleveiw);
        View dialogContainer = this.contentView.findViewById(R.id.dialog_layout);
        // The dialog body is always clickable; the title area joins only when it is shown.
        clickViews.add(dialogContainer);
        if (titleAreaView != null) {
            // Styles 10, 12 and 14 hide the title area and drop the dialog's top margin to 0, so
            // the body moves up into its place.
            if (style == 10 || style == 12 || style == 14) {
                // 隐藏标题区
                titleAreaView.setVisibility(8);
                RelativeLayout.LayoutParams dialogLayoutParams = (RelativeLayout.LayoutParams) dialogContainer.getLayoutParams();
                dialogLayoutParams.topMargin = 0;
                dialogContainer.setLayoutParams(dialogLayoutParams);
            } else {
                clickViews.add(titleAreaView);
            }
        }
        // Style 15 shows the app icon once it loads and colors the ripple button. No pulse
        // animation is created, so pulseSet stays null.
        if (style == 15) {
            String iconUrl = this.nativeAdData.mIconUrl;
            if (!TextUtils.isEmpty(iconUrl)) {
                ImageView iconImageView = (ImageView) this.contentView.findViewById(R.id.img_icon);
                iconImageView.setVisibility(View.VISIBLE);
                PictureLoader.getLoader().loadPicture(this.mContext, iconUrl, new PictureLoader.LoadListener() {
                    @Override
                    public void onLoadFail(String url, String message) {
                    }

                    @Override
                    public void onLoadSuccess(String url, Bitmap bitmap) {
                        if (iconImageView != null) {
                            iconBitmap = bitmap;
                            iconImageView.setImageBitmap(bitmap);
                        }
                    }
                });
            }
            if (dialogButton != null) {
                // dy_btn
                dialogButton.setButtonColor(Color.parseColor("#0099FF"));
                dialogButton.setRipplesColor(Color.parseColor("#800099FF"));
            }
        } else {
            // Pulses the action button 1.0 → 0.8 → 1.0 once per second until closeAd.
            AnimatorSet set = new AnimatorSet();
            pulseSet = set;
            ObjectAnimator animScaleX = ObjectAnimator.ofFloat(actionButton, "scaleX", 1.0f, 0.8f, 1.0f);
            ObjectAnimator animScaleY = ObjectAnimator.ofFloat(actionButton, "scaleY", 1.0f, 0.8f, 1.0f);
            // -1 repeats forever, and the set's 1000 ms duration applies to each animator.
            animScaleX.setRepeatCount(-1);
            animScaleY.setRepeatCount(-1);
            set.setDuration(1000);
            set.play(animScaleX).with(animScaleY);
            set.start();
        }

        // When the ad supplies its own media view, it is ready at once, at a fixed 1.6 ratio.
        View mediaView = this.nativeAdData.mediaView;
        if (mediaView != null) {
            mediaReady = true;
            // A view can have only one parent, so it is detached before being added here; addView
            // would otherwise throw.
            if (mediaView.getParent() != null) {
                ((ViewGroup) mediaView.getParent()).removeView(mediaView);
            }
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -1);
            layoutParams.gravity = Gravity.CENTER;
            mediaViewLayout.setRatio(1.6f);
            AdLogger.logInfo("NewNativePlaqueView", "createView has mediaView, ratio=1.6");
            // Adds the backdrop first, then the media view, then the logo, which gives that
            // stacking order from bottom to top.
            setMediaBackground(mediaViewLayout, nativeAdData.bigBitmap);
            mediaViewLayout.addView(mediaView, layoutParams);
            setGGLogo(mediaViewLayout);
            if (style == 15) {
                setDialog15TopLayoutParams(mediaViewLayout);
            }
            clickViews.add(mediaView);
        } else {
            // Without a media view, the big image is used. A cached bitmap is placed at once;
            // otherwise the image is loaded. A missing URL or a failed load reports open failure
            // (-12 or -13) and leaves mediaReady false.
            String imageUrl = getImageUrl();
            if (nativeAdData.bigBitmap != null) {
                this.addBigImage(mediaViewLayout, nativeAdData.bigBitmap);
            } else {
                if (!TextUtils.isEmpty(imageUrl)) {
                    loadImage(imageUrl, new PictureLoader.LoadListener() {
                        @Override
                        public void onLoadFail(String url, String message) {
                            StringHelper.logMessage("load img failed: ", message, "NewNativePlaqueView");
                            mediaReady = false;
                            adParam.onOpenFailed("-13", message, "", "");
                        }

                        @Override
                        public void onLoadSuccess(String url, Bitmap bitmap) {
                            StringHelper.logMessage("load img Success url:", url, "NewNativePlaqueView");
                            nativeAdData.bigBitmap = bitmap;
                            addBigImage(mediaViewLayout, bitmap);
                        }
                    });
                } else {
                    mediaReady = false;
                    adParam.onOpenFailed("-12", "image url is null", "", "");
                }
            }
        }
        // Default title and button texts replace empty ad fields.
        String imageDesc = "";
        if (!TextUtils.isEmpty(this.nativeAdData.mDesc)) {
            imageDesc = this.nativeAdData.mDesc;
        }
        String title = "猜你喜欢";
        if (!TextUtils.isEmpty(this.nativeAdData.mTitle)) {
            title = this.nativeAdData.mTitle;
        }
        String actionText = "点击查看";
        if (!TextUtils.isEmpty(this.nativeAdData.mButtonText)) {
            actionText = this.nativeAdData.mButtonText;
        }
        if (titleText != null && !TextUtils.isEmpty(title)) {
            titleText.setText(title);
        }
        // Styles 3 and 6 show title and description on one line, joined by two spaces. Other
        // styles show the description, or the title when there is none.
        if (!TextUtils.isEmpty(imageDesc) || !TextUtils.isEmpty(title)) {
            if (style == 3 || style == 6) {
                imageDesc = StringHelper.joinWithSeparator(title, "  ", imageDesc);
            } else if (TextUtils.isEmpty(imageDesc)) {
                imageDesc = title;
            }
            adContentText.setVisibility(View.VISIBLE);
            adContentText.setText(imageDesc);
        }
        // The plain action button wins over the ripple button. Only the one in use gets the text
        // and is clickable.
        if (actionButton != null) {
            clickViews.add(actionButton);
            actionButton.setText(actionText);
        } else if (dialogButton != null) {
            clickViews.add(dialogButton);
            dialogButton.setText(actionText);
        }
        // A do-nothing listener makes the backdrop clickable, so taps outside the dialog are
        // swallowed instead of reaching views underneath.
        setOnClickListener(new EmptyClickListener());
        // INVISIBLE keeps the button's space in the layout; showAd makes it visible after the
        // delay.
        closeButton.setVisibility(View.INVISIBLE);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NativePlaqueView2.this.closeAd();
            }
        });
        // Updates whichever button is in use as a download progresses: progress 45 shows "下载45%".
        // Idle restores the ad's button text, and installed and finished show open or install
        // prompts. Those three only act when the ad has its own button text.
        nativeAdData.mDownloadListener = new NativeAdData.AdListener() {
            @Override
            public void onDownloadProgress(int percent) {
                if (actionButton != null) {
                    actionButton.setText("下载" + percent + "%");
                } else if (dialogButton != null) {
                    dialogButton.setText("下载" + percent + "%");
                }
            }

            @Override
            public void onIdle(int i, String msg) {
                if (!TextUtils.isEmpty(nativeAdData.mButtonText)) {
                    if (actionButton != null) {
                        actionButton.setText(nativeAdData.mButtonText);
                    } else if (dialogButton != null) {
                        dialogButton.setText(nativeAdData.mButtonText);
                    }
                }
            }

            @Override
            public void onInstalled() {
                if (!TextUtils.isEmpty(nativeAdData.mButtonText)) {
                    if (actionButton != null) {
                        actionButton.setText("点击打开");
                    } else if (dialogButton != null) {
                        dialogButton.setText("点击打开");
                    }
                }
            }

            @Override
            public void onDownloadFinished() {
                if (!TextUtils.isEmpty(nativeAdData.mButtonText)) {
                    if (actionButton != null) {
                        actionButton.setText("点击安装");
                    } else if (dialogButton != null) {
                        dialogButton.setText("点击安装");
                    }
                }
            }
        };
        // Full size by default. In landscape the dialog wraps its width, which the pre-draw
        // listener below then sets.
        FrameLayout.LayoutParams containerParams = new FrameLayout.LayoutParams(-1, -1);
        if (orientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            containerParams.width = -2;
            AdLogger.logInfo("NewNativePlaqueView", "mediaLayout.getViewTreeObserver");
            preDrawCount = 0;
            // Styles 2 and 5 have an inner layout that must also wrap its width.
            if (style == 2 || style == 5) {
                View dialogLayout2 = this.contentView.findViewById(R.id.dialog_layout_2);
                if (dialogLayout2 != null) {
                    ViewGroup.LayoutParams params = dialogLayout2.getLayoutParams();
                    params.width = -2;
                    dialogLayout2.setLayoutParams(params);
                }
            }
            // 横屏时按媒体区宽度调整对话框宽度
            mediaViewLayout.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    // The listener is removed inside the pass, so the body still runs this third
                    // time.
                    if (preDrawCount > 1) {
                        mediaViewLayout.getViewTreeObserver().removeOnPreDrawListener(this);
                    }
                    ViewGroup.LayoutParams dialogParams = dialogContainer.getLayoutParams();
                    if (dialogParams != null) {
                        int paddingLeft = dialogContainer.getPaddingLeft();
                        int paddingRight = dialogContainer.getPaddingRight();
                        int desiredWidth = 0;
                        if (style < 9) {
                            // Dialog width is the media width plus the dialog's padding, and for
                            // styles 9 and above a further 10 dp on each side.
                            desiredWidth = paddingLeft + paddingRight + mediaViewLayout.getWidth();
                        } else {
                            desiredWidth = paddingLeft + paddingRight + mediaViewLayout.getWidth() + (AdLogger.dpToPx(NativePlaqueView2.this.mContext, 10) * 2);
                        }
                        // The dialog must be at least 90% of the content height wide: a content
                        // height of 800 px gives 720.
                        int minWidth = (9 * contentView.getHeight()) / 10;
                        ViewGroup.LayoutParams mediaParams = mediaViewLayout.getLayoutParams();
                        AdLogger.logInfo("NewNativePlaqueView", "mediaLayout.getWidth=" + desiredWidth + " -- getHeight=" + mediaViewLayout.getHeight() + " -- ratio=" + mediaViewLayout.getRatio());
                        AdLogger.logInfo("NewNativePlaqueView", "w=" + desiredWidth + " -- layoutMinWidth=" + minWidth);
                        // If the dialog is too narrow, the media area widens to fill the minimum
                        // and its ratio is derived from its height. For example, 720 minus 20+20
                        // padding gives 680 px, which at 400 px height is a ratio of 1.7.
                        if (desiredWidth < minWidth) {
                            if (style < 9) {
                                mediaParams.width = minWidth - paddingLeft - paddingRight;
                            } else {
                                mediaParams.width = (minWidth - paddingLeft - paddingRight) - (AdLogger.dpToPx(NativePlaqueView2.this.mContext, 10) * 2);
                            }
                            AdLogger.logInfo("NewNativePlaqueView", "mediaLayout.width=" + mediaParams.width);
                            mediaViewLayout.setRatio(1.0f * ((float) mediaParams.width) / ((float) mediaViewLayout.getHeight()));
                            mediaViewLayout.setLayoutParams(mediaParams);
                            desiredWidth = minWidth;
                        } else {
                            float ratio1 = 1.0f * ((float) mediaViewLayout.getWidth()) / ((float) mediaViewLayout.getHeight());
                            // Otherwise, if the drawn shape is more than 1.0 off the ratio, the
                            // width is set from height times ratio: 400 px high at 1.6 gives 640.
                            // Resetting the ratio to 0 also keeps this branch from firing again.
                            if (mediaViewLayout.getRatio() != 0.0f && (ratio1 > mediaViewLayout.getRatio() + 1.0f || ratio1 < mediaViewLayout.getRatio() - 1.0f)) {
                                mediaParams.width = (int) (((float) mediaViewLayout.getHeight()) * mediaViewLayout.getRatio());
                                mediaViewLayout.setRatio(0.0f);
                                mediaViewLayout.setLayoutParams(mediaParams);
                                if (style < 9) {
                                    desiredWidth = paddingLeft + paddingRight + mediaParams.width;
                                } else {
                                    desiredWidth = paddingLeft + paddingRight + mediaParams.width + (AdLogger.dpToPx(NativePlaqueView2.this.mContext, 10) * 2);
                                }
                            }
                        }
                        dialogParams.width = desiredWidth;
                        dialogContainer.setLayoutParams(dialogParams);
                    }
                    preDrawCount++;
                    // Returning false cancels this frame, so it is redrawn with the new sizes.
                    return false;
                }
            });
        }
        // Style 15 sits below the status bar, using the system's status bar height dimension, or 0
        // if it is not found. Other styles are centered.
        if (style == 15) {
            Context context = this.mContext;
            int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
            int statusBarHeight = resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
            containerParams.topMargin = statusBarHeight;
        } else {
            containerParams.gravity = Gravity.CENTER;
        }
        addView(this.contentView, containerParams);
        // Gives the ad SDK the content root, the collected click views and the layout params set
        // by addView.
        nativeAdData.bindViews((ViewGroup) this.contentView, clickViews, (FrameLayout.LayoutParams) this.contentView.getLayoutParams());
    }

    /**
     * Shows the dialog in the container once media is ready. Before that it only records the
     * request for addBigImage to replay.
     */
    @Override
    public void showAd(AdParam param, AdViewProvider container) {
        this.adContainer = container;
        showPending = true;
        this.adParam = param;
        if (mediaReady) {
            // If the view is already attached somewhere, this logs and stops, so the view is never
            // added twice.
            if (getParent() != null) {
                AdLogger.logError("NewNativePlaqueView", "不知道从哪里来的parent：" + this);
                return;
            }
            if (!TextUtils.isEmpty(adParam.getParam("y"))) {
                // parseInt throws NumberFormatException for a non-numeric "y".
                delayY = Integer.parseInt(adParam.getParam("y"));
            }
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, -1);
            params.gravity = Gravity.CENTER;
            // With exactly one child, the content view, a positive y moves it to top-center at
            // that margin: y=200 puts it 200 px from the top.
            if (getChildCount() == 1 && delayY > 0) {
                FrameLayout.LayoutParams childParams = (FrameLayout.LayoutParams) getChildAt(0).getLayoutParams();
                childParams.gravity = Gravity.CENTER_HORIZONTAL;
                childParams.topMargin = delayY;
            }
            setLayoutParams(params);
            // Without a container, nothing is revealed, marked shown or added.
            if (container != null) {
                int delayMillis = getDelayMillis(param);
                if (delayMillis > 0) {
                    // new Handler() uses the calling thread's Looper, so showAd must run on a
                    // thread that has one, normally the main thread.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            NativePlaqueView2.this.closeButton.setVisibility(View.VISIBLE);
                        }
                    }, delayMillis);
                } else {
                    closeButton.setVisibility(View.VISIBLE);
                }
                this.adParam.markShown();
                container.addADView(this, "plaque");
                // Style 15 slides the dialog up into place from a full screen height below, over
                // 500 ms.
                if (style == 15) {
                    ObjectAnimator animator = ObjectAnimator.ofFloat(contentView.findViewById(R.id.dialog_layout), "translationY", new float[]{(float) screenHeight, 0.0f});
                    animator.setDuration(500);
                    animator.start();
                }
            }
        }
    }

    /**
     * Reports the close when an ad parameter is set, lets the base view close, then stops the
     * pulse animation if one is running.
     */
    @Override
    public void closeAd() {
        if (adParam != null) {
            adParam.reportClose();
        }
        super.closeAd();
        if (pulseSet != null) {
            pulseSet.cancel();
            pulseSet = null;
        }
    }
}
