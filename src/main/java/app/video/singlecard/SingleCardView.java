/*
 * Renders a single video card in a FrameLayout and opens a full-screen draw player when the card
 * is used. bind stores the card type, ad data, widget params and channel in public fields. It then
 * inflates one of two layouts, showing an empty placeholder when there is no ad data, or a cover
 * image, title and optional details otherwise. launch reads those same fields back, copies them
 * into static pending fields of DPDrawPlayActivity, starts that activity and records an analytics
 * event, so bind must run before launch. Attaching the view to a window reports a show event to
 * the params listener when there is bound ad data.
 */
package app.video.singlecard;

import app.image.ImageLoader;
import app.image.ImageRequest;
import app.sdk.init.ImpressionTracker;
import app.stream.setting.ConfigManager;
import app.ui.support.Logger;
import app.ui.support.NumberFormatter;
import app.util.bytes2.StringHelper;
import app.video.model.AdInfo;
import solvevik.utils.SolveVikUtils;
import stats.report.Analytics;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bytedance.sdk.dp.DPWidgetVideoSingleCardParams;
import com.bytedance.sdk.dp.IDPAdListener;
import com.bytedance.sdk.dp.IDPVideoSingleCardListener;
import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.act.DPDrawPlayActivity;
import com.bytedance.sdk.dp.core.view.DPRoundImageView;

import java.text.SimpleDateFormat;
import java.util.HashMap;

/**
 * Its fields are public so the click listeners created in bind and the static launch method can
 * read the bound state.
 */
public class SingleCardView extends FrameLayout {

    /**
     * bind treats any value other than 1 like 0, while launch treats any value other than 0 like
     * 1; 0 is also the value before the first bind.
     */
    public int viewType = 0;
    public AdInfo adInfo;
    public DPWidgetVideoSingleCardParams params;
    public String channel;
    /**
     * Created on the first bind and kept through later binds, so its channel and ad form come from
     * that first call.
     */
    public ImpressionTracker impressionTracker;

    public SingleCardView(Context context) {
        super(context);
    }

