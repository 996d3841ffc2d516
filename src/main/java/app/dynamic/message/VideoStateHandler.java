/*
 * Receives messages on the main looper and handles only those with what 111 that carry an
 * ActionMessage. It toggles the news-detail video between fullscreen and normal layout, then
 * forwards the event to the player's layer group. A host must be set in videoHost before messages
 * arrive; until then they are ignored. Action 31 enters fullscreen and 32 leaves it; any other
 * code skips the layout changes but is still forwarded.
 */
package app.dynamic.message;

import app.ui.support.MessageHandler;
import sdk.content.internal.core.ui.player.LayerMarker;
import sdk.content.internal.core.ui.player.PlayerLayerGroup;
import app.news.detail.NewsDetailVideoFragment;
import app.news.detail.ViewStateBinder;

import android.os.Looper;
import android.os.Message;
import android.view.View;

import com.bytedance.sdk.dp.act.DPNewsDetailActivity;
import com.bytedance.sdk.dp.core.vod.DPPlayerView;

/**
 * Dispatches video related UI events on the main looper.
 */
public final class VideoStateHandler implements MessageHandler.Callback2 {

    /** The player view whose layers these messages reach. */
    public interface VideoHost {
        DPPlayerView getPlayer();
    }

    public final MessageHandler handler;
    public VideoHost videoHost;

    public VideoStateHandler() {
        handler = new MessageHandler(Looper.getMainLooper(), this);
    }

    @Override
    public void handleMessage(Message msg) {
        // This check comes first, so messages posted before a host is attached are dropped instead
        // of reaching a missing player.
        if (videoHost == null) {
            return;
        }
        if (msg.what != 111) {
            return;
        }
        if (!(msg.obj instanceof ActionMessage)) {
            return;
        }

        ActionMessage event = (ActionMessage) msg.obj;
        DPPlayerView player = videoHost.getPlayer();

        LayerMarker layerMarker = player.layerListener;
        if (layerMarker != null) {
            // The cast requires the player's layer listener to be a ViewStateBinder whenever it is
            // set.
            ViewStateBinder layer = (ViewStateBinder) layerMarker;
            int action = event.action;
            if (action == 31) {
                layer.state.isFullscreen = true;
                layer.state.videoLayout.OooooOo = true;
                layer.state.videoLayout.requestLayout();
                layer.state.closeButton.setVisibility(View.GONE);
                NewsDetailVideoFragment.updateAdView(layer.state);
                // Swipe navigation is turned off in fullscreen and back on when leaving it, but
                // only when the hosting activity is a DPNewsDetailActivity.
                if (layer.state.getActivity() instanceof DPNewsDetailActivity) {
                    ((DPNewsDetailActivity) layer.state.getActivity()).setSwipeEnabled(false);
                }
                NewsDetailVideoFragment.notifyScreenOrientation(layer.state, true);
            } else if (action == 32) {
                layer.state.isFullscreen = false;
                layer.state.videoLayout.OooooOo = false;
                layer.state.videoLayout.requestLayout();
                // The close button comes back only if playback has not completed, so it stays
                // hidden after the video ends.
                if (!layer.state.isVideoCompleted) {
                    layer.state.closeButton.setVisibility(View.VISIBLE);
                }
                NewsDetailVideoFragment.updateAdView(layer.state);
                if (layer.state.getActivity() instanceof DPNewsDetailActivity) {
                    ((DPNewsDetailActivity) layer.state.getActivity()).setSwipeEnabled(true);
                }
                NewsDetailVideoFragment.notifyScreenOrientation(layer.state, false);
            }
        }

        // Forwarding happens after any layout change, and it happens even when no layer listener
        // is set.
        PlayerLayerGroup layerGroup = player.layerGroup;
        if (layerGroup != null) {
            layerGroup.onEvent(event);
        }
    }
}
