/*
 * Renders one banner ad card and forwards its show and click events to the host's listener. bind
 * stores the item, params and code id, builds an ImpressionTracker, then either shows a
 * placeholder or fills the cover image, title and like count from the item and the styling in
 * params. reportClick is static and reads those stored fields, so it only reports once bind has
 * run. onAttachedToWindow reports a show each time the view is attached with an item and a
 * listener.
 */
package app.ad.banner;

import app.image.ImageLoader;
import app.image.ImageRequest;
import app.sdk.init.ImpressionTracker;
import app.ui.support.DisplayUtils;
import app.ui.support.Logger;
import app.ui.support.NumberFormatter;
import app.video.model.AdInfo;
import solvevik.utils.SolveVikUtils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bytedance.sdk.dp.DPWidgetBannerParams;
import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.core.view.DPCornerFrameLayout;

import java.util.HashMap;

/**
 * Fields are public and are set only by bind; until then they are null, and reportClick and
 * onAttachedToWindow then skip their callbacks.
 */
public class BannerView extends FrameLayout {
    public DPWidgetBannerParams params;
    public AdInfo bannerItem;
    public String codeId;
    /**
     * Tracker built per bind with the current code id, so rebinding replaces it rather than
     * reusing the old code id.
     */
    public ImpressionTracker tracker;

    public BannerView(Context context) {
        super(context);
        // Inflates the banner layout into this view using the application context, not the
        // constructor's context.
        View.inflate(SolveVikUtils.appContext, R.layout.ttdp_banner_view, this);
    }

    public static void reportClick(BannerView banner) {
        {//Track activate
            // The tracker is created only in bind, which sets params at the same time, so
            // params.mScene is read here only after params was assigned.
            if (banner.tracker != null) {
                banner.tracker.sendActivate(banner.params.mScene);
            }
        }
       {
            //Call Back
            DPWidgetBannerParams param = banner.params;
            // The host's click callback fires only with params, a listener and a bound item; a
            // placeholder banner with no item sends the activate event but no callback.
            if (param != null && param.mListener != null && banner.bannerItem != null) {
                HashMap<String, Object> map = new HashMap<>();
                map.put("group_id", banner.bannerItem.timestamp);
                param.mListener.onDPClick(map);
            }
        }
    }

