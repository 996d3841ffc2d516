/*
 * Common base for the players in this package: each subclass reports its playback state, releases
 * its resources and takes a data source, and gets main-thread messages through the handler it
 * owns.
 */
package sdk.core.video.player.impl.tt;

import solvevik.core.content.impl.ui.player.VideoListener;
import app.ui.support.MessageHandler;

import android.os.Looper;

import java.util.Map;

public abstract class BasePlayer implements MessageHandler.MessageCallback {

    public VideoListener callback;
    public MessageHandler handler = new MessageHandler(Looper.getMainLooper(), this);

    public abstract int getPlaybackState();

    public abstract void release();

    public abstract void setDataSource(String str, Map<String, String> map);
}
