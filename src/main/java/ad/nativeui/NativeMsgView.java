/*
 * Builds a native ad dialog from one of three layouts picked by the ad parameter's substyle, fills
 * it with a media view or a bitmap, title, description and button, and registers the clickable
 * views with the ad data. initLayout must run before showAd, and it sets canShow as soon as media
 * is ready. showAd stores the size and margins and sets doShowed. If the image is still loading,
 * showAd returns early, and setMediaBitmap calls it again with the stored values once the bitmap
 * arrives. closeAd lets the parent close the ad, then recycles the stored background bitmap.
 */
package ad.nativeui;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import ad.manager.loader.AdManager;
import ad.manager.loader.AdParam;
import app.feed.api.callback.AdLogger;
import app.picture.loader.PictureLoader;
import ads.plaque.RatioFrameLayout;
import nativead.data.NativeAdData;
import ad.resource.IdRes;
import ad.resource.LayoutRes;
import ad.resource.ResDrawable;

public class NativeMsgView extends NativeAdView {
    /**
     * adSize and the margin fields are stored by showAd so that setMediaBitmap can replay showAd
     * with the same geometry after a late image load.
     */
    private int adSize; 
    private int baseSize;
    private int leftMargin;
    private int topMargin;
    /**
     * Layout variant read in initLayout (4, 5 or 6). showAd uses it again to choose how the button
     * is sized.
     */
    private int substyle;

    private int layoutId;
    private View rootView;
    private RatioFrameLayout mediaContainer;
    private ImageView closeView;
    private TextView button;
    private TextView descView;
    /**
     * Bitmap behind the blur mask. It is either the RGB_565 copy made in setMediaBitmap or the
     * bitmap loaded in setMediaBG, and closeAd recycles it.
     */
    private Bitmap bgBitmap;

    /**
     * Set by showAd before it checks canShow, so a bitmap that arrives later knows the ad is
     * waiting to be shown.
     */
    private boolean doShowed;
    /**
     * True once a media view or bitmap is in place, and reset to false on any image failure. While
     * false, showAd returns without attaching the view.
     */
    private boolean canShow;

    public NativeMsgView(Context context, MixNativeAd mixNativeAd) {
        super(context, mixNativeAd);
    }

    // 返回关闭按钮延迟显示时间
    private int getDelay(AdParam adParam) {
        // A negative value becomes 1000 ms, and zero is kept, so showAd shows the close button at
        // once. For example, -1 gives 1000 and 0 gives 0.
        int delay = adParam.getIntParam("xdelay");
        if (delay < 0)
            delay = 1000;
        return delay;
    }