    /**
     * Must run before the view is shown, since the click listeners and the attach callback rely on
     * the fields set here.
     */
    public void bind(AdInfo bannerItem, DPWidgetBannerParams params, String codeId) {
        this.bannerItem = bannerItem;
        this.params = params;
        this.codeId = codeId;
        this.tracker = new ImpressionTracker(null, codeId, "banner", null);

        DPCornerFrameLayout mContainerView = findViewById(R.id.ttdp_banner_layout);
        FrameLayout mPlaceHolderView = findViewById(R.id.ttdp_banner_empty_view);
        RelativeLayout mContentView = findViewById(R.id.ttdp_banner_content_container);
        // A null or bad radius array throws here; the exception is caught so the rest of bind
        // still runs and the container keeps its layout radius.
        try {
            float[] radius = new float[params.mRadius.length];
            for (int i = 0; i < params.mRadius.length; i++) {
                radius[i] = DisplayUtils.dp2px(params.mRadius[i]);
            }
            mContainerView.setRadius(radius);
        } catch (Exception e) {
            e.printStackTrace();
        }
        //兜底逻辑，无数据则显示占位视图
        if (bannerItem == null) {
            mPlaceHolderView.setVisibility(View.VISIBLE);
            mContentView.setVisibility(View.GONE);
            // The placeholder click launches the draw feed through BannerClickListener instead of
            // opening a specific item.
            mPlaceHolderView.setOnClickListener(new BannerClickListener(this));
            return;
        }
        mPlaceHolderView.setVisibility(View.GONE);
        mContentView.setVisibility(View.VISIBLE);
        ImageView mCoverView = findViewById(R.id.ttdp_banner_cover);

        String  imageUrl;
        {
            // The bid image URL is preferred; the first entry of imageInfos is used only when
            // there is no bid info or its URL is null, and the URL can still be null if both are
            // missing.
            if(bannerItem.bidInfo != null){
                imageUrl = bannerItem.bidInfo.url;
            }
            else{
                imageUrl = null;
            }
            if(imageUrl == null){
                if(bannerItem.imageInfos != null && !bannerItem.imageInfos.isEmpty()){
                    imageUrl = bannerItem.imageInfos.get(0).url;
                }
            }
            ImageRequest request = ImageLoader.with(SolveVikUtils.appContext).load(imageUrl);
            request.tag("draw_video");
            // RGB_565 with a thumbnail and center crop keeps the cover bitmap small, dropping
            // alpha.
            request.options.config = Bitmap.Config.RGB_565;
            request.thumbnail = true;
            request.centerCrop();
            request.into(mCoverView, null);
        }
        LinearLayout mTitleLayout = findViewById(R.id.ttdp_banner_title_layout);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mTitleLayout.getLayoutParams();
        // Gradient runs from black at alpha 0xB3 (about 70%) to fully transparent, darkening the
        // edge the title sits on.
        int[] colors = new int[]{0xB3000000, 0X00000000};

        // A gravity of 2 pins the title strip to the bottom with the dark end at the bottom; any
        // other value pins it to the top with the dark end at the top.
        if (params.mTitleGravity == 2) {
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            GradientDrawable btnDrawable = new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, colors);
            btnDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
            mTitleLayout.setBackgroundDrawable(btnDrawable);
        } else {
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            GradientDrawable btnDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors);
            btnDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
            mTitleLayout.setBackgroundDrawable(btnDrawable);
        }

        TextView title = findViewById(R.id.ttdp_banner_title);
        LinearLayout.LayoutParams titleLayout = (LinearLayout.LayoutParams) title.getLayoutParams();
        titleLayout.setMargins(DisplayUtils.dp2px(params.mTitleLeftMargin), 0, 0, 0);
        title.setLayoutParams(titleLayout);
        title.setText(bannerItem.advertiser);
        title.setTextSize(params.mTitleTextSize);
        title.setTextColor(params.mTitleTextColor);
        if (params.mTitleTypeface != null) {
            title.setTypeface(params.mTitleTypeface);
        }

        TextView upText = findViewById(R.id.ttdp_banner_up_text);
        LinearLayout.LayoutParams upTextLayout = (LinearLayout.LayoutParams) upText.getLayoutParams();
        upTextLayout.setMargins(DisplayUtils.dp2px(16.0F), 0, DisplayUtils.dp2px(params.mTitleRightMargin), 0);
        upText.setLayoutParams(upTextLayout);
        // Like count comes from the item's position field, formatted by NumberFormatter with 2 as
        // its second argument, followed by the likes suffix.
        upText.setText(NumberFormatter.format( bannerItem.position, 2) + "人点赞");
        upText.setTextSize(params.mUpTextSize);
        upText.setTextColor(params.mUpTextColor);
        if (params.mUpTypeface != null) {
            upText.setTypeface(params.mUpTypeface);
        }
        upText.setVisibility(params.mShowUp ? View.VISIBLE : View.GONE);
        // The content click uses BannerClickListener2, distinct from the placeholder's
        // BannerClickListener.
        setOnClickListener(new BannerClickListener2(this));
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        Logger.debug("onAttachedToWindow");
        DPWidgetBannerParams param = params;
        // Fires a show event on each attach, so a view detached and reattached, for example while
        // scrolling, reports again.
        if (param != null && param.mListener != null && bannerItem != null) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("group_id", bannerItem.timestamp);
            param.mListener.onDPClientShow(map);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        Logger.debug("onDetachedFromWindow");
    }
}
