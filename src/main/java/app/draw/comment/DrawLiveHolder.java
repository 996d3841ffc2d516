/*
 * Binds a live-stream item into a draw-feed page. bindViews finds the frame; onBindData then
 * creates a MediaViewController, picks a position string from the scene and the item's desc, adds
 * the returned view to the frame and starts play. The lifecycle callbacks play or stop that
 * controller and keep two timestamps: onAdPause sets showStartMillis and onAdDestroy sets
 * resumeStartMillis. onAdResume and onAdHide turn whichever timestamp is set into a duration
 * report. onRecycle clears the controller and the frame so the holder can be bound again.
 */
package app.draw.comment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.R;

import java.util.Map;

import sdk.shared.common.internal.core.event.EventReporter;
import app.ui.support.Logger;
import app.video.model.AdInfo;

public class DrawLiveHolder extends BaseAdFragment {
    public FrameLayout liveFrame;
    public AdInfo liveItem;
    /**
     * Scene 100 selects the LIVE_CHANNEL position and the live_preview_feed show scene; any other
     * value takes the homepage path.
     */
    public int scene = 0;
    /**
     * Set by onAdPause; 0 means there is no pending interval.
     */
    public long showStartMillis = 0;
    /**
     * Set by onAdDestroy; it is read only when showStartMillis is 0.
     */
    public long resumeStartMillis = 0;
    public MediaViewController liveController;

    public DrawPagerAdapter.DrawListener callback;
    public String sourceName;
    public String entranceId;
    public Map<String, Object> extras;

    public DrawLiveHolder(
            int scene,
            DrawPagerAdapter.DrawListener callback,
            DPWidgetDrawParams params,
            int itemWidth,
            String entranceId,
            String sourceName,
            Map<String, Object> extras) {
        this.scene = scene;
        this.callback = callback;
        this.sourceName = sourceName;
        this.entranceId = entranceId;
        this.extras = extras;
    }

    @SuppressLint({"RestrictedApi"})
    @Override
    public void onBindData(boolean isFirst, Object itemData, int position, View itemView) {
        liveItem = (AdInfo) itemData;

        Context context = itemView.getContext();
        AdInfo adInfo = liveItem;
        // The controller is built once and reused by later binds until onRecycle drops it, so it
        // keeps the item from the first bind after creation.
        if (liveController == null) {
            // init
            liveController = new MediaViewController(context, adInfo);
        }

        if (liveController == null) return;

        View view = null;

        if (scene == 100) {
            // live entrance
            String position2 = "LIVE_CHANNEL";
            Logger.log("DrawHolderLive", "from live entrance: " + position2, null);
            view = liveController.getView(position2, "LIVE_CELL");
        } else {
            String position2;
            // default
            if ("homepage_hot_task".equals(liveItem.desc)) {
                position2 = "HOMEPAGE_HOT_TASK";
            } else {
                position2 = "HOMEPAGE_HOT";
            }

            "live_cell".equals(liveItem.deepLink);
            Logger.log("DrawHolderLive", "from default: " + position2 + ", LIVE_CELL", null);
            view = liveController.getView(position2, "LIVE_CELL");
        }

        // liveFrame is set by bindViews, which must run before this; a null view leaves the frame
        // empty and playback not started.
        if (view != null) {
            liveFrame.addView(view);
            liveController.play();
        }
    }

    @Override
    public void bindViews(Object itemData, int position, View itemView) {
        liveItem = (AdInfo) itemData;
        liveFrame = (FrameLayout) itemView.findViewById(R.id.ttdp_draw_item_live_frame);
    }

    @Override
    public void onAdResume() {
        if (liveController != null) {
            liveController.stop();
        }

        // showStartMillis takes precedence over resumeStartMillis, and whichever is used is reset
        // to 0, so each interval is reported at most once. Example: set at 1000 ms and handled
        // here at 4500 ms, it reports 3500.
        if (showStartMillis != 0) {
            long duration = System.currentTimeMillis() - showStartMillis;
            showStartMillis = 0;
            reportLiveDuration(duration);
        } else if (resumeStartMillis != 0) {
            long duration = System.currentTimeMillis() - resumeStartMillis;
            resumeStartMillis = 0;
            reportLiveDuration(duration);
        }

        Logger.log("DrawHolderLive", "stop", null);
    }

    @Override
    public void onAdPause() {
        if (liveController != null) {
            liveController.play();
            // The player is released right after play is called, and the first-draw report is sent
            // only when a controller exists and a callback was given.
            liveController.player.release();

            // callback is cast to the draw screen's PageListener, so the holder must be given that
            // implementation.
            if (callback != null) {
                ((PageListener) callback).reportFirstDraw(liveItem);
            }
        }

        // The timestamp is set even when no controller exists, so a later onAdResume or onAdHide
        // still reports the interval.
        showStartMillis = System.currentTimeMillis();
        Logger.log("DrawHolderLive", "show", null);
    }

    @Override
    public void onAdHide() {
        if (liveController != null) {
            liveController.stop();
        }

        // Uses the same interval accounting as onAdResume.
        if (showStartMillis != 0) {
            long duration = System.currentTimeMillis() - showStartMillis;
            showStartMillis = 0;
            reportLiveDuration(duration);
        } else if (resumeStartMillis != 0) {
            long duration = System.currentTimeMillis() - resumeStartMillis;
            resumeStartMillis = 0;
            reportLiveDuration(duration);
        }

        Logger.log("DrawHolderLive", "pause", null);
    }

    @Override
    public void onAdDestroy() {
        if (liveController != null) {
            liveController.play();
            liveController.player.release();
        }

        // Like showStartMillis in onAdPause, this is set regardless of the controller and later
        // consumed by onAdResume or onAdHide.
        resumeStartMillis = System.currentTimeMillis();
        Logger.log("DrawHolderLive", "resume", null);
    }

    @Override
    public Object getLayoutId() {
        return R.layout.ttdp_item_draw_video_live;
    }

    @Override
    public void onRecycle() {
        if (liveController != null) {
            liveController.stop();
            // The controller's fields are cleared before the reference is dropped, so the next
            // onBindData builds a fresh controller.
            liveController.context = null;
            liveController.itemData = null;
            liveController.playing = false;
            liveController.player = null;
            liveController = null;
        }

        if (liveFrame != null) {
            // Removes the view added by onBindData, so a rebind does not stack a second view in
            // the frame.
            liveFrame.removeAllViews();
        }
    }

    public final void reportLiveDuration(long last) {
        // Intervals under 10 ms are dropped; exactly 10 ms is reported.
        if (last < 10) return;

        // The event uses the constructor's source name, entrance id and extras. liveItem must
        // already be set by a bind, since its summary is read.
        EventReporter xx = new EventReporter(sourceName, "live_preview_over", entranceId, extras);
        xx.putString("duration", String.valueOf(last));
        xx.putString("show_scene", scene == 100 ? "live_preview_feed" : "live_video_feed");
        xx.putString("category_server", liveItem.summary);
        xx.send();
    }
}
