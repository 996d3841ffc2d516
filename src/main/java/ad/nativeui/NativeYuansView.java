/*
 * Shows a native ad either as a "plaque" overlay or as a "msg" card placed at given coordinates.
 * initLayout inflates the layout, centers the inner layout and gives this full-size view a no-op
 * click listener; showAd then fills the media container from, in order of preference, the ad's
 * media view, its cached big bitmap, or a bitmap loaded from the image URL. By open type it sizes
 * the layout, attaches the view through the given provider or the shared AdManager, and binds
 * middleLayout as the clickable region. openType is assigned in showAd, so closeAd and the close
 * buttons depend on showAd having run.
 */
package ad.nativeui;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.util.ArrayList;

import app.feed.api.callback.AdLogger;
import app.picture.loader.PictureLoader;
import app.image.MainThreadDispatcher;
import ad.manager.loader.AdManager;
import ad.manager.loader.AdParam;
import ad.manager.loader.AdViewProvider;
import app.ad.viewwidth.ViewWidthListener;
import ad.sdk.res.ui.R;

public class NativeYuansView extends NativeAdView {

    private FrameLayout mediaContainer;
    private RelativeLayout middleLayout;
    private RelativeLayout nativeYuansLayout;
    /**
     * Close button for the plaque layout; setMsgLayout hides it.
     */
    private ImageView closeImage;
    private ImageView lineImage;
    /**
     * Read from the ad param in showAd; "plaque" and "msg" choose the layout, and a "plaque" close
     * also reports exposure.
     */
    private String openType;
    private String logTag = "NativeYuansView";
    /**
     * Close button for the msg layout; setPlaqueLayout hides it and setMsgLayout shows it.
     */
    private ImageView plaqueCloseImage;

    public NativeYuansView(Context context, MixNativeAd nativeAdData) {
        super(context, nativeAdData);
    }


