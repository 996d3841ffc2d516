/*
 * Binds one native ad to a banner layout whose height, button and media area depend on the ad's
 * subStyle. initLayout inflates the layout and caches its views, and initData then uses those
 * fields. initData sets the text and sizes the root. It fills the media container from a ready
 * media view, a preloaded bitmap, or an icon loaded asynchronously. It then registers the click
 * views, starts a pulsing button animation and, after layout, stretches bigImage to the container.
 * showAd and openAD run initData, wire the close button, attach the view and report exposure.
 * closeAd stops the animation and recycles the bitmap copy made for bigImage.
 */
package ad.nativeui;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.math.BigDecimal;
import java.util.ArrayList;

import ad.manager.loader.AdParam;
import ad.manager.loader.AdViewProvider;
import app.feed.api.callback.AdLogger;
import app.image.MainThreadDispatcher;
import app.picture.loader.PictureLoader;
import app.stats.launch.CoreManager;
import app.ad.res.banner.R;

public class MixNativeBannerView extends NativeAdView {
    private TextView sourceText;
    private TextView titleText;
    private TextView descText;
    private TextView actionButton;
    private TextView m2BtnAction;
    private ImageView logoImage;
    private ImageView closeImage;
    private RelativeLayout rootLayout;
    private ImageView bigImage;
    private ImageView blurImage;
    private AnimatorSet pulseSet;
    private RelativeLayout bigLayout;
    private FrameLayout mediaContainer;

    /**
     * Private RGB_565 copy of the ad or icon bitmap shown in bigImage; this view owns it and
     * closeAd recycles it.
     */
    private Bitmap blurBitmap;

    /**
     * Screen width in pixels, read in initData and used to cap how wide the media container may
     * grow.
     */
    private int screenWidth;

    @Override
    public void initLayout() {
            LayoutInflater.from(mContext).inflate(R.layout.mix_native_all_banner, this, true);
            this.titleText = ((TextView) findViewById(R.id.mix_tv_tittle));
            this.descText = ((TextView) findViewById(R.id.mix_tv_desc));
            this.actionButton = ((TextView) findViewById(R.id.dialog_btn));
            this.m2BtnAction = ((TextView) findViewById(R.id.mix_tv_btn1));

            sourceText = findViewById(R.id.tv_source);
            logoImage = findViewById(R.id.img_logo);
            closeImage = (ImageView) findViewById(R.id.mix_img_close);
            bigImage = findViewById(R.id.mix_img_big);
            blurImage = findViewById(R.id.bg_img_blur);
            bigLayout = findViewById(R.id.mix_big_layout);
            mediaContainer = findViewById(R.id.fl_mediaViewContainer);
           this. rootLayout = findViewById(R.id.mix_native_root);
            // setting any listener makes the banner clickable, so taps on it that miss the
            // registered views end here and do nothing.
            setOnClickListener(new NoOpClickListener());

    }


