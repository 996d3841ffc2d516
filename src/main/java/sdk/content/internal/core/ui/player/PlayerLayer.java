/*
 * A playback listener that also supplies its view and receives action messages.
 */
package sdk.content.internal.core.ui.player;

import android.view.View;

import app.dynamic.message.ActionMessage;

public interface PlayerLayer extends PlayerEventListener {
    View getView();

    void onEvent(ActionMessage msg);
}
