/*
 * Provides a frame layout that derives one side from the other through a width/height ratio, and a
 * nested interstitial ad view that builds a dimmed, centred dialog from native ad data. initLayout
 * inflates the layout for the ad's sub-style, fills the text, button and title, and registers
 * views for ad clicks. It places the ad's media view, or a big image that may still be
 * downloading, inside a RatioFrameLayout. showAd records the container and a pending flag, then
 * attaches the view only once an image is present. If the image arrives later, applyBigImage
 * replays showAd; closeAd recycles the background bitmap this view holds.
 */
package ads.plaque;

import ad.manager.loader.AdParam;
import ad.manager.loader.AdViewProvider;
import ad.nativeui.MixNativeAd;
import ad.nativeui.NativeAdView;
import app.picture.loader.PictureLoader;
import sdk.ads.ui.resource.R;
import app.feed.api.callback.AdLogger;
import app.util.bytes2.StringHelper;
import nativead.data.NativeAdData;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class RatioFrameLayout extends FrameLayout {

    /**
     * Width divided by height; 0 disables ratio sizing in onMeasure, leaving the incoming specs
     * untouched.
     */
    public float ratio = 0; // width/height
    /**
     * Stays -1 for views built from code, which matches neither branch in onMeasure, so no ratio
     * applies until setScreenOrientation is called; 0 derives width from height, 1 derives height
     * from width.
     */
    public int orientation = -1;

    public RatioFrameLayout(Context context) {
        super(context);
    }

    public RatioFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * XML inflation path: reads ratio and orientation from styled attributes, and orientation
     * defaults to 0 (width from height) when the attribute is absent.
     */
    public RatioFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RatioFrameLayout);

        ratio = a.getFloat(R.styleable.RatioFrameLayout_frameratio, 0);
        orientation = a.getInt(R.styleable.RatioFrameLayout_orientation, 0);//屏幕模式：0：横排，1：竖排

        // The TypedArray must be recycled after reading so the pooled instance can be reused.
        a.recycle();
    }

    public float getRatio() {
        return ratio;
    }

    /**
     * Replaces one measure spec with an EXACTLY spec computed from the other side, then delegates
     * to FrameLayout; the source side keeps its original mode. Example: orientation 1, width 320
     * px, ratio 1.6 gives height 320 / 1.6 = 200 px; orientation 0 with height 200 px gives width
     * 320 px.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        //方向是横排：宽度按高度和比例计算
        if (orientation == 0) {
            int height = MeasureSpec.getSize(heightMeasureSpec);
            if (ratio != 0) {
                widthMeasureSpec = MeasureSpec.makeMeasureSpec((int) (height * ratio), MeasureSpec.EXACTLY);
            }
            //方向是竖排：高度按宽度和比例计算
        } else if (orientation == 1) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            if (ratio != 0) {
                // The cast truncates, so a width of 321 px at ratio 1.6 gives 200.625, which
                // becomes 200 px.
                heightMeasureSpec = MeasureSpec.makeMeasureSpec((int) (width / ratio), MeasureSpec.EXACTLY);
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setRatio(float ratio) {
        this.ratio = ratio;
    }

    public void setScreenOrientation(int orientation) {
        this.orientation = orientation;
    }

    /**
     * showPending and adContainer keep a show request alive, so an image that arrives after showAd
     * can still complete the display.
     */
    public static class PlaqueAdView extends NativeAdView {
        /**
         * Root of the inflated dialog; it is registered for ad clicks and holds the button layout
         * that showAd animates.
         */
        private View dialogLayout;
        /**
         * Background bitmap held by this view; closeAd recycles it if it is still live.
         */
        private Bitmap blurBitmap;
        private ImageView closeButton;
        private int layoutRes;
        /**
         * 16 or 17 after initLayout; splitTitle also reads it to decide whether to break a label.
         */
        private int style;
        /**
         * Gate for showAd: set true once a media view or big bitmap is placed, and false on any
         * image failure.
         */
        private boolean hasImage = false;
        /**
         * Set by showAd so that applyBigImage can replay the show once the image exists.
         */
        private boolean showPending = false;
        private AdViewProvider adContainer;

        //显示广告logo和广告来源
        private void setGGLogo(FrameLayout layout) {
            // Adds a 30x15 dp logo at the bottom-right, falling back to a bundled drawable when
            // the ad has no logo bitmap.
            ImageView imgLogo = new ImageView(mContext);

            if (nativeAdData.mLogoBitmap != null) {
                imgLogo.setImageBitmap(nativeAdData.mLogoBitmap);
            } else {
                imgLogo.setImageResource(R.drawable.bg_guanggao_vigame);
            }

            FrameLayout.LayoutParams flp = new FrameLayout.LayoutParams(AdLogger.dip2px(mContext, 30f), AdLogger.dip2px(mContext, 15f));
            flp.gravity = Gravity.BOTTOM | Gravity.RIGHT;
            imgLogo.setId(R.id.img_logo);
            layout.addView(imgLogo, flp);

            //广告来源
            if (!TextUtils.isEmpty(nativeAdData.mAdSource)) {
                // The source label sits 35 dp from the right edge, just left of the 30 dp logo
                // rather than over it.
                TextView tvSource = new TextView(mContext);
                tvSource.setId(R.id.tv_source);
                // #80000000 is black at alpha 0x80, roughly half transparent.
                tvSource.setBackgroundColor(Color.parseColor("#80000000"));
                tvSource.setText(nativeAdData.mAdSource);
                tvSource.setPadding(AdLogger.dip2px(mContext, 5f), 0, AdLogger.dip2px(mContext, 5f), 0);
                tvSource.setGravity(Gravity.CENTER);
                tvSource.setTextColor(Color.WHITE);
                tvSource.setTextSize(10f);
                tvSource.setText(nativeAdData.mAdSource);
                FrameLayout.LayoutParams flp2 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                flp2.gravity = Gravity.BOTTOM | Gravity.RIGHT;
                flp2.rightMargin = AdLogger.dip2px(mContext, 35f);
                layout.addView(tvSource, flp2);
            }
        }

        public PlaqueAdView(Context context, MixNativeAd nativeAd) {
            super(context, nativeAd);
        }

        /**
         * Builds the whole dialog from nativeAdData and adParam; showAd depends on dialogLayout
         * and closeButton being set here.
         */
        @Override
        public void initLayout() {
            DisplayMetrics dm = new DisplayMetrics();
            //获取窗口服务
            WindowManager windowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
            windowManager.getDefaultDisplay().getMetrics(dm);

            // Unknown sub-styles fall back to 16, and "16" is written back into the params so
            // later readers of subStyle see the style actually used.
            style = adParam.getSubStyle();
            switch (style) {
                case 16:
                    layoutRes = R.layout.native_plaque_dialog16;
                    break;
                case 17:
                    layoutRes = R.layout.native_plaque_dialog17;
                    break;
                default:
                    style = 16;
                    adParam.ensureParamMap();
                    adParam.params.put("subStyle", "16");
                    layoutRes = R.layout.native_plaque_dialog16;
                    break;
            }
            // Dims the whole screen behind the dialog.
            this.setBackgroundColor(Color.parseColor("#80000000"));
            // Collects the views passed to registerViewForInteraction at the end; the close button
            // is never added, so a tap on it only closes the ad.
            ArrayList<View> cl = new ArrayList<>();

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.CENTER;
            // Inflating with a null root discards the layout's own root params; the params built
            // above are applied when the view is added.
            View child = LayoutInflater.from(mContext).inflate(layoutRes, null);
            this.addView(child, params);

            // title may be absent and is checked before use; the other views are used directly, so
            // each layout must define them.
            dialogLayout = this.findViewById(R.id.dialog_layout);
            TextView title = this.findViewById(R.id.title_text);
            closeButton = this.findViewById(R.id.close_view);
            final RatioFrameLayout mediaContainer = this.findViewById(R.id.fl_mediaViewContainer);
            final TextView dialogText = (TextView) this.findViewById(R.id.dialog_text);
            final TextView dialogButton = (TextView) this.findViewById(R.id.dialog_btn);

            cl.add(dialogLayout);
            View adView = nativeAdData.mediaView;
            // The SDK supplied a ready media view, so the ad can be shown at once.
            if (adView != null) {
                hasImage = true;

                //mediaView已有parent时强制移出
                if (adView.getParent() != null) {
                    ((ViewGroup) adView.getParent()).removeView(adView);
                }

                //图片适配并且把格式调到参数中
                FrameLayout.LayoutParams flp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                flp.gravity = Gravity.CENTER;
                // The container keeps 1.6:1; whether width or height is derived depends on the
                // orientation read from the layout attributes, as in onMeasure.
                mediaContainer.setRatio(1.6f);
                AdLogger.logInfo("NewYearPlaqueView", "createView has mediaView, ratio=1.6");
                // The big bitmap, if any, becomes a backdrop behind the media view; without one,
                // setMediaBackground fetches the image URL instead.
                setMediaBackground(mediaContainer, nativeAdData.bigBitmap);

                // Child order sets the drawing order: the background goes first, then the media
                // view, and the logo is added last so it sits on top.
                mediaContainer.addView(adView, flp);
                setGGLogo(mediaContainer);
                cl.add(adView);

            } else {
                // No media view, so a static big image is used, either already decoded or
                // downloaded from the URL.
                final String imgUrl = getImageUrl();

                if (nativeAdData.bigBitmap != null) {
                    applyBigImage(mediaContainer, nativeAdData.bigBitmap);

                } else if (!TextUtils.isEmpty(imgUrl)) {

                    // Asynchronous: initLayout returns before the image exists, so hasImage stays
                    // false until applyBigImage runs in the success callback.
                    loadImage(imgUrl, new PictureLoader.LoadListener() {
                        @Override
                        public void onLoadSuccess(String url, Bitmap bitmap) {
                            StringHelper.logConcat("load img Success url:", url, "NewYearPlaqueView");
                            nativeAdData.bigBitmap = bitmap;
                            applyBigImage(mediaContainer, bitmap);
                        }

                        @Override
                        public void onLoadFail(String url, String msg) {
                            StringHelper.logConcat("load img failed: ", msg, "NewYearPlaqueView");
                            hasImage = false;
                            adParam.onOpenFailed("-13", msg, "", "");
                        }
                    });
                } else {
                    // -12 marks a missing image URL, unlike -13 for a failed download; in both
                    // cases hasImage stays false, so showAd never attaches the view.
                    hasImage = false;
                    adParam.onOpenFailed("-12", "image url is null", "", "");
                }
            }
            if (!TextUtils.isEmpty(nativeAdData.mDesc)) {
                dialogText.setText(nativeAdData.mDesc);
            } else {
                //占位，尺寸变化无需大小适配
                dialogText.setVisibility(View.INVISIBLE);
            }

            //按钮文字
            String btnText = nativeAdData.mButtonText;
            // Falls back to a default label; in style 16, splitTitle may break a four-character
            // label onto two lines.
            dialogButton.setText(splitTitle(TextUtils.isEmpty(btnText) ? "点击查看" : btnText));
            cl.add(dialogButton);

            //title
            if (title != null) {
                String noticeText = TextUtils.isEmpty(nativeAdData.mTitle) ? "猜你喜欢" : nativeAdData.mTitle;
                title.setText(noticeText);
                cl.add(title);
            }

            // Hidden until showAd reveals it after the configured delay.
            closeButton.setVisibility(View.INVISIBLE);
            closeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    closeAd();
                }
            });

            // Download callbacks rewrite the button label; each one returns early when the ad had
            // no button text of its own, so the default label stays.
            nativeAdData.mDownloadListener = new NativeAdData.DownloadListener() {
                @Override
                public void onProgress(int percent, String appName) {
                    if (TextUtils.isEmpty(nativeAdData.mButtonText)) {
                        return;
                    }
                    if (dialogButton != null) {
                        String buttonText = nativeAdData.mButtonText;
                        dialogButton.setText(splitTitle(buttonText));
                    }
                }

                @Override
                public void onStatusChange(int status) {
                }

                @Override
                public void onInstalled() {
                    if (TextUtils.isEmpty(nativeAdData.mButtonText)) {
                        return;
                    }
                    if (dialogButton != null) {
                        String buttonText = "点击打开";
                        dialogButton.setText(splitTitle(buttonText));
                    }
                }

                @Override
                public void onInstallReady() {
                    if (TextUtils.isEmpty(nativeAdData.mButtonText)) {
                        return;
                    }
                    if (dialogButton != null) {
                        String buttonText = "点击安装";
                        dialogButton.setText(splitTitle(buttonText));
                    }
                }
            };

            //内部布局小于对话框时，按对话框尺寸重新设置范围
            dialogLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Runs on every layout pass. While the inner constraintLayout is smaller than
                    // dialogLayout in either dimension, it gets dialogLayout's size through
                    // dialogLayout's own LayoutParams object. Example: a 560x380 inner layout
                    // inside a 600x400 dialog is set to 600x400; on the next pass the sizes match,
                    // so the listener removes itself.
                    FrameLayout.LayoutParams params1 = (FrameLayout.LayoutParams) dialogLayout.getLayoutParams();
                    int width = dialogLayout.getWidth();
                    int height = dialogLayout.getHeight();
                    View constraintLayout = dialogLayout.findViewById(R.id.constraintLayout);
                    int layoutWidth = constraintLayout.getWidth();
                    int layoutHeight = constraintLayout.getHeight();
                    dialogText.getLayoutParams();
                    if (layoutWidth < width || layoutHeight < height) {
                        params1.width = width;
                        params1.height = height;
                        constraintLayout.setLayoutParams(params1);
                    } else {
                        dialogLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                }
            });
            // Registers dialogLayout, the media view, the button and the title so that taps on
            // them count as ad clicks.
            nativeAdData.registerViewForInteraction((ViewGroup) dialogLayout, cl, (FrameLayout.LayoutParams) dialogLayout.getLayoutParams());
        }

        //自定义大图处理
        private void applyBigImage(final RatioFrameLayout mediaContainer, Bitmap bitmap) {
            // Also reached from the download callback, so a null bitmap is possible; it reports
            // failure only if the ad has neither finished nor failed, which avoids a second
            // report.
            if (bitmap == null) {
                AdLogger.logInfo("NewYearPlaqueView", "load img failed: bitmap is null");
                hasImage = false;
                if (!adParam.finished && !adParam.failed) {
                    adParam.onOpenFailed("", "", "-13", "");
                }
                return;
            }

            ImageView imageView = new ImageView(mContext);
            imageView.setImageBitmap(bitmap);
            imageView.setId(R.id.img_big);

            bitmap.getWidth();
            bitmap.getHeight();

            FrameLayout.LayoutParams flp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            flp.gravity = Gravity.CENTER;

            // The background uses a mutable RGB_565 copy stored in blurBitmap, so closeAd recycles
            // the copy, not the bitmap kept in nativeAdData.
            blurBitmap = bitmap.copy(Bitmap.Config.RGB_565, true);
            setMediaBackground(mediaContainer, blurBitmap);
            mediaContainer.addView(imageView, flp);
            setGGLogo(mediaContainer);

            hasImage = true;

            //等待展示
            if (showPending) {
                // A showAd call made before the image was ready is replayed with the saved param
                // and container, now that hasImage is true.
                showAd(adParam, adContainer);
            }
        }

        /**
         * Adds the container's bottom layers: a center-cropped background and the blur drawable
         * over it. Without a bitmap, it adds a translucent placeholder and fetches the image URL
         * into it. Without a URL either, only the container itself gets the translucent fill.
         */
        private void setMediaBackground(RatioFrameLayout mediaContainer, Bitmap bitmap) {
            if (bitmap != null) {
                mediaContainer.addView(createBackground(mContext, bitmap), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

                ImageView alphaImg = new ImageView(mContext);
                alphaImg.setScaleType(ImageView.ScaleType.FIT_XY);
                alphaImg.setImageResource(R.drawable.blur);
                mediaContainer.addView(alphaImg, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

            } else {
                final String bgUrl = getImageUrl();
                if (!TextUtils.isEmpty(bgUrl)) {
                    final ImageView bgView = createBackground(mContext, null);
                    mediaContainer.addView(bgView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

                    ImageView alphaImg = new ImageView(mContext);
                    alphaImg.setScaleType(ImageView.ScaleType.FIT_XY);
                    alphaImg.setImageResource(R.drawable.blur);
                    mediaContainer.addView(alphaImg, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

                    loadImage(bgUrl, new PictureLoader.LoadListener() {
                        @Override
                        public void onLoadSuccess(String url, Bitmap bitmap) {
                            if (bitmap == null) {
                                AdLogger.logInfo("NewYearPlaqueView", "load bgimg failed: bitmap is null");
                                mediaContainer.setBackgroundColor(Color.parseColor("#80000000"));
                                return;
                            }
                            AdLogger.logInfo("NewYearPlaqueView", "load bgimg Success");
                            // The loaded bitmap replaces blurBitmap, so closeAd will recycle it.
                            blurBitmap = bitmap;
                            bgView.setImageBitmap(blurBitmap);
                        }

                        @Override
                        public void onLoadFail(String url, String msg) {
                            StringHelper.logConcat("load bgimg failed: ", msg, "NewYearPlaqueView");
                            mediaContainer.setBackgroundColor(Color.parseColor("#80000000"));
                        }
                    });

                } else {
                    mediaContainer.setBackgroundColor(Color.parseColor("#80000000"));
                }
            }
            AdLogger.logInfo("NewYearPlaqueView", "setMediaBG end");

        }

        /**
         * Notifies adParam before the base class closes the view, then recycles blurBitmap; the
         * null and isRecycled checks mean repeated calls skip the recycle.
         */
        @Override
        public void closeAd() {
            if (adParam != null) {
                adParam.closeAd();
            }
            super.closeAd();

            if (blurBitmap != null && !blurBitmap.isRecycled()) {
                blurBitmap.recycle();
                blurBitmap = null;
            }
        }

        /**
         * Can run twice: once from the caller and again from applyBigImage when the image is late.
         * The container, the pending flag and the param are stored before the hasImage check so
         * that the replay has what it needs.
         */
        @Override
        public void showAd(AdParam ap, AdViewProvider rootView) {
            this.adContainer = rootView;
            showPending = true;
            adParam = ap;

            if (!hasImage) {
                //数据无效，不予显示
                return;
            }

            //已有parent时不要重复show
            if (this.getParent() != null) {
                AdLogger.logError("NewYearPlaqueView", "不知道从哪里来的parent：" + this);
                return;
            }
            if (!TextUtils.isEmpty(adParam.getParam("y"))) {
                Integer.parseInt(adParam.getParam("y"));
            }

            FrameLayout.LayoutParams flp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            flp.gravity = Gravity.CENTER;
            this.setLayoutParams(flp);

            // A click listener, even one that does nothing, makes this full-screen view clickable,
            // so taps on the dimmed area are absorbed instead of reaching views underneath.
            this.setOnClickListener(new PlaqueClickListener());

            // Without a container nothing is attached or marked as shown, but the request stays
            // pending.
            if (rootView == null) {
                return;
            }

            ap.markShown();
            rootView.addADView(this, "plaque");

            int delay = getDelay(ap);
            if (delay > 0) {
                // new Handler() binds to the calling thread's looper, so showAd must run on a
                // thread that has one.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getCloseButton().setVisibility(View.VISIBLE);
                    }
                }, delay);
            } else {
                closeButton.setVisibility(View.VISIBLE);
            }

            View btnLayout = dialogLayout.findViewById(R.id.btn_layout);

            // Pulses the button area from 100% to 80% scale and back once a second; a repeat count
            // of -1 is ValueAnimator.INFINITE, so it never stops on its own.
            AnimatorSet animatorSet = new AnimatorSet();//组合动画
            ObjectAnimator animator1 = ObjectAnimator.ofFloat(btnLayout, "scaleX", 1f, 0.8f, 1f);//横向缩放
            ObjectAnimator animator2 = ObjectAnimator.ofFloat(btnLayout, "scaleY", 1f, 0.8f, 1f);//纵向缩放
            animator1.setRepeatCount(-1);
            animator2.setRepeatCount(-1);

            animatorSet.setDuration(1000);
            animatorSet.play(animator1).with(animator2);//两个动画同时开始
            animatorSet.start();
        }

        /**
         * Reads xdelay as milliseconds; any negative value becomes 1000, so -1 gives a one-second
         * wait, while 0 shows the close button at once.
         */
        private int getDelay(AdParam ap) {
            int delay = ap.getIntParam("xdelay");
            if (delay < 0) {
                delay = 1000;
            }
            return delay;
        }

        /**
         * Center-crops the bitmap to fill the container; with null it returns a translucent
         * placeholder that a later setImageBitmap can fill.
         */
        private ImageView createBackground(Context context, Bitmap bitmap) {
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

        /**
         * Splits only in style 16 and only for exactly four characters: "ABCD" becomes "AB", a
         * newline, then "CD". Other lengths, style 17, and empty or null text are returned
         * unchanged.
         */
        private String splitTitle(String title) {
            //按钮的字数为4个的时候分行显示
            if (!TextUtils.isEmpty(title) && title.length() == 4 && style == 16) {
                StringBuilder temp = new StringBuilder();
                temp.append(title.substring(0, 2));
                temp.append("\n");
                temp.append(title.substring(2));
                return temp.toString();
            } else {
                return title;
            }
        }

        /**
         * Used for both the main image and the background image through the shared PictureLoader
         * instance.
         */
        private void loadImage(String url, PictureLoader.LoadListener loadListener) {
            PictureLoader.getLoader().loadPicture(mContext, url, loadListener);
        }

        /**
         * Lets the delayed runnable in showAd reach the close button.
         */
        private ImageView getCloseButton() {
            return closeButton;
        }
    }
}
