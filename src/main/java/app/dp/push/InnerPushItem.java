/*
 * Wraps one ad record together with the inner-push widget parameters and a request id, and serves
 * its fields through the element base's getters. It also builds and styles a push view lazily. The
 * view is created hidden on the first getView call, and showInnerPush only acts after that call:
 * it makes the view visible and posts PushHideRunnable after mShowDuration. destroy removes the
 * AdManager entry keyed by params.hashCode(), so the same params object must still be held at that
 * point.
 */
package app.dp.push;

import app.ui.mvp.DpElementBase;
import ads.model.AdManager;
import app.video.model.AdInfo;
import app.video.model.ImageInfo2;
import app.ui.support.DisplayUtils;
import app.ui.support.NumberFormatter;
import app.sdk.init.ImpressionTracker;
import solvevik.utils.SolveVikUtils;
import app.image.ImageRequest;
import app.image.ImageLoader;
import stats.report.Analytics;

import android.graphics.Bitmap;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bytedance.sdk.dp.DPWidgetInnerPushParams;
import com.bytedance.sdk.dp.IDPNativeData;
import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.core.view.DPRoundImageView;

import java.util.ArrayList;
import java.util.List;

public class InnerPushItem extends DpElementBase {
    /**
     * Null until the first getView call, then reused by every later call and by showInnerPush.
     */
    public PushView view;
    public AdInfo video;
    public String requestId;
    public DPWidgetInnerPushParams params;

    public InnerPushItem(AdInfo video, DPWidgetInnerPushParams params, String requestId) {
        this.video = video;
        this.params = params;
        this.requestId = requestId;
    }

    @Override
    public void destroy() {
        if (params != null) {
            // Skipped when params is null, since the entry key is derived from params.
            AdManager.getInstance().remove(params.hashCode());
        }
    }


    @Override
    public List<IDPNativeData> getApiDatas() {
        // Holds at most one controller, built from the same video, requestId and params; the list
        // is empty when video is null.
        List<IDPNativeData> list = new ArrayList<>();
        if (video != null) {
            list.add(new InnerPushController(video, requestId, params));
        }
        return list;
    }

    @Override
    public String getTitle() {
        if (video == null) {
            return "";
        }
        return video.advertiser;
    }

    @Override
    public String getUserName() {
        if (video != null && video.reportInfo != null) {
            return video.reportInfo.url;
        }
        return "";
    }

    @Override
    public int getCommentCount() {
        return video == null ? 0 : video.price;
    }

    @Override
    public long getPublishTime() {
        // The L suffix makes the multiplication long, so an int value cannot wrap around; for
        // example, 5 becomes 5000.
        return video == null ? 0 : video.expireTime * 1000L;
    }

