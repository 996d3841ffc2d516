/*
 * Posts action 5001 to the title layer's event handler when its view is tapped.
 */
package app.player.layer.control;

import android.os.Handler;
import android.view.View;

import app.dynamic.message.ActionMessage;
import app.dynamic.message.VideoStateHandler;

public class ReplayClickListener implements View.OnClickListener {
    public final FullscreenTitleLayer layer;

    public ReplayClickListener(FullscreenTitleLayer layer) {
        this.layer = layer;
    }

    @Override
    public void onClick(View view) {
        VideoStateHandler eventHandler = layer.eventHandler;
        ActionMessage message = ActionMessage.create(5001);
        // The ActionMessage travels as the obj of a Handler message with what 111, so it is
        // handled later on the handler's thread rather than inside the click; eventHandler must be
        // assigned first.
        Handler handler = eventHandler.handler;
        handler.sendMessage(handler.obtainMessage(111, message));
    }
}