    /**
     * Each call clears the children and inflates a fresh layout, so rebinding replaces the card
     * instead of stacking on it. When adInfo is null, this call sets no click listener on the card
     * itself, so a listener set by an earlier bind stays in place.
     */
    public void bind(int type, AdInfo adInfo, DPWidgetVideoSingleCardParams params, String channel) {
        this.viewType = type;
        this.adInfo = adInfo;
        this.params = params;
        this.channel = channel;
        // Type 1 uses the in-feed news layout; any other type uses the pop card layout.
        if (type == 1) {
            removeAllViews();
            View.inflate(SolveVikUtils.appContext, R.layout.ttdp_video_single_card_news_view, this);
            FrameLayout emptyView = findViewById(R.id.ttdp_video_single_card_empty_view);
            LinearLayout contentContainer = findViewById(R.id.ttdp_video_single_card_content_container);
            // With no ad, only the empty view is shown, and it gets its own click listener.
            if (this.adInfo == null) {
                emptyView.setVisibility(VISIBLE);
                contentContainer.setVisibility(GONE);
                emptyView.setOnClickListener(new CardActionClickListener(this));
            } else {
                emptyView.setVisibility(GONE);
                contentContainer.setVisibility(VISIBLE);
                DPRoundImageView ivCoverSs = findViewById(R.id.ttdp_video_single_card_news_cover);
                ImageView playIv = findViewById(R.id.ttdp_video_single_card_news_play);
                TextView tvTitle = findViewById(R.id.ttdp_video_single_card_news_title);
                TextView tvDuration = findViewById(R.id.ttdp_video_single_card_news_duration);
                TextView tvOther = findViewById(R.id.ttdp_video_single_card_news_other);
                if (this.adInfo != null) {
                    // The cover URL prefers bidInfo.url and falls back to the first imageInfos
                    // entry; if both are missing, the request is built with a null URL.
                    String videoUrl = null;
                    if (this.adInfo.bidInfo != null) {
                        videoUrl = this.adInfo.bidInfo.url;
                    }
                    if (videoUrl == null && this.adInfo.imageInfos != null && !this.adInfo.imageInfos.isEmpty()) {
                        videoUrl = this.adInfo.imageInfos.get(0).url;
                    }
                    ImageRequest imageRequest = ImageLoader.with(SolveVikUtils.appContext).load(videoUrl);
                    imageRequest.tag("draw_video");
                    // RGB_565 stores two bytes per pixel instead of four, halving the memory of a
                    // decoded cover.
                    imageRequest.options.config = Bitmap.Config.RGB_565;
                    imageRequest.thumbnail = true;
                    // Card style 1 fits the whole image inside the view, and any other value crops
                    // it to fill the view. The ImageView scale type is set to match the request so
                    // the view and the loader agree.
                    boolean fit = ConfigManager.getInstance().setting.cardStyle == 1;
                    if (!fit) {
                        imageRequest.centerCrop();
                        ivCoverSs.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    } else {
                        ImageRequest.Options options = imageRequest.options;
                        // Crop and inside modes exclude each other; center-inside is set only when
                        // crop has not already been set on this request.
                        if (options.centerCrop) {
                            throw new IllegalStateException("Center inside can not be used after calling centerCrop");
                        }
                        options.centerInside = true;
                        ivCoverSs.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                    }
                    imageRequest.into(ivCoverSs, null);
                    // The corner radius comes from the shared settings, so every in-feed card uses
                    // the same rounding.
                    ivCoverSs.setCornerRadius(ConfigManager.getInstance().setting.cornerRadius);

                    // Each hide flag only changes that view's visibility; a null params leaves
                    // every element visible.
                    if (this.params != null && this.params.mIsHidePlay) {
                        playIv.setVisibility(GONE);
                    }
                    if (this.params != null && this.params.mIsHideTitle) {
                        tvTitle.setVisibility(GONE);
                    }
                    tvTitle.setText(this.adInfo.advertiser);
                    // The duration text is formatted from the value returned by getDisplayWidth on
                    // the ad.
                    tvDuration.setText(NumberFormatter.formatDuration(this.adInfo.getDisplayWidth()));
                    SimpleDateFormat dataFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                    // The bottom line is a fixed label, then the report URL when it is non-empty,
                    // then the price and a fixed suffix, with a space after each part. With a
                    // price of 12 and no report URL it reads label, space, 12, suffix.
                    StringBuilder otherContent = new StringBuilder();
                    otherContent.append("小视频").append(" ");
                    if (this.adInfo.reportInfo != null && !TextUtils.isEmpty(this.adInfo.reportInfo.url)) {
                        otherContent.append(this.adInfo.reportInfo.url).append(" ");
                    }
                    otherContent.append(this.adInfo.price).append("评论 ");
                    // Hiding only changes visibility; the text is still filled in on the next
                    // line.
                    if (this.params != null && this.params.mIsHideBottomInfo) {
                        tvOther.setVisibility(GONE);
                    }
                    tvOther.setText(otherContent.toString());
                    setOnClickListener(new CardReportClickListener(this));
                }

            }
        } else {
            // The pop layout always center-crops the cover and applies no corner radius from
            // settings.
            removeAllViews();
            View.inflate(SolveVikUtils.appContext, R.layout.ttdp_video_single_card_view, this);
            FrameLayout emptyView = findViewById(R.id.ttdp_video_single_card_empty_view);
            FrameLayout contentContainer = findViewById(R.id.ttdp_video_single_card_content_container);
            if (this.adInfo == null) {
                emptyView.setVisibility(VISIBLE);
                contentContainer.setVisibility(GONE);
                emptyView.setOnClickListener(new CardTitleClickListener(this));
            } else {
                emptyView.setVisibility(GONE);
                contentContainer.setVisibility(VISIBLE);
                ImageView imageView = findViewById(R.id.ttdp_video_single_card_iv);
                TextView textView = findViewById(R.id.ttdp_video_single_card_tv);
                RelativeLayout tvLayout = findViewById(R.id.ttdp_video_single_card_tv_bg);
                ImageView playView = findViewById(R.id.ttdp_video_single_card_play);
                if (this.adInfo != null) {
                    String videoUrl = null;
                    if (this.adInfo.bidInfo != null) {
                        videoUrl = this.adInfo.bidInfo.url;
                    }
                    if (videoUrl == null && this.adInfo.imageInfos != null && !this.adInfo.imageInfos.isEmpty()) {
                        videoUrl = this.adInfo.imageInfos.get(0).url;
                    }
                    ImageRequest imageRequest = ImageLoader.with(SolveVikUtils.appContext).load(videoUrl);
                    imageRequest.tag("draw_video");
                    imageRequest.options.config = Bitmap.Config.RGB_565;
                    imageRequest.thumbnail = true;
                    imageRequest.centerCrop();
                    imageRequest.into(imageView, null);

                    if (this.params != null && this.params.mIsHidePlay) {
                        playView.setVisibility(GONE);
                    }
                    // Hiding the title also hides its background layout, so no empty strip is left
                    // behind.
                    if (this.params != null && this.params.mIsHideTitle) {
                        textView.setVisibility(GONE);
                        tvLayout.setVisibility(GONE);
                    }
                    textView.setText(this.adInfo.advertiser);
                    setOnClickListener(new CardClickListener(this));
                }
            }
        }
        // The ad form follows viewType at this first bind: inflow for type 1 and pop for any other
        // value.
        if (impressionTracker == null) {
            String out_ad_form = "pop_single_card";
            if (viewType == 1) {
                out_ad_form = "inflow_single_card";
            }
            impressionTracker = new ImpressionTracker(null, this.channel, out_ad_form, null);
        }
    }