    @Override
    public void initLayout() {
        super.initLayout();
        LayoutInflater.from(mContext).inflate(R.layout.native_yuans_view, this, true);
        mediaContainer = findViewById(R.id.dn_id_msg_yuans);
        middleLayout = findViewById(R.id.rl_middle);
        nativeYuansLayout = findViewById(R.id.native_yuans_id);
        closeImage = findViewById(R.id.bg_img_close);
        lineImage = findViewById(R.id.bg_img_line);
        plaqueCloseImage = findViewById(R.id.bg_yuan_close);

        // The inflated root is centered both horizontally and vertically inside this FrameLayout.
        FrameLayout.LayoutParams nativeYuansLayoutParams = (FrameLayout.LayoutParams) nativeYuansLayout.getLayoutParams();
        nativeYuansLayoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL;
        nativeYuansLayout.setLayoutParams(nativeYuansLayoutParams);

        // A no-op click listener makes this full-size view consume taps outside the ad, so they do
        // not reach views underneath.
        setOnClickListener(new NoOpClickListener());
        // Fills the parent by default; setMsgLayout later replaces these params with a sized,
        // offset set.
        setLayoutParams(new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }


    @Override
    public void closeAd() {
        // A plaque reports exposure when it closes, whereas a msg reports it as soon as it is
        // attached in showAd.
        if (openType.equals("plaque") && adParam != null) {
            adParam.reportExposure();
        }
        super.closeAd();
    }

    @Override
    public void showAd(final AdParam adParam, AdViewProvider adViewProvider) {
        super.showAd(adParam, adViewProvider);
        this.adParam = adParam;
        // These values are only logged. They are read with getIntParam, as the layout methods
        // read them, so a missing param does not stop showAd.
        int width = this.adParam.getIntParam("width");
        int height = this.adParam.getIntParam("height");
        int x = this.adParam.getIntParam("x");
        int y = this.adParam.getIntParam("y");
        AdLogger.logInfo(logTag, "NativeYuansView:width=" + width + ",height=" + height + ",x=" + x + ",y=" + y);

        // Marked as shown before the content check, so the param is marked even when showAd later
        // fails with -12.
        adParam.markShown();
        //绘制添加UI
        closeImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (openType.equals("plaque")) {
                    NativeYuansView.this.adParam.reportExposure();
                }
                AdManager.getShared().closeYuansAd(NativeYuansView.this.adParam.getPosition());
            }
        });

        plaqueCloseImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (openType.equals("plaque")) {
                    NativeYuansView.this.adParam.reportExposure();
                }
                AdManager.getShared().closeYuansAd(NativeYuansView.this.adParam.getPosition());
            }
        });

        // A media view supplied with the ad takes priority; it is detached from any previous
        // parent first, because Android throws when a view that already has a parent is added
        // again.
        if (this.nativeAdData.mediaView != null) {
            AdLogger.logInfo(logTag, "MediaView不为空");
            View view = this.nativeAdData.mediaView;
            if (view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeView(view);
                AdLogger.logInfo(logTag, "view 父类");
            }
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.gravity = Gravity.CENTER;
            view.setLayoutParams(layoutParams);

            mediaContainer.addView(view);
            // Registered on the media view's tree observer so it runs on the view's global layout
            // passes inside the container.
            view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewWidthListener(view));
        } else {
            // Without a media view, the cached big bitmap is used next and the image URL last; the
            // URL is read here but used only when no bitmap exists.
            String url = getImageUrl();
            Bitmap bitmap = nativeAdData.bigBitmap;
            if (bitmap != null) {
                AdLogger.logInfo(logTag, "BigBitmap不为空");
                ImageView bitmapImageView = new ImageView(mContext);
                bitmapImageView.setImageBitmap(bitmap);
                bitmapImageView.setId(R.id.img_big);
                FrameLayout.LayoutParams frLp = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
                frLp.gravity = Gravity.CENTER;

                mediaContainer.addView(bitmapImageView, frLp);
            } else if (!TextUtils.isEmpty(url)) {
                AdLogger.logInfo(logTag, "url不为空");
                // Loading is asynchronous: showAd goes on to lay out and attach this view while
                // the image loads, and on success the bitmap is cached in bigBitmap, so a later
                // showAd takes the bitmap branch, and is added to the container.
                PictureLoader.getLoader().loadPicture(mContext,url, new PictureLoader.LoadListener() {
                    @Override
                    public void onLoadSuccess(String url, Bitmap bitmap) {
                        AdLogger.logInfo(logTag, "load img Success url:" + url);
                        nativeAdData.bigBitmap = bitmap;
                        ImageView bitmapIV = new ImageView(mContext);
                        bitmapIV.setImageBitmap(bitmap);
                        bitmapIV.setId(R.id.img_big);
                        FrameLayout.LayoutParams frLp = new FrameLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT);
                        frLp.gravity = Gravity.CENTER;

                        mediaContainer.addView(bitmapIV, frLp);
                    }

                    @Override
                    public void onLoadFail(String url, String failMsg) {
                        AdLogger.logInfo(logTag, "load img failed: " + failMsg + " -- url:" + url);
                        // A failed download is reported with -13 and the loader's message,
                        // possibly after the view has already been attached.
                        NativeYuansView.this.adParam.onOpenFailed("-13", failMsg, "", "");
                    }
                });
            } else {
                AdLogger.logInfo(logTag, "MediaView为空， BigBitmap为空， url为空");
                // With no media view, bitmap or URL, -12 is reported and openType is still
                // assigned before returning, so closeAd and the close buttons have a value to
                // compare; no layout, attachment or click binding happens.
                this.adParam.onOpenFailed("-12", "image url is null", "", "");
                openType = adParam.getOpenType();
                return;
            }
        }


        openType = adParam.getOpenType();
        AdLogger.logInfo(logTag, "OpenType=" + openType);
        // Only "plaque" and "msg" attach the view; any other open type leaves it unattached,
        // though the click binding below still runs.
        switch (openType) {
            case "plaque":
                setPlaqueLayout(adParam);
                // #80000000 is black at half alpha, dimming whatever lies behind the plaque.
                setBackgroundColor(Color.parseColor("#80000000"));
                // A provider passed in takes precedence; without one the shared AdManager attaches
                // the view.
                if (adViewProvider != null) {
                    adViewProvider.addADView(NativeYuansView.this, "plaque");
                } else {
                    AdManager.getShared().attachView(NativeYuansView.this, "plaque");
                }
                break;
            case "msg":
                setMsgLayout(adParam);
                // A msg reports exposure as it is shown, unlike a plaque, which reports it on
                // close.
                adParam.reportExposure();
                if (adViewProvider != null) {
                    adViewProvider.addADView(NativeYuansView.this, "msg");
                } else {
                    AdManager.getShared().attachView(NativeYuansView.this, "msg");
                }
                break;
            default:
                break;
        }

        // middleLayout is the only view passed to bindAdViews as clickable, together with this
        // view's current layout params, which are match-parent for a plaque and the sized, offset
        // params for a msg.
        ArrayList<View> nativeViews = new ArrayList<>();//传入NativeAdData里的点击view集合
        nativeViews.add(middleLayout);

        this.nativeAdData.bindAdViews(middleLayout, nativeViews, (FrameLayout.LayoutParams) getLayoutParams());
    }

    private void setPlaqueLayout(AdParam adParam) {
        // Width is the "width" param when positive, else the shorter screen side, and in landscape
        // it is replaced by MainThreadDispatcher's width; for example, no width param on a
        // 1080x2340 portrait screen gives 1080. The width is used only for the "kuaishou" agent,
        // where middleLayout's height is set to it, while every agent gets an equal margin around
        // a centered media container.
        plaqueCloseImage.setVisibility(GONE);

        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();

        int width = adParam.getIntParam("width") > 0 ? adParam.getIntParam("width") : Math.min(displayMetrics.widthPixels, displayMetrics.heightPixels);

        AdLogger.logInfo(logTag, "setPlaqueLayout width = " + width);
        int orientation = AdManager.getShared().application.getResources().getConfiguration().orientation;
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            width = MainThreadDispatcher.from(AdManager.getShared().application).width;
        }

        String agent = adParam.getAgent();
        if (agent != null) {
            if (agent.equals("kuaishou")) {
                middleLayout.getLayoutParams().height = width;
            }
        }

        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mediaContainer.getLayoutParams();
        try {
            // The same margin is applied to all four sides and the container is centered; if any
            // step throws, the trace is printed and the remaining steps are skipped.
            int margin = AdLogger.dpToPx(getContext(), 11.0F);
            lp.rightMargin = margin;
            lp.topMargin = margin;
            lp.bottomMargin = margin;
            lp.leftMargin = margin;
            lp.addRule(RelativeLayout.CENTER_IN_PARENT);
            middleLayout.setPadding(0, 0, 0, 0);
            mediaContainer.setLayoutParams(lp);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setBannerLayout(AdParam adParam) {

    }

    private void setMsgLayout(AdParam adParam) {
        // Shows only the msg close button and hides the divider line, then sizes this whole view
        // to the width by WRAP_CONTENT height (-2) and offsets it by the x and y params as left
        // and top margins.
        closeImage.setVisibility(GONE);
        plaqueCloseImage.setVisibility(VISIBLE);
        lineImage.setVisibility(GONE);

        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();

        int width = adParam.getIntParam("width") > 0 ? adParam.getIntParam("width") : Math.min(displayMetrics.widthPixels, displayMetrics.heightPixels);

        int x = adParam.getIntParam("x");
        int y = adParam.getIntParam("y");
        // Example: width 600, x 40, y 200 gives a 600px-wide card 40px from the left and 200px
        // from the top.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, -2);

        AdLogger.logInfo(logTag, "setMsgLayout " + adParam.params.get("agent") + "高");
        String agent = adParam.getAgent();
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mediaContainer.getLayoutParams();
        if (agent != null) {
            if (agent.equals("kuaishou")) {
                // For kuaishou the height is fixed at 90% of the width, so width 600 gives
                // (int)(600*0.9)=540.
                params.height = (int) (width * 0.9);
            } else if (agent.equals("Mi") || agent.equals("oppo") || agent.equals("vivo") || agent.equals("huawei")) {
                // For Mi, oppo, vivo and huawei the container loses its background and is centered
                // with no padding on middleLayout; other agents keep the layout's defaults.
                mediaContainer.setBackground(null);
                try {
                    lp.addRule(RelativeLayout.CENTER_IN_PARENT);
                    middleLayout.setPadding(0, 0, 0, 0);
                    mediaContainer.setLayoutParams(lp);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        params.leftMargin = x;
        params.topMargin = y;
        setLayoutParams(params);
    }

}
