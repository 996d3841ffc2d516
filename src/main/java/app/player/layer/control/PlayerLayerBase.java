/*
 * Base for player overlay layers: a RelativeLayout carrying the progress source read for position,
 * duration and buffer level, and the handler used to post action messages. Neither field is set by
 * the constructor.
 */
package app.player.layer.control;

import android.content.Context;
import android.widget.RelativeLayout;

import sdk.content.internal.core.ui.player.PlayerLayer;
import sdk.content.internal.core.ui.player.PlayerProgress;

import app.dynamic.message.VideoStateHandler;

public abstract class PlayerLayerBase extends RelativeLayout implements PlayerLayer {
    public PlayerProgress progress;
    public VideoStateHandler eventHandler;

    public PlayerLayerBase(Context context) {
        super(context);
    }
}
