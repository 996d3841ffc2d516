/*
 * Builds a full-screen native ad card from the ad data held by NativeAdView. initLayout inflates
 * the layout and caches its child views, and showAd must run after it: it fills those views, sizes
 * the big image and media area from the screen width, attaches the card through the provider or
 * AdManager, and registers it for clicks. The icon and big image pass through roundBitmap, which
 * scales them to the target size with rounded corners and a white border. The close icon calls
 * closeAd.
 */
package ad.nativeui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import ad.manager.loader.AdManager;
import ad.manager.loader.AdParam;
import ad.manager.loader.AdViewProvider;
import ad.core.res.main.R;
import app.picture.loader.BitmapLoader;
import app.image.MainThreadDispatcher;
import app.feed.api.callback.AdLogger;

public class FullScreenAdView extends NativeAdView {
    //icon
    private ImageView iconView;
    //大图
    private ImageView bigImageView;

    /**
     * Holds the ad's media view, if any, sized to match the big image.
     */
    private FrameLayout mediaContainer;
    //标题
    private TextView titleView;
    //内容
    private TextView descView;

    private TextView ctaButton;
    //广告来源
    private TextView sourceView;
    //广告标识
    private ImageView logoView;

    private ImageView closeView;

    public FullScreenAdView(Context context) {
        super(context);
    }

    public FullScreenAdView(Context context, MixNativeAd param) {
        super(context, param);
    }

    @Override
    public void initLayout() {
        // Inflating with this as root adds the layout's children directly to this view, so the
        // findViewById lookups below search this view's own children.
        View view = LayoutInflater.from(mContext).inflate(R.layout.native_all_msg_fullscreen, this);
        iconView = view.findViewById(R.id.img_icon);
        bigImageView = view.findViewById(R.id.img_big);
        mediaContainer = view.findViewById(R.id.fl_mediaViewContainer);
        titleView = (TextView) view.findViewById(R.id.tv_tittle);
        descView = (TextView) view.findViewById(R.id.tv_desc);
        sourceView = (TextView) view.findViewById(R.id.tv_source);
        ctaButton = (TextView) view.findViewById(R.id.dialog_btn);
        logoView = (ImageView) view.findViewById(R.id.img_logo);
        closeView = view.findViewById(R.id.img_close);
    }

