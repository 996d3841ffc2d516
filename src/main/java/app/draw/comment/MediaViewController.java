/*
 * Wraps a lazily created live entrance view for one item. getView builds the entrance once and
 * returns its view, play sets its title from the item's report JSON only on the first play, and
 * stop hides it. Because play and stop use the player directly, getView must have created it
 * first.
 */
package app.draw.comment;

import app.sdk.core.module.common.live.LiveEntranceView;

import android.content.Context;
import android.view.View;

import app.video.model.AdInfo;
import dp.widget.bridge.LiveServiceBridge;
import solvevik.utils.SolveVikUtils;

public class MediaViewController {
    public LiveEntranceView player;
    public boolean playing = false;
    public Context context;
    public AdInfo itemData;

    public MediaViewController(Context context, AdInfo itemData) {
        this.context = context;
        this.itemData = itemData;
    }

    public View getView(String unit, String category) {
        if (player == null) {
            playing = false;
            // falls back to the application context when none was given
            player = LiveServiceBridge.INSTANCE.createEntrance(context == null ? SolveVikUtils.appContext : context, unit, category);
        }
        // If the bridge returns no entrance, this returns null and the next call tries creation
        // again.
        return player == null ? null : player.getView();
    }

    public void stop() {
        player.hide();
        playing = false;
    }

    public void play() {
        if (!playing) {
            player.setTitle(itemData.reportJson.toString());
        }
        playing = true;
    }
}
