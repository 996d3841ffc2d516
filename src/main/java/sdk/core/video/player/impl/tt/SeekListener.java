/*
 * A seek-completion listener that ignores the player it is given and every seek result.
 */
package sdk.core.video.player.impl.tt;

import com.ss.ttvideoengine.SeekCompletionListener;

public class SeekListener implements SeekCompletionListener {
    public SeekListener(TTVideoPlayer player) {
    }

    @Override
    public void onCompletion(boolean seekResult) {
    }
}
