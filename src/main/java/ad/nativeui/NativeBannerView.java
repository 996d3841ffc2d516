/*
 * Renders a native ad as a banner: initLayout inflates the banner layout into this view and caches
 * its title, description, call-to-action, source, icon, logo and close views, and renderView later
 * fills them from a MixNativeAd. Text fields whose data is null are hidden, the icon is fetched
 * asynchronously through BitmapLoader, and tapping the close image runs closeAd, which also
 * notifies an optional CloseClickListener. The cached views must be set by initLayout before
 * renderView runs, because renderView dereferences them.
 */
package ad.nativeui;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.picture.loader.BitmapLoader;
import ad.sdk.res.ui.R;
import nativead.data.NativeAdData;

public class NativeBannerView extends NativeAdView {

    private TextView titleView;
    private TextView descView;
    private TextView ctaView;
    private TextView sourceView;
    private ImageView iconView;
    private ImageView logoView;
    private ImageView closeView;


    public NativeBannerView(Context context) {
        super(context, null);
    }

    @Override
    public void initLayout() {
        super.initLayout();
        // Inflating with attachToRoot true makes this view the parent, so the findViewById calls
        // below search the inflated children.
        LayoutInflater.from(getContext()).inflate(R.layout.native_all_banner, this, true);
        titleView = findViewById(R.id.tv_tittle);
        descView = findViewById(R.id.tv_desc);
        ctaView = findViewById(R.id.tv_btn);
        sourceView = findViewById(R.id.tv_source);
        iconView = findViewById(R.id.img_icon);
        logoView = findViewById(R.id.img_logo);
        closeView = findViewById(R.id.img_close);

    }

    @Override
    public void closeAd() {
        // The base close runs first and then the listener is told; with no listener set the close
        // still happens.
        super.closeAd();
        if (this.closeListener != null) {
            this.closeListener.closeClicked();
        }
    }

    @Deprecated
    public void setClickCloseListener(CloseClickListener closeListener) {
        this.closeListener = closeListener;
    }

    /**
     * Optional callback set through setClickCloseListener and called from closeAd.
     */
    private CloseClickListener closeListener;

    public interface CloseClickListener {
        void closeClicked();
    }

    public void renderView(MixNativeAd nativeAdData, boolean hasCloseBtn, boolean hasAdLabel) {

        // The ad and its mADParam are stored on the base view before the fields are filled.
        this.nativeAdData = nativeAdData;
        adParam = nativeAdData.mADParam;

        if (nativeAdData.mTitle != null) {
            titleView.setText(nativeAdData.mTitle);
        } else {
            titleView.setVisibility(GONE);
        }
        if (nativeAdData.mDesc != null) {
            descView.setText(nativeAdData.mDesc);
        } else {
            descView.setVisibility(GONE);
        }

        if (nativeAdData.mAdSource != null) {
            sourceView.setText(nativeAdData.mAdSource);
        } else {
            sourceView.setVisibility(GONE);
        }
        if (nativeAdData.mIconUrl != null) {
            // The callback may arrive after renderView returns; on success the bitmap is also kept
            // in iconBitmap, on failure the icon view is hidden.
            BitmapLoader.getLoader().loadBitmap(getContext(), nativeAdData.mIconUrl, new BitmapLoader.LoadCallback() {
                @Override
                public void onLoadFail(String url, String errMsg) {
                    iconView.setVisibility(GONE);
                }

                @Override
                public void onLoadSuccess(String url, Bitmap bitmap) {
                    iconBitmap = bitmap;
                    iconView.setImageBitmap(bitmap);
                }
            });
        } else {
            iconView.setVisibility(GONE);
        }
        // With no logo bitmap the logo view keeps whatever the layout gives it.
        if (nativeAdData.mLogoBitmap != null) {
            logoView.setImageBitmap(nativeAdData.mLogoBitmap);
        }

        // The call-to-action is made visible only when hasCloseBtn is true and button text exists;
        // otherwise it keeps its layout visibility.
        if (hasCloseBtn && nativeAdData.mButtonText != null) {
            ctaView.setVisibility(VISIBLE);
            ctaView.setText(nativeAdData.mButtonText);
        }

        nativeAdData.mIconLoadSuccessListener = new NativeAdData.IconLoadSuccessListener() {};

        closeView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                NativeBannerView.this.closeAd();
            }
        });
    }

}
