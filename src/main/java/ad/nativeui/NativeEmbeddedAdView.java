/*
 * Builds a native ad view placed at absolute coordinates read from a JSON string, with three
 * children: a click area, a button and a media container. showAd parses the rects, sizes this view
 * to their bounding box and offsets each child inside it. It then fills the media container from
 * the ad's media view, its cached big bitmap or a downloaded image, tried in that order.
 * bindAndShow adds the logo, registers the clickable children with the ad data, marks and reports
 * exposure, and hands the view to the provider. showAd relies on initLayout having created the
 * three children.
 */
package ad.nativeui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ad.manager.loader.AdViewProvider;
import app.feed.api.callback.AdLogger;
import app.picture.loader.PictureLoader;
import app.util.bytes2.StringHelper;
import sdk.ad.ui.res.R;

public class NativeEmbeddedAdView extends NativeAdView {
    private FrameLayout mediaContainer;
    private View clickArea;
    private View dialogButton;

    public NativeEmbeddedAdView(Context context, MixNativeAd adInfo) {
        super(context, adInfo);
        AdLogger.logError("NativeEmbeddedAdView", "NativeEmbeddedAdView -- NativeAdData:" + adInfo);
    }

    /**
     * Expects a showRect object and a clickRect array holding one or two {x, y, w, h} objects;
     * optInt reads any missing key as 0. Any path that neither shows the ad nor starts a download
     * falls through to the failure report at the end.
     */
    public void showAd(String json, AdViewProvider adViewProvider) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            AdLogger.logError("NativeEmbeddedAdView", "NativeEmbeddedAdView -- showAd json:" + json);
            JSONObject showArea = jsonObject.optJSONObject("showRect");
            JSONArray adAreaArray = jsonObject.optJSONArray("clickRect");
            if (adAreaArray != null && adAreaArray.length() > 0 && showArea != null) {
                // The first entry is the general click area; the optional second entry is the
                // button.
                JSONObject clickRect = adAreaArray.optJSONObject(0);
                JSONObject buttonRect = null;
                if (adAreaArray.length() > 1) {
                    buttonRect = adAreaArray.optJSONObject(1);
                }
                int clickX = clickRect.optInt("x");
                int clickY = clickRect.optInt("y");
                int clickW = clickRect.optInt("w");
                int clickH = clickRect.optInt("h");
                int clickRight = clickX + clickW;
                int clickBottom = clickY + clickH;
                int btnX;
                int btnY;
                int btnW;
                int btnH;
                int btnRight;
                int btnBottom;
                if (buttonRect != null) {
                    btnX = buttonRect.optInt("x");
                    btnY = buttonRect.optInt("y");
                    btnW = buttonRect.optInt("w");
                    btnH = buttonRect.optInt("h");
                    btnRight = btnX + btnW;
                    btnBottom = btnY + btnH;
                } else {
                    // Without a second rect the button takes the click rect
                    btnX = clickX;
                    btnY = clickY;
                    btnW = clickW;
                    btnH = clickH;
                    btnRight = clickRight;
                    btnBottom = clickBottom;
                }
                int mediaX = showArea.optInt("x");
                int mediaY = showArea.optInt("y");
                int mediaW = showArea.optInt("w");
                int mediaH = showArea.optInt("h");
                // This view spans the bounding box of all three rects
                int minX = Math.min(Math.min(clickX, btnX), mediaX);
                int minY = Math.min(Math.min(clickY, btnY), mediaY);
                // Example: click x 10 w 100 (right 110), button x 40 w 50 (right 90), media x 0 w
                // 300 (right 300) gives minX 0 and width 300 - 0 = 300.
                int width = Math.max(Math.max(clickRight, btnRight), mediaX + mediaW) - minX;
                int height = Math.max(Math.max(clickBottom, btnBottom), mediaY + mediaH) - minY;
                // Margins place this view at the bounding box in its parent's coordinates. Each
                // child below subtracts minX and minY so that it keeps its absolute position on
                // screen.
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(width, height);
                layoutParams.topMargin = minY;
                layoutParams.leftMargin = minX;
                setLayoutParams(layoutParams);
                layoutParams = new FrameLayout.LayoutParams(clickW, clickH);
                // Example: with minY 20 and clickY 50, the click area sits 30 pixels down inside
                // this view.
                layoutParams.topMargin = clickY - minY;
                layoutParams.leftMargin = clickX - minX;
                addView(this.clickArea, layoutParams);

                layoutParams = new FrameLayout.LayoutParams(btnW, btnH);
                layoutParams.topMargin = btnY - minY;
                layoutParams.leftMargin = btnX - minX;
                addView(this.dialogButton, layoutParams);
                // The media container is added last, so where the rects overlap it draws above the
                // click area and the button.
                layoutParams = new FrameLayout.LayoutParams(mediaW, mediaH);
                layoutParams.topMargin = mediaY - minY;
                layoutParams.leftMargin = mediaX - minX;
                addView(this.mediaContainer, layoutParams);
                // Each successful media source returns early, which skips the failure report at
                // the end of the method.
                View mediaView = this.nativeAdData.mediaView;
                if (mediaView != null) {
                    // A view can have only one parent, so the media view is detached from any
                    // earlier container first; otherwise addView would throw.
                    if (mediaView.getParent() != null) {
                        ((ViewGroup) mediaView.getParent()).removeView(mediaView);
                    }
                    // -1 is MATCH_PARENT in both directions, and gravity 17 is Gravity.CENTER.
                    layoutParams = new FrameLayout.LayoutParams(-1, -1);
                    layoutParams.gravity = 17;
                    this.mediaContainer.addView(mediaView, layoutParams);
                    bindAndShow(adViewProvider);
                    return;
                }
                Bitmap bitmap = this.nativeAdData.bigBitmap;
                if (bitmap != null) {
                    setImageView(bitmap);
                    bindAndShow(adViewProvider);
                    return;
                }
                String bigImg = getImageUrl();
                if (!TextUtils.isEmpty(bigImg)) {
                    // The load is asynchronous: showAd returns right after starting it. The view
                    // is bound and shown only in onLoadSuccess, and a failed download reports the
                    // open failure there instead of at the end of showAd.
                    PictureLoader.getLoader().loadPicture(mContext, bigImg, new PictureLoader.LoadListener() {
                        @Override
                        public void onLoadFail(String url, String errorMsg) {
                            StringHelper.log("image download failed -- msg:", errorMsg, "NativeEmbeddedAdView");
                            if (NativeEmbeddedAdView.this.adParam != null) {
                                NativeEmbeddedAdView.this.adParam.onOpenFailed("-19", "image download failed", "", "");
                            }
                        }

                        @Override
                        public void onLoadSuccess(String url, Bitmap bitmap) {
                            NativeEmbeddedAdView.this.setImageView(bitmap);
                            NativeEmbeddedAdView.this.bindAndShow(adViewProvider);
                        }
                    });
                    return;
                }
            }
        } catch (JSONException e) {
            // A parse error is only printed here, then control reaches the failure report below.
            e.printStackTrace();
        }
        // Reached on invalid JSON, a missing showRect, an empty or absent clickRect array, or when
        // there is no media view, no bitmap and no image URL.
        if (this.adParam != null) {
            StringHelper.log("adView XY data is warring -- json:", json, "NativeEmbeddedAdView");
            this.adParam.onOpenFailed("-19", "adView XY data is warring", "", "");
        }
    }

    /**
     * Runs once content is in the media container. It registers the button, the click area and the
     * media container as clickable, together with this view's current layout params, and marks and
     * reports exposure before the provider adds the view.
     */
    private void bindAndShow(AdViewProvider adViewProvider) {
        setGGLogo(this.mediaContainer);
        ArrayList<View> clickArray = new ArrayList<>();
        clickArray.add(this.dialogButton);
        clickArray.add(this.clickArea);
        clickArray.add(this.mediaContainer);
        this.nativeAdData.registerView(this, clickArray, (FrameLayout.LayoutParams) getLayoutParams());
        this.adParam.markShown();
        this.adParam.reportExposure();
        adViewProvider.addADView(this, "msg");
        AdLogger.logError("NativeEmbeddedAdView",
                "NativeEmbeddedAdView -- show NativeAdData:{\"adParam\":{\"adName\":\""
                + this.nativeAdData.mADParam.getPosition() + "\",\"id\":\"" + this.nativeAdData.mADParam.getId()
                + "\"}\"desc\":\"" + this.nativeAdData.mDesc + "\",\"title\":\"" + this.nativeAdData.mTitle
                + "\",\"buttontest\":\"" + this.nativeAdData.mButtonText + "\"}");
    }

    /**
     * Pins a 30x15 dp logo to the bottom-right corner of the container (gravity 85 is
     * Gravity.BOTTOM | Gravity.RIGHT). It uses the ad's logo bitmap when one is present and a
     * bundled drawable otherwise.
     */
    private void setGGLogo(FrameLayout layout) {
        ImageView logoView = new ImageView(mContext);
        Bitmap logoBitmap = this.nativeAdData.mLogoBitmap;
        if (logoBitmap != null) {
            logoView.setImageBitmap(logoBitmap);
        } else {
            logoView.setImageResource(R.drawable.bg_guanggao_vigame);
        }
        FrameLayout.LayoutParams logoParams = new FrameLayout.LayoutParams(AdLogger.dip2px(mContext, 30.0F),
                AdLogger.dip2px(mContext, 15.0F));
        logoParams.gravity = 85;
        logoView.setId(R.id.img_logo);
        layout.addView(logoView, logoParams);
        // The source label shares the bottom-right corner, but its 35 dp right margin places it
        // just left of the 30 dp logo, with a 5 dp gap.
        if (!TextUtils.isEmpty(this.nativeAdData.mAdSource)) {
            TextView sourceView = new TextView(mContext);
            sourceView.setId(R.id.tv_source);
            sourceView.setBackgroundColor(Color.parseColor("#80000000"));
            sourceView.setText(this.nativeAdData.mAdSource);
            sourceView.setPadding(AdLogger.dip2px(mContext, 5.0F), 0, AdLogger.dip2px(mContext, 5.0F), 0);
            sourceView.setGravity(17);
            // -1 is opaque white as an ARGB int.
            sourceView.setTextColor(-1);
            sourceView.setTextSize(10.0F);
            sourceView.setText(this.nativeAdData.mAdSource);
            FrameLayout.LayoutParams sourceParams = new FrameLayout.LayoutParams(-2, -2);
            sourceParams.gravity = 85;
            sourceParams.rightMargin = AdLogger.dip2px(mContext, 35.0F);
            layout.addView(sourceView, sourceParams);
        }
    }

    /**
     * Runs the base layout setup first, then creates the three children; the media container and
     * the button get resource ids, and the click area gets none.
     */
    @Override
    public void initLayout() {
        super.initLayout();

        this.mediaContainer = new FrameLayout(this.mContext);
        this.mediaContainer.setId(R.id.fl_mediaViewContainer);
        this.clickArea = new View(this.mContext);
        this.dialogButton = new View(this.mContext);
        this.dialogButton.setId(R.id.dialog_btn);
    }

    /**
     * Adds the bitmap as a centered ImageView that fills the media container; each call adds
     * another view rather than replacing an existing one.
     */
    private void setImageView(Bitmap bitmap) {
        ImageView imageView = new ImageView(this.mContext);
        imageView.setId(R.id.img_big);
        imageView.setImageBitmap(bitmap);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -1);
        layoutParams.gravity = 17;
        this.mediaContainer.addView(imageView, layoutParams);
    }

    /**
     * Logs the ad parameter, then leaves the actual close to the base class.
     */
    @Override
    public void closeAd() {
        AdLogger.logError("NativeEmbeddedAdView",
                StringHelper.builderOf("NativeEmbeddedAdView -- closeAd adParam:").append(this.adParam).toString());
        super.closeAd();
    }
}