    @Override
    public void showAd(AdParam param, AdViewProvider adViewProvider) {
        this.adParam = param;
        // With an icon URL the icon is filled asynchronously; without one the big image is used as
        // the icon right away.
        if (nativeAdData.mIconUrl != null) {
            BitmapLoader.getLoader().loadBitmap(getContext(), nativeAdData.mIconUrl, new BitmapLoader.LoadCallback() {
                @Override
                public void onLoadFail(String url, String error) {
                    // On a failed icon load the big image stands in; if that is also null the icon
                    // keeps whatever the layout shows.
                    if (nativeAdData.bigBitmap != null) {
                        iconView.setImageBitmap(roundBitmap(nativeAdData.bigBitmap, iconView.getLayoutParams().width, iconView.getLayoutParams().height,
                                AdLogger.dpToPx(AdManager.getShared().application, 10), AdLogger.dpToPx(AdManager.getShared().application, 1)));
                    }
                }

                @Override
                public void onLoadSuccess(String url, Bitmap bitmap) {
                    // Keeps the loaded icon in the inherited field as well as showing it.
                    iconBitmap = bitmap;
                    iconView.setImageBitmap(roundBitmap(bitmap, iconView.getLayoutParams().width, iconView.getLayoutParams().height,
                            AdLogger.dpToPx(AdManager.getShared().application, 10), AdLogger.dpToPx(AdManager.getShared().application, 1)));
                }
            });
        } else {
            // roundBitmap returns null for a null big image, which clears the icon. Its layout
            // width and height are used as pixel sizes, so the layout must give the icon fixed
            // dimensions.
            iconView.setImageBitmap(roundBitmap(nativeAdData.bigBitmap, iconView.getLayoutParams().width, iconView.getLayoutParams().height,
                    AdLogger.dpToPx(AdManager.getShared().application, 10), AdLogger.dpToPx(AdManager.getShared().application, 1)));
        }
        int screenWidth = MainThreadDispatcher.getScreenInfo(AdManager.getShared().application).width;
        // Big image is 90% of screen width at 16:9, e.g. a 1080 px screen gives w = 972 and h =
        // 972 * 9 / 16 = 546 (integer division).
        int w = screenWidth * 9 / 10;
        int h = w * 9 / 16;
        FrameLayout.LayoutParams bigViewParams = (FrameLayout.LayoutParams) bigImageView.getLayoutParams();
        bigViewParams.width = w;
        bigViewParams.height = h;
        bigImageView.setLayoutParams(bigViewParams);
        if (nativeAdData.bigBitmap != null) {
            bigImageView.setImageBitmap(roundBitmap(nativeAdData.bigBitmap, w, h, AdLogger.dpToPx(AdManager.getShared().application, 5),
                    AdLogger.dpToPx(AdManager.getShared().application, 1)));
        }
        // Any failure while moving the media view is printed and swallowed, so text, buttons and
        // click registration still run.
        try {
            View mediaView = nativeAdData.mediaView;
            if (mediaView != null) {
                // A view can have only one parent, so it is detached first; otherwise addView
                // would throw IllegalStateException.
                if (mediaView.getParent() != null) {
                    ((ViewGroup) mediaView.getParent()).removeView(mediaView);
                }
                FrameLayout.LayoutParams mediaParams = new FrameLayout.LayoutParams(w, h);
                mediaView.setBackgroundColor(AdManager.getShared().application.getResources().getColor(R.color.plaque_background));
                mediaContainer.addView(mediaView, mediaParams);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        logoView.setImageBitmap(nativeAdData.mLogoBitmap);
        titleView.setText(nativeAdData.mTitle == null ? "" : nativeAdData.mTitle);
        descView.setText(nativeAdData.mDesc == null ? "" : nativeAdData.mDesc);
        // A null source hides the row entirely; an empty string is still shown.
        if (nativeAdData.mAdSource != null) {
            sourceView.setText(nativeAdData.mAdSource);
        } else {
            sourceView.setVisibility(GONE);
        }
        // Empty or null button text falls back to a fixed default label.
        ctaButton.setText(TextUtils.isEmpty(nativeAdData.mButtonText) ? "立即下载" : nativeAdData.mButtonText);
        ViewGroup.LayoutParams ctaLayoutParam = ctaButton.getLayoutParams();
        // CTA width is 80% of the screen, e.g. 864 px on a 1080 px screen.
        ctaLayoutParam.width = screenWidth * 8 / 10;
        ctaButton.setLayoutParams(ctaLayoutParam);
        closeView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                closeAd();
            }
        });
        // Fills the parent in both directions; these FrameLayout params are read back and cast
        // below, so the cast depends on this line.
        setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
        // The card is attached before registerViewForInteraction, with the provider taking
        // priority over AdManager's own attach.
        if (adViewProvider != null) {
            adViewProvider.addADView(this, "msg");
        } else {
            AdManager.getShared().attachView(this, "msg");
        }
        ArrayList<View> clickableViews = new ArrayList<>();
        // The whole card, not only the button, is registered as clickable.
        clickableViews.add(this);
        this.nativeAdData.registerViewForInteraction(this, clickableViews, (FrameLayout.LayoutParams) getLayoutParams());
    }

    // Scales the bitmap to the given size and draws it with rounded corners, plus a white border when borderWidth > 0
    private Bitmap roundBitmap(Bitmap bitmap, int width, int height, int radius, int borderWidth) {
        // A null source yields a null result, which callers pass straight to setImageBitmap.
        if (bitmap == null) {
            return null;
        }
        Matrix matrix = new Matrix();
        // Scales each axis separately, so the image is stretched to the target aspect rather than
        // cropped.
        matrix.setScale(width * 1.0F / bitmap.getWidth(), height * 1.0F / bitmap.getHeight());
        Bitmap output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        shader.setLocalMatrix(matrix);
        paint.setShader(shader);
        // The rect is inset by borderWidth. The stroke is centred on its edge, so e.g. a 3 px
        // border spans 1.5 to 4.5 px in from each side.
        RectF rect = new RectF(borderWidth, borderWidth, width - borderWidth, height - borderWidth);
        canvas.drawRoundRect(rect, radius, radius, paint);
        if (borderWidth > 0) {
            Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            borderPaint.setColor(Color.WHITE);
            borderPaint.setStyle(Paint.Style.STROKE);
            borderPaint.setStrokeWidth(borderWidth);
            canvas.drawRoundRect(rect, radius, radius, borderPaint);
        }
        return output;
    }

    @Override
    public void closeAd() {
        // Only delegates to NativeAdView; the close icon's click listener reaches the parent's
        // close logic through here.
        super.closeAd();
    }
}