    /**
     * Copies the card's ad and params into the player's static pending fields, starts the player,
     * then logs the enter event. params must be non-null, since both branches and the event call
     * read it without a check.
     */
    public static void launch(SingleCardView cardView) {
        // The draw player reads its launch data from static fields set before it starts.
        if (cardView.viewType == 0) {
            AdInfo adInfo = cardView.adInfo;
            String adCodeId = cardView.params.mVideoCardInnerAdCodeId;
            String nativeAdCodeId = cardView.params.mVideoCardInnerNativeAdCodeId;
            String scene = cardView.params.mScene;
            IDPVideoSingleCardListener listener = cardView.params.mListener;
            IDPAdListener adListener = cardView.params.mAdListener;
            float padding = cardView.params.mReportTopPadding;
            DPDrawPlayActivity.pendingDrawItem = adInfo;
            DPDrawPlayActivity.pendingAdCodeId = adCodeId;
            DPDrawPlayActivity.pendingNativeAdCodeId = nativeAdCodeId;
            DPDrawPlayActivity.pendingScene = scene;
            // From-type 10 marks a launch from a viewType 0 card; the other branch passes 4. That
            // is the only difference between the branches.
            DPDrawPlayActivity.pendingFromType = 10;
            DPDrawPlayActivity.pendingDrawListener = listener;
            DPDrawPlayActivity.pendingAdListener = adListener;
            DPDrawPlayActivity.pendingTopPadding = padding;
            // The activity is started from the application context, which has no task of its own,
            // so Android requires FLAG_ACTIVITY_NEW_TASK.
            StringHelper.startActivity(SolveVikUtils.appContext,
                    DPDrawPlayActivity.class,
                    Intent.FLAG_ACTIVITY_NEW_TASK);
        } else {
            AdInfo adInfo = cardView.adInfo;
            String adCodeId = cardView.params.mVideoCardInnerAdCodeId;
            String nativeAdCodeId = cardView.params.mVideoCardInnerNativeAdCodeId;
            String scene = cardView.params.mScene;
            IDPVideoSingleCardListener listener = cardView.params.mListener;
            IDPAdListener adListener = cardView.params.mAdListener;
            float padding = cardView.params.mReportTopPadding;
            DPDrawPlayActivity.pendingDrawItem = adInfo;
            DPDrawPlayActivity.pendingAdCodeId = adCodeId;
            DPDrawPlayActivity.pendingNativeAdCodeId = nativeAdCodeId;
            DPDrawPlayActivity.pendingScene = scene;
            DPDrawPlayActivity.pendingFromType = 4;
            DPDrawPlayActivity.pendingDrawListener = listener;
            DPDrawPlayActivity.pendingAdListener = adListener;
            DPDrawPlayActivity.pendingTopPadding = padding;
            StringHelper.startActivity(SolveVikUtils.appContext,
                    DPDrawPlayActivity.class,
                    Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // video_pop is logged only for viewType 0; the in-feed card and any other value log
        // video_single_card.
        String eventName = cardView.viewType == 0 ? "video_pop" : "video_single_card";
        Analytics.trackVideoEnter(eventName, cardView.params.mComponentPosition, cardView.params.mScene, cardView.adInfo, null);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        Logger.debug("onAttachedToWindow");
        // The show event fires on every attach while params, its listener and adInfo are all set,
        // and passes the ad timestamp under group_id.
        if (this.params != null && this.params.mListener != null) {
            if (adInfo != null) {
                HashMap<String, Object> map = new HashMap<>();
                map.put("group_id", adInfo.timestamp);
                this.params.mListener.onDPClientShow(map);
            }
        }
    }



    @Override
    public void onDetachedFromWindow() {
        // Detaching only logs; the tracker and the bound data stay in place for a later attach.
        super.onDetachedFromWindow();
        Logger.debug("onDetachedFromWindow");
    }
}