    /**
     * Fills the views found by initLayout from nativeAdData, so it must run after initLayout or
     * every view field is still null.
     */
    public void initData() {
        Context context = CoreManager.getCoreManager().getContext();
        screenWidth = MainThreadDispatcher.getScreenSize(context).width;

        //初始化数据
        Bitmap curMediaBitmap = nativeAdData.bigBitmap;
        int subStyle = nativeAdData.mADParam.getSubStyle();
        // 80dp kept free beside the text when working out the largest media width, except in
        // subStyle 4.
        int w_small = AdLogger.dpToPx(getContext(), 80);
        AdLogger.dpToPx(getContext(), 100);
        AdLogger.logError("MixNativeBannerView", "subType:" + subStyle);
        AdLogger.logError("MixNativeBannerView", "btn txt:" + nativeAdData.mButtonText);

        //替换按钮文字
        String btnTxt = "立即查看";
        if (!TextUtils.isEmpty(nativeAdData.mButtonText)) {
            btnTxt = nativeAdData.mButtonText;
        }

        int viewHeight = 0;
        RelativeLayout.LayoutParams params = null;
        //设置宽高按钮,文字行数
        switch (subStyle) {
            case 1:
                actionButton.setVisibility(View.VISIBLE);
                m2BtnAction.setVisibility(View.GONE);
                actionButton.setText(btnTxt);
                viewHeight = AdLogger.dpToPx(getContext(), 80);
                descText.setLines(2);

                break;
            case 2:
                actionButton.setVisibility(View.VISIBLE);
                m2BtnAction.setVisibility(View.GONE);
                actionButton.setText(btnTxt);
                viewHeight = AdLogger.dpToPx(getContext(), 100);
                descText.setLines(2);
                break;
            case 3:
                actionButton.setVisibility(View.VISIBLE);
                m2BtnAction.setVisibility(View.GONE);
                actionButton.setText(btnTxt);
                viewHeight = AdLogger.dpToPx(getContext(), 120);
                descText.setLines(3);
                break;
            case 4:
                m2BtnAction.setVisibility(View.VISIBLE);
                actionButton.setVisibility(View.GONE);

                m2BtnAction.setText(btnTxt);
                descText.setLines(3);
                viewHeight = AdLogger.dpToPx(getContext(), 150);
                break;
            default:
                m2BtnAction.setVisibility(View.GONE);
                actionButton.setVisibility(View.VISIBLE);

                actionButton.setText(btnTxt);
                titleText.setLines(1);
                descText.setLines(1);
                viewHeight = AdLogger.dpToPx(getContext(), 50);
                break;
        }

        // -1 is MATCH_PARENT, so the root spans the full width and takes the height chosen by
        // subStyle.
        FrameLayout.LayoutParams rootParams = new FrameLayout.LayoutParams(-1, viewHeight);
        rootLayout.setLayoutParams(rootParams);

        //设置数据
        if (!TextUtils.isEmpty(nativeAdData.mTitle)) {
            titleText.setVisibility(View.VISIBLE);
            titleText.setText(nativeAdData.mTitle);
        } else {
            titleText.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(nativeAdData.mAdSource)) {
            sourceText.setVisibility(View.VISIBLE);
            sourceText.setText(nativeAdData.mAdSource);
        } else {
            sourceText.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(nativeAdData.mDesc)) {
            descText.setVisibility(View.VISIBLE);
            descText.setText(nativeAdData.mDesc);
        } else {
            descText.setVisibility(View.GONE);
        }


        // Placed after the title block, so an empty title ends up visible with placeholder text
        // instead of hidden.
        if (TextUtils.isEmpty(nativeAdData.mTitle)) {
            titleText.setVisibility(View.VISIBLE);
            titleText.setText("猜你喜欢");
        }


        View titleLayout = findViewById(R.id.mix_title_layout);
        ViewGroup.LayoutParams titleLayoutParams = titleLayout.getLayoutParams();
        // subStyle 4 stretches the title area to full width (-1); the other styles wrap its
        // content (-2).
        if (subStyle == 4)
            titleLayoutParams.width = -1;
        else
            titleLayoutParams.width = -2;
        titleLayout.setLayoutParams(titleLayoutParams);

        // Any exception while building the media area is swallowed, so the logo, click
        // registration and animation below still run.
        try {
            int viewW = 0;
            // Clears children from a previous initData so image views are not stacked on top of
            // each other.
            mediaContainer.removeAllViews();
            if (nativeAdData.mediaView != null) {
                int ew = 0;
                //有媒体视图
                int viewH = viewHeight;
                // ew is the width left for media: screen width minus the 120dp text area and 80dp,
                // or minus only the text area in subStyle 4.
                ew = screenWidth - w_small - getTxtWidth();
                if (subStyle == 4) {
                    ew = screenWidth - getTxtWidth();
                }
                // Media width is the height times 16/9 rounded to 1.78; for example, a 200px
                // height gives 356px.
                viewW = (int) (viewH * (new BigDecimal((float) 16 / 9)
                        .setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue()));

                // When space is short the media is narrowed to ew and the button text drops to
                // 10sp so the row still fits.
                if (ew <= viewW) {
                    actionButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                    viewW = ew;
                }

                // Height -1 makes the container match the banner height, with a 4dp gap on its
                // right.
                params = new RelativeLayout.LayoutParams(viewW, -1);
                params.rightMargin = AdLogger.dpToPx(getContext(), 4);
                mediaContainer.setLayoutParams(params);
                //有预加载图片
                if (curMediaBitmap != null) {
                    //业务图片
                    bigImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    bigImage.setImageBitmap(curMediaBitmap);
                    bigImage.setVisibility(View.VISIBLE);


                } else {//没有预加载图片
                    bigImage.setVisibility(View.GONE);
                }

                mediaContainer.setVisibility(View.VISIBLE);

                try {
                    // A view can have only one parent, so the media view is detached from any
                    // earlier container before being added. Failures are only logged.
                    if (nativeAdData.mediaView.getParent() != null) {
                        ((ViewGroup) nativeAdData.mediaView.getParent()).removeView(nativeAdData.mediaView);
                    }
                    mediaContainer.addView(nativeAdData.mediaView);
                } catch (Throwable e) {
                    e.printStackTrace();
                }


            } else {
                //获取图片信息
                if (curMediaBitmap != null) {
                    int w = curMediaBitmap.getWidth();
                    int h = curMediaBitmap.getHeight();
                    int viewH = viewHeight;
                    // Aspect ratio rounded to two decimals; for example, a 1280x720 bitmap gives
                    // 1.78, so a 200px height yields viewW 356.
                    BigDecimal bigDecimal = new BigDecimal((float) w / h);
                    int w1 = screenWidth - w_small - getTxtWidth();
                    if (subStyle == 4)
                        w1 = screenWidth - getTxtWidth();
                    viewW = (int) (viewH * bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue());
                    // The container takes the smaller of the free width and the aspect-scaled
                    // width. When the free width is the limit, the button text shrinks to 10sp.
                    if (w1 > viewW) {
                        w1 = viewW;
                    } else {
                        actionButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                    }
                    ImageView iv = new ImageView(getContext());
                    iv.setImageBitmap(nativeAdData.bigBitmap);
                    iv.setId(R.id.img_big);
                    params = new RelativeLayout.LayoutParams(w1, -1);
                    params.addRule(RelativeLayout.CENTER_IN_PARENT);

                    mediaContainer.setLayoutParams(params);
                    mediaContainer.addView(iv);
                    mediaContainer.setVisibility(View.VISIBLE);
                    // Portrait bitmaps also fill bigImage, at least bigLayout's minimum width
                    // wide, using a copy that closeAd later recycles. Landscape bitmaps hide
                    // bigImage.
                    if (w < h) {//竖图
                        //业务图片
                        ViewGroup.LayoutParams lp = bigImage.getLayoutParams();
                        int minW = bigLayout.getMinimumWidth();
                        lp.width = viewHeight <= minW ? minW : viewHeight;
                        bigImage.setLayoutParams(lp);
                        bigImage.setVisibility(View.VISIBLE);

                        blurBitmap = nativeAdData.bigBitmap.copy(Bitmap.Config.RGB_565, true);
                        bigImage.setImageBitmap(blurBitmap);
                        blurImage.setVisibility(View.VISIBLE);


                    } else {//横图
                        bigImage.setVisibility(View.GONE);
                    }
                } else {//横排小卡片




                    // With no media view and no bitmap, the slot is viewHeight wide for subStyle 0
                    // or 1 and 80dp otherwise. The icon loaded below fills it.
                    int w;
                    if (subStyle == 0 || subStyle == 1) {
                        w = viewHeight;
                    } else {
                        w = AdLogger.dpToPx(getContext(), 80);
                    }
                    ImageView iv = new ImageView(getContext());
                    params = new RelativeLayout.LayoutParams(w, -1);
                    params.addRule(RelativeLayout.CENTER_IN_PARENT);
                    mediaContainer.setLayoutParams(params);
                    mediaContainer.addView(iv);
                    // Final copy of the height so the anonymous listener can read it.
                    final int viewWidth = viewHeight;
                    if (nativeAdData.mIconUrl != null) {
                        PictureLoader.getLoader().loadPicture(getContext(),
                                nativeAdData.mIconUrl,
                                new PictureLoader.LoadListener() {
                                    @Override
                                    public void onLoadSuccess(String url, Bitmap loadedBitmap) {
                                        //获取图片
                                        mediaContainer.setVisibility(View.VISIBLE);

                                        // A preloaded bigBitmap that differs from the loaded icon
                                        // is shown as a copy in its place; otherwise the loaded
                                        // icon is used directly.
                                        if (nativeAdData.bigBitmap != null && loadedBitmap != nativeAdData.bigBitmap) {
                                            iconBitmap = nativeAdData.bigBitmap.copy(Bitmap.Config.RGB_565, true);
                                }else {
                                            iconBitmap = loadedBitmap;
                                        }
                                        iv.setImageBitmap(iconBitmap);
                                        ViewGroup.LayoutParams lp = bigImage.getLayoutParams();
                                        int minW = bigLayout.getMinimumWidth();
                                        // bigImage gets the larger of the banner height and
                                        // bigLayout's minimum width.
                                        lp.width = viewWidth > minW ? viewWidth : minW;
                                        bigImage.setLayoutParams(lp);
                                        bigImage.setVisibility(View.VISIBLE);

                                        blurBitmap = iconBitmap.copy(Bitmap.Config.RGB_565, true);
                                        bigImage.setImageBitmap(blurBitmap);
                                        blurImage.setVisibility(View.VISIBLE);

                                    }

                                    @Override
                                    public void onLoadFail(String request, String reason) {
                                        // A failed load hides the whole media area rather than
                                        // leaving an empty slot.
                                        mediaContainer.setVisibility(View.GONE);
                                        bigImage.setVisibility(View.GONE);
                                    }
                                });
                    } else {//没有广告图片


                        AdLogger.logInfo("MixNativeBannerView", "新样式banner没有icon");
                        mediaContainer.setVisibility(View.GONE);
                        bigImage.setVisibility(View.GONE);
                    }
                }

            }
        } catch (Exception e) {

        }
        //图片logo
        if (nativeAdData.mLogoBitmap != null) {
            // Guards against a layout without the logo view, where findViewById returned null.
            if (logoImage != null)
                logoImage.setImageBitmap(nativeAdData.mLogoBitmap);
        }

        //广告区域注册点击事件
        ArrayList<View> viewList = new ArrayList<View>();
        // The active button is m2BtnAction for subStyle 4 and actionButton otherwise, the same
        // choice used for the text and the pulse.
        View viewForActionButton = subStyle == 4 ? m2BtnAction : actionButton;
        viewList.add(viewForActionButton);
        viewList.add(this);
        // The layout params are cast to FrameLayout.LayoutParams, so they must be of that type or
        // the cast throws.
        this.nativeAdData.registerViewForInteraction(this, viewList, (FrameLayout.LayoutParams) getLayoutParams());


        pulseView(subStyle == 4 ? m2BtnAction : actionButton);

        // Runs once, after layout gives the container a width, and grows bigImage to at least the
        // container's size. Returning false skips the current frame so the new params apply on the
        // next pass. Frames before the width is nonzero are drawn normally.
        mediaContainer.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                if (mediaContainer.getWidth() > 0) {
                    mediaContainer.getViewTreeObserver().removeOnPreDrawListener(this);
                    ViewGroup.LayoutParams lp = bigImage.getLayoutParams();
                    if (lp.width < mediaContainer.getWidth())
                        lp.width = mediaContainer.getWidth();
                    if (lp.height < mediaContainer.getHeight())
                        lp.height = mediaContainer.getHeight();
                    bigImage.setLayoutParams(lp);
                    return false;
                }
                return true;
            }
        });
    }

    /**
     * Scales the view 1 -> 0.8 -> 1 once per second. A repeat count of -1 means it repeats
     * until closeAd cancels it.
     */
    public void pulseView(View view) {
        AnimatorSet set = new AnimatorSet();
        // Kept in a field so closeAd can cancel the endless animation.
        pulseSet = set;


        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", 1, 0.8f, 1);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", 1, 0.8f, 1);

        scaleX.setRepeatCount(-1);
        scaleY.setRepeatCount(-1);
        set.setDuration(1000);
        // with() runs both scales together, so the view shrinks and grows evenly.
        set.play(scaleX).with(scaleY);
        set.start();
    }


    /**
     * Runs the base close first, then cancels the pulse and recycles the bitmap copy. Nulling both
     * fields makes a repeat call skip this cleanup.
     */
    @Override
    public void closeAd() {
        super.closeAd();
        if (pulseSet != null) {
            pulseSet.cancel();
            pulseSet = null;
        }
        if (this.blurBitmap != null && !blurBitmap.isRecycled()) {
            this.blurBitmap.recycle();
            this.blurBitmap = null;
        }
    }

    /**
     * Older entry point: it takes the ad from mixNativeAd and closes through
     * AdManager2.closeBanner instead of closeAd. Unlike showAd, it never calls markShown.
     */
    @Deprecated
    public void openAD(MixNativeAd mixNativeAd, final AdViewProvider viewProvider) {
        nativeAdData = mixNativeAd;
        adParam=mixNativeAd.mADParam;
        initData();
        closeImage.setOnClickListener(null);
        closeImage.setOnClickListener(new CloseClickListener());

            viewProvider.addADView(this, "banner");
        nativeAdData.mADParam.reportExposure();
    }

    /**
     * Uses the ad given at construction, and adParam comes from that ad, not from param. initData
     * runs before the view is attached, so the banner is filled before it is added. Exposure is
     * reported last.
     */
    @Override
    public void showAd(AdParam param, AdViewProvider viewProvider) {
        adParam = nativeAdData.mADParam;
        initData();
        closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeAd();
            }
        });



            param.markShown();
            viewProvider.addADView(this, "banner");
        nativeAdData.mADParam.reportExposure();
    }



    public MixNativeBannerView(Context context, MixNativeAd nativeAd) {
        super(context, nativeAd);
    }


    /**
     * Width in pixels (120dp) kept for the text column when initData sizes the media container.
     */
    public int getTxtWidth() {
        return AdLogger.dpToPx(getContext(), 120);
    }
}