    @Override
    public View getView() {
        // Built only once, so later changes to params or video do not restyle a view that already
        // exists.
        if (view == null) {
            DPWidgetInnerPushParams params = this.params;
            AdInfo video = this.video;
            String requestId = this.requestId;
            // Uses the application-wide context held by SolveVikUtils, not an activity context.
            PushView pushView = new PushView(SolveVikUtils.appContext);
            pushView.item = video;
            pushView.pushParams = params;
            pushView.label = requestId;
            pushView.stats = new ImpressionTracker(null, requestId, "inapp_push", null);
            RelativeLayout layout = (RelativeLayout) pushView.findViewById(R.id.ttdp_push_layout);
            // The background may not be a GradientDrawable, or the radius array may be null;
            // either error is swallowed and the layout's own background stays.
            try {
                GradientDrawable gd = (GradientDrawable) layout.getBackground();
                // setCornerRadii takes x/y pairs for top-left, top-right, bottom-right and
                // bottom-left, so each dp entry is converted to px in place.
                float[] px = new float[pushView.pushParams.mBackgroundRadius.length];
                for (int i = 0; i < px.length; i++) {
                    px[i] = DisplayUtils.dp2px(pushView.pushParams.mBackgroundRadius[i]);
                }
                gd.setCornerRadii(px);
                gd.setColor(pushView.pushParams.mBackgroundColor);
            } catch (Exception ignored) {
            }
            DPRoundImageView ivImage = (DPRoundImageView) pushView.findViewById(R.id.ttdp_push_cover);
            String coverUrl = null;
            // The bid image URL is preferred, then the first imageInfos URL; coverUrl can still be
            // null when neither exists.
            ImageInfo2 imageBid = pushView.item.bidInfo;
            if (imageBid != null) {
                coverUrl = imageBid.url;
            }
            if (coverUrl == null && pushView.item.imageInfos != null && !pushView.item.imageInfos.isEmpty()) {
                coverUrl = pushView.item.imageInfos.get(0).url;
            }
            ImageRequest request = ImageLoader.with(SolveVikUtils.appContext).load(coverUrl);
            request.tag("draw_video");
            // RGB_565 uses 2 bytes per pixel instead of 4 for ARGB_8888 and drops alpha.
            request.options.config = Bitmap.Config.RGB_565;
            request.thumbnail = true;
            request.centerCrop();
            request.into(ivImage, null);
            // Only indices 0, 2, 4 and 6 are read, one value per corner from the same pair layout,
            // and they are cast to int without dp conversion. An array shorter than 7 throws, and
            // corners set before the throw keep their values.
            try {
                ivImage.setCornerTopLeftRadius((int) pushView.pushParams.mImageRadius[0]);
                ivImage.setCornerTopRightRadius((int) pushView.pushParams.mImageRadius[2]);
                ivImage.setCornerBottomRightRadius((int) pushView.pushParams.mImageRadius[4]);
                ivImage.setCornerBottomLeftRadius((int) pushView.pushParams.mImageRadius[6]);
            } catch (Exception ignored) {
            }
            TextView txvTitle = (TextView) pushView.findViewById(R.id.ttdp_push_title);
            // The layout params are fetched and set back unchanged.
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) txvTitle.getLayoutParams();
            txvTitle.setLayoutParams(lp);
            txvTitle.setText(pushView.item.advertiser);
            txvTitle.setTextSize(pushView.pushParams.mTitleTextSize);
            txvTitle.setTextColor(pushView.pushParams.mTitleTextColor);
            if (pushView.pushParams.mTitleTypeface != null) {
                txvTitle.setTypeface(pushView.pushParams.mTitleTypeface);
            }
            TextView txvWatch = (TextView) pushView.findViewById(R.id.ttdp_push_watch_text);
            // The formatted count of sourceType is followed by a fixed Chinese suffix.
            txvWatch.setText(NumberFormatter.formatCount(pushView.item.sourceType, 2) + "人看过");
            txvWatch.setTextSize(pushView.pushParams.mWatchTextSize);
            txvWatch.setTextColor(pushView.pushParams.mWatchTextColor);
            if (pushView.pushParams.mWatchTypeface != null) {
                txvWatch.setTypeface(pushView.pushParams.mWatchTypeface);
            }
            txvWatch.setVisibility(pushView.pushParams.mShowWatch ? View.VISIBLE : View.GONE);
            pushView.setOnClickListener(new PushClickListener(pushView));
            // Starts hidden; showInnerPush makes it visible.
            pushView.setVisibility(View.GONE);
            view = pushView;
        }
        return view;
    }

    @Override
    public void showInnerPush() {
        // Does nothing until getView has built the view.
        if (view != null) {
            view.setVisibility(View.VISIBLE);
            // postDelayed reads the delay in milliseconds.
            view.postDelayed(new PushHideRunnable(view), view.pushParams.mShowDuration);
        }
    }

    @Override
    public void reportShow() {
        // Unlike destroy, this reads params without a null check, so params must be set.
        Analytics.sendShowEvent(
                "video_inner_push",
                params.mComponentPosition,
                params.mScene,
                video,
                null
        );
    }
}
