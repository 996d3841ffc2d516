/*
 * Holds the player's overlay layers and relays each playback callback and action message to them
 * in list order, so a layer added earlier sees every event first. Every method skips null entries
 * and does nothing when the list itself is null. The group is itself a PlayerLayer, so one group
 * can be placed in another group's list.
 */
package sdk.content.internal.core.ui.player;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import app.dynamic.message.ActionMessage;
import app.dynamic.message.VideoStateHandler;

import java.util.LinkedList;
import java.util.List;

public class PlayerLayerGroup extends FrameLayout implements PlayerLayer {
    public PlayerProgress progress;
    public VideoStateHandler listener;
    /**
     * LinkedList keeps insertion order. Layers must not be added or removed while a callback is
     * being relayed, since the for-each iterator would then throw ConcurrentModificationException.
     */
    public List<PlayerLayer> layers = new LinkedList<>();

    public PlayerLayerGroup(Context context) {
        super(context);
    }

    @Override
    public void onPlayStart() {
        if (layers != null) {
            for (PlayerEventListener listener : layers) {
                if (listener != null) {
                    listener.onPlayStart();
                }
            }
        }
    }

    @Override
    public void onPlayPause() {
        if (layers != null) {
            for (PlayerEventListener listener : layers) {
                if (listener != null) {
                    listener.onPlayPause();
                }
            }
        }
    }

    @Override
    public void onPlayComplete() {
        if (layers != null) {
            for (PlayerEventListener listener : layers) {
                if (listener != null) {
                    listener.onPlayComplete();
                }
            }
        }
    }

    @Override
    public void onError(int errorType, String errorMsg, Throwable throwable) {
        if (layers != null) {
            for (PlayerEventListener listener : layers) {
                if (listener != null) {
                    listener.onError(errorType, errorMsg, throwable);
                }
            }
        }
    }

    @Override
    public void onInfo(int what, int extra) {
        if (layers != null) {
            for (PlayerEventListener listener : layers) {
                if (listener != null) {
                    listener.onInfo(what, extra);
                }
            }
        }
    }

    @Override
    public void onEvent(ActionMessage msg) {
        // Same null handling as the callbacks, written as an early return.
        if (layers == null) return;
        for (PlayerLayer layer : layers) {
            if (layer != null) {
                layer.onEvent(msg);
            }
        }
    }

    @Override
    public void onBufferUpdate(int bufferingPercentage, int bufferingSpeed) {
        if (layers != null) {
            for (PlayerEventListener listener : layers) {
                if (listener != null) {
                    listener.onBufferUpdate(bufferingPercentage, bufferingSpeed);
                }
            }
        }
    }

    @Override
    public void onPositionChanged(long position) {
        if (layers != null) {
            for (PlayerEventListener listener : layers) {
                if (listener != null) {
                    listener.onPositionChanged(position);
                }
            }
        }
    }

    @Override
    public View getView() {
        // Returns itself so the group can be added wherever a layer's view is expected.
        return this;
    }
}