    @Override
    public void initLayout() {
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        // Any substyle other than 4, 5 or 6 reports -19 and returns before inflating. canShow then
        // stays false, so a later showAd returns early.
        substyle = adParam.getSubStyle();
        // 布局判断
        switch (substyle) {
            case 4:
                layoutId = LayoutRes.native_msg_dialog4;
                break;
            case 5:
                layoutId = LayoutRes.native_msg_dialog5;
                break;
            case 6:
                layoutId = LayoutRes.native_msg_dialog6;
                break;
            default:
                adParam.onOpenFailed("-19", "substyle does not conform to the", "", "");
                return;
        }
        final List<View> clickViews = new ArrayList<View>();
        rootView = LayoutInflater.from(mContext).inflate(layoutId, null);

        // 关闭
        closeView = (ImageView) rootView.findViewById(IdRes.close_view);
        // 多媒体容器
        mediaContainer = (RatioFrameLayout) rootView.findViewById(IdRes.fl_mediaViewContainer);
        // 文字描述
        descView = (TextView) rootView.findViewById(IdRes.dialog_text);
        // 下载|浏览按钮
        button = (TextView) rootView.findViewById(IdRes.dialog_btn);

        // 容器比例
        mediaContainer.setScreenOrientation(Configuration.ORIENTATION_PORTRAIT);
        // The dialog's outer layout is always clickable. The media view and the button are added
        // below when present.
        clickViews.add(rootView.findViewById(IdRes.dialog_layout));
        // A ready-made media view makes the ad showable at once, with no image to wait for.
        if (nativeAdData.mediaView != null) {
            canShow = true;
            View mediaView = nativeAdData.mediaView;
            // 如果mediaView之前被添加过,需要先从父容器中移除
            if (mediaView.getParent() != null) {
                ((ViewGroup) mediaView.getParent()).removeView(mediaView);
            }

            // The media view fills the width, keeps its own height and is centred inside the ratio
            // container.
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.gravity = Gravity.CENTER;
            // The background is added before the media view so that it draws underneath it.
            setMediaBG(mediaContainer, nativeAdData.bigBitmap);
            mediaContainer.addView(mediaView, layoutParams);

            // The logo is added last so it sits above the media.
            setGGLogo(mediaContainer);

            clickViews.add(mediaView);
        } else {
            // Prefer an already decoded bitmap, which is shown synchronously. Otherwise load the
            // URL asynchronously, and fail with -12 if there is no URL.
            final String imageUrl = getImageUrl();
            if (nativeAdData.bigBitmap != null) {
                setMediaBitmap(mediaContainer, nativeAdData.bigBitmap);
            } else if (!TextUtils.isEmpty(imageUrl)) {
                loadImage(imageUrl, new PictureLoader.LoadListener() {
                    @Override
                    public void onLoadSuccess(String key, Bitmap bitmap) {
                        AdLogger.logInfo("NewNativeMsgView", "load img Success url:" +key);
                        // The loaded bitmap is cached on the ad data. setMediaBitmap may then call
                        // showAd if showAd was already requested.
                        nativeAdData.bigBitmap = bitmap;
                        setMediaBitmap(mediaContainer, bitmap);
                    }

                    @Override
                    public void onLoadFail(String key, String err) {
                        AdLogger.logInfo("NewNativeMsgView", "load img failed: " + err+ " -- url:"+key);
                        // A failed load blocks showing and reports -13 with the loader's error
                        // text.
                        canShow = false;
                        adParam.onOpenFailed("-13", err, "", "");
                    }
                });
            } else {
                canShow = false;
                adParam.onOpenFailed("-12", "image url is null", "", "");
            }
        }

        // Fallback texts are used when the ad data leaves a field empty.
        String title = "猜你喜欢";
        if (!TextUtils.isEmpty(nativeAdData.mTitle))
            title = nativeAdData.mTitle;

        String desc = "";
        if (!TextUtils.isEmpty(nativeAdData.mDesc))
            desc = nativeAdData.mDesc;

        String buttonText = "点击查看";
        if (!TextUtils.isEmpty(nativeAdData.mButtonText))
            buttonText = nativeAdData.mButtonText;


        // 标题
        TextView titleTv = (TextView) rootView.findViewById(IdRes.title_text);
        if (titleTv != null)
            titleTv.setText(title);


        // The title always has text at this point, so descView is always shown, with desc or, when
        // desc is empty, the title.
        if (!TextUtils.isEmpty(desc) || !TextUtils.isEmpty(title)) {
            if (TextUtils.isEmpty(desc))
                desc = title;
            descView.setVisibility(View.VISIBLE);
            descView.setText(desc);
        }

        // The button is optional in the layout. When present, it becomes a click view and shows
        // the ad's text or the default.
        if (button != null) {
            clickViews.add(button);
            button.setText(buttonText);
        }

        // Taps on the ad container itself do nothing, so only the registered views react.
        setOnClickListener(new EmptyClickListener());

        // The close button stays hidden until showAd's delay has passed.
        closeView.setVisibility(View.INVISIBLE);
        // 关闭
        closeView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                closeAd();
            }
        });

        // 下载|浏览监听器
        nativeAdData.mDownloadListener = new NativeAdData.AdListener() {
            @Override
            public void onDownloadFinished() {
                if (!TextUtils.isEmpty(nativeAdData.mButtonText) && button != null) {
                    button.setText("点击安装");
                }
            }


            @Override
            public void onProgressUpdate(int percent) {
                if (button != null) {
                    button.setText("下载" + percent + "%");
                }
            }

            @Override
            public void onInstalled() {
                if (!TextUtils.isEmpty(nativeAdData.mButtonText) && button != null) {
                    button.setText("点击打开");
                }
            }


            @Override
            public void onDownloadFailed(int error, String msg) {
                if (!TextUtils.isEmpty(nativeAdData.mButtonText) && button != null) {
                    button.setText(nativeAdData.mButtonText);
                }
            }
        };

        // 加入组件到配置View，接着将这个View 加载到插屏容器中
        final FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.gravity = Gravity.CENTER;
        // The root fills this view and is centred.
        addView(rootView, layoutParams);
        nativeAdData.registerViews((ViewGroup) rootView, clickViews, (FrameLayout.LayoutParams) rootView.getLayoutParams());
    }

    private void setMediaBitmap(RatioFrameLayout mediaView, Bitmap bitmap) {
        // A null bitmap blocks showing. The failure is reported only if the param has not already
        // finished or failed, which avoids a second report.
        if (bitmap == null) {
            AdLogger.logInfo("NewNativeMsgView", "load img failed: bitmap is null");
            canShow = false;
            if (!adParam.finished && !adParam.failed)
                adParam.onOpenFailed("", "", "-13", "");
            return;
        }

        ImageView mainImage = new ImageView(mContext);
        mainImage.setImageBitmap(bitmap);
        mainImage.setId(IdRes.img_big);

        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        // The image fills the container unless either side is under 150 px. In that case it keeps
        // its own size, so a 120x300 bitmap is laid out at 120x300, centred.
        FrameLayout.LayoutParams Mparams = new FrameLayout.LayoutParams( ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        Mparams.gravity = Gravity.CENTER;
        if (width < 150.0F || height < 150.0F) {
            Mparams.width = width;
            Mparams.height = height;
        }

        AdLogger.logInfo("NewNativeMsgView", "substyle="+substyle+" -- Ratio="+ mediaView.getRatio());
        // A mutable RGB_565 copy is used for the blurred background. It is kept in bgBitmap so
        // closeAd can recycle it, while the original stays on the main image.
        Bitmap background= bitmap.copy(Bitmap.Config.RGB_565, true);
        bgBitmap = background;
        setMediaBG(mediaView, background);
        // Views are stacked in this order: background, blur mask, main image, logo.
        mediaView.addView(mainImage, Mparams);
        setGGLogo(mediaView);
        canShow = true;
        AdLogger.logInfo("NewNativeMsgView", "setImageToView -- showAd -- doShowed:"+doShowed+" -- canShow:"+canShow);
        // If showAd ran while the image was still loading, it is replayed now with the stored size
        // and margins.
        if (doShowed)
            showAd(adParam, adSize, baseSize, leftMargin, topMargin);
    }

    /**
     * A 30x15 dp badge is placed bottom-right, using the ad's logo bitmap or a bundled drawable.
     */
    private void setGGLogo(FrameLayout mediaView) {
        ImageView ggLogo = new ImageView(mContext);
        if (nativeAdData.mLogoBitmap != null) {
            ggLogo.setImageBitmap(nativeAdData.mLogoBitmap);
        } else {
            ggLogo.setImageResource(ResDrawable.bg_guanggao_vigame);
        }
        FrameLayout.LayoutParams p = new FrameLayout.LayoutParams(
                AdLogger.dpToPx(mContext, 30),
                AdLogger.dpToPx(mContext, 15));
        p.gravity = Gravity.BOTTOM | Gravity.RIGHT;
        ggLogo.setId(IdRes.img_logo);
        mediaView.addView(ggLogo, p);

        // 广告联盟
        if (!TextUtils.isEmpty(nativeAdData.mAdSource)) {
            TextView logTxt = new TextView(mContext);
            logTxt.setId(IdRes.tv_source);
            logTxt.setBackgroundColor(Color.parseColor("#80000000"));
            logTxt.setText(nativeAdData.mAdSource);
            logTxt.setPadding(AdLogger.dpToPx(mContext, 5), 0, AdLogger.dpToPx(mContext, 5), 0);
            logTxt.setGravity(Gravity.CENTER);
            logTxt.setTextColor(Color.WHITE);
            logTxt.setTextSize(10);
            logTxt.setText(nativeAdData.mAdSource);
            FrameLayout.LayoutParams p2 = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            p2.gravity = Gravity.RIGHT | Gravity.BOTTOM;
            p2.rightMargin = AdLogger.dpToPx(mContext, 35);
            mediaView.addView(logTxt, p2);
        }
    }

    private void loadImage(String url, PictureLoader.LoadListener listener) {
        PictureLoader loader = PictureLoader.getLoader();
        loader.loadPicture(mContext, url, listener);
    }

    /**
     * The background is added first, then a blur mask over it. The source is the given bitmap,
     * else the image URL loaded asynchronously, else a translucent black fill.
     */
    private void setMediaBG(RatioFrameLayout bgview, Bitmap bgbitmap) {
        if (bgbitmap != null) {
            int width = bgbitmap.getWidth();
            int height = bgbitmap.getHeight();
            bgview.addView(createBgImage(mContext, bgbitmap), new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            ImageView mask = new ImageView(mContext);
            mask.setScaleType(ImageView.ScaleType.FIT_XY);
            mask.setImageResource(ResDrawable.blur);
            bgview.addView(mask, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        } else {
            String url = getImageUrl();
            if (!TextUtils.isEmpty(url)) {
                // A placeholder image is added at once so the mask order stays correct. The loaded
                // bitmap is swapped in later.
                final ImageView bgImage = createBgImage(mContext, null);
                FrameLayout.LayoutParams p = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                p.gravity = Gravity.CENTER;
                bgview.addView(bgImage, p);
                ImageView mask = new ImageView(mContext);
                mask.setScaleType(ImageView.ScaleType.FIT_XY);
                mask.setImageResource(ResDrawable.blur);
                bgview.addView(mask, new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

                loadImage(url, new PictureLoader.LoadListener() {
                    @Override
                    public void onLoadSuccess(String key, Bitmap bitmap) {
                        if (bitmap == null) {
                            AdLogger.logInfo("NewNativeMsgView", "load bgimg failed: bitmap is null");
                            // A null result falls back to the translucent fill on the container,
                            // and the placeholder stays in place.
                            bgview.setBackgroundColor(Color.parseColor("#80000000"));
                            return;
                        }
                        AdLogger.logInfo("NewNativeMsgView", "load bgimg Success");
                        // The loaded bitmap is stored in bgBitmap, so closeAd will recycle it as
                        // well.
                        bgBitmap = bitmap;
                        bgImage.setImageBitmap(bgBitmap);
                    }

                    @Override
                    public void onLoadFail(String key, String err) {
                        AdLogger.logInfo("NewNativeMsgView", "load bgimg failed: " + err);
                        bgview.setBackgroundColor(Color.parseColor("#80000000"));
                    }
                });
            } else {
                bgview.setBackgroundColor(Color.parseColor("#80000000"));
            }
        }
        AdLogger.logInfo("NewNativeMsgView", "setMediaBG end");
    }

    private ImageView createBgImage(Context context, Bitmap bitmap) {
        ImageView iv = new ImageView(context);
        // Center-crop fills the whole container. Without a bitmap, a translucent black background
        // is shown instead.
        iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
        iv.setTag("bgImage");
        if (bitmap != null)
            iv.setImageBitmap(bitmap);
        else
            iv.setBackgroundColor(Color.parseColor("#80000000"));
        return iv;
    }

    @Override
    public void closeAd() {
        AdLogger.logError("NewNativeMsgView", "closeAd："+this);
        // The parent's close runs first, then the bitmap is recycled. Setting the field to null
        // means a second closeAd skips the recycle.
        super.closeAd();
        if (bgBitmap != null && !bgBitmap.isRecycled()) {
            bgBitmap.recycle();
            bgBitmap = null;
        }
    }

    public void showAd(AdParam param, int adSize, final int baseSize, int leftMargin, int topMargin) {
        // doShowed is set before the canShow check so that a pending image load can call this
        // again.
        doShowed = true;
        this.adParam = param;
        this.adSize = adSize;
        this.baseSize = adSize;
        this.leftMargin = leftMargin;
        this.topMargin = topMargin;
        AdLogger.logInfo("NewNativeMsgView", "showAd -- doShowed:"+doShowed+" -- canShow:"+canShow);
        if (!canShow) {
            // 图片未就绪，等 setMediaBitmap 完成后再展示
            return;
        }
        // A view that already has a parent is not attached again, for example when a replay comes
        // after it was attached.
        if (this.getParent() != null) {
            AdLogger.logError("NewNativeMsgView", "不知道从哪里来的parent："+this);
            return;
        }

        // 广告容器
        final FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(adSize, adSize);
        layoutParams.topMargin = this.topMargin;
        layoutParams.leftMargin = this.leftMargin;
        this.setLayoutParams(layoutParams);

        // Substyles 4 and 6 make the button 3/7 of adSize wide and 4/9 of that tall; adSize 700
        // gives 300 by 133 px. Substyle 5 sets the height to adSize/6 and keeps the layout width.
        ViewGroup.LayoutParams btnParams = button.getLayoutParams();
        int btnWidth = btnParams.width;
        int btnHeigh = btnParams.height;
        if (substyle == 4) {
            btnWidth = adSize*3/7;
            btnHeigh = btnWidth * 4 /9;
        } else if (substyle == 5) {
            btnHeigh = adSize/6;
        } else if (substyle == 6) {
            // Substyle 6 also pushes the media container down by one twentieth of the stored base
            // size.
            LinearLayout.LayoutParams mediaParams = (LinearLayout.LayoutParams) mediaContainer.getLayoutParams();
            mediaParams.topMargin = this.baseSize/20;
            mediaContainer.setLayoutParams(mediaParams);

            btnWidth = adSize*3/7;
            btnHeigh = btnWidth * 4 /9;
        }
        // The height is only ever reduced. A negative WRAP_CONTENT or MATCH_PARENT height is never
        // greater, so it is kept.
        if (btnParams.height > btnHeigh)
            btnParams.height = btnHeigh;
        btnParams.width = btnWidth;
        // The text size is two fifths of the button height converted to sp; a 133 px height gives
        // 53 px. The button caps it at 18, the description uses it as is, and the title adds 5.
        float btnTextSize = AdLogger.pxToSp(mContext, (btnParams.height* 2 / 5));
        button.setTextSize(btnTextSize > 18 ? 18 : btnTextSize); //sp
        button.setLayoutParams(btnParams);

        descView.setTextSize(btnTextSize);
        TextView titleTv = (TextView) rootView.findViewById(IdRes.title_text);
        if (titleTv != null)
            titleTv.setTextSize(btnTextSize+5);

        // 延迟显示关闭按钮
        int delay = getDelay(adParam);
        if (delay > 0) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    closeView.setVisibility(View.VISIBLE);
                }
            }, delay);
        } else {
            closeView.setVisibility(View.VISIBLE);
        }

        // The param is marked shown and exposure is reported before the view is handed to
        // AdManager under the "msg" key.
        adParam.markShown();
        adParam.reportExposure();
        
        AdManager.getShared().attachView(this, "msg");
    }
    
}
