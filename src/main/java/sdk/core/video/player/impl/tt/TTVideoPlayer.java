/*
 * Drives the engine for one video and turns its events into listener calls. The constructor makes
 * the engine, setDataSource gives it an address, and prepare starts it. release stops the
 * messages, cancels the pending tasks and frees the engine, and after that the other methods leave
 * the engine alone. The position loop starts on render start or when the engine enters the playing
 * state. It ends once the state is no longer playing, and also on completion, on error or on
 * release.
 */
package sdk.core.video.player.impl.tt;

import app.ui.support.CryptoUtils;
import app.ui.support.Logger;
import app.util.bytes2.StringHelper;

import android.content.Context;
import android.os.Message;
import android.text.TextUtils;

import com.bytedance.sdk.dp.core.vod.DPVodManager;
import com.ss.ttm.player.PlaybackParams;
import com.ss.ttvideoengine.TTVideoEngine;
import com.ss.ttvideoengine.utils.Error;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The news player over the video engine: it hands the engine's events to the player view's listener
 * ({@link #callback}), runs the tasks queued before the video was prepared once it is, and reports the position while
 * the video plays (message 1, every half second).
 */
public class TTVideoPlayer extends BasePlayer {

    public TTVideoEngine engine;
    public PlaybackParams playbackParams = new PlaybackParams();
    public PendingQueue pendingQueue = new PendingQueue();
    /** Whether the source is a plain address (setDataSource) rather than a video model. */
    public boolean urlSource;
    public boolean prepared;

    /**
     * Plays the engine unless it has been released.
     */
    public final Runnable startRunnable = new Runnable() {
        @Override
        public void run() {
            if (engine != null) {
                engine.play();
            }
        }
    };

    public final PlayerEngineListener engineListener = new PlayerEngineListener() {
        @Override
        public void onPrepared(TTVideoEngine e) {
            // Set before the pending tasks run, so those tasks already see the player as prepared.
            prepared = true;
            if (callback != null) {
                callback.onPrepared();
            }
            List<Runnable> tasks = pendingQueue.pending;
            if (tasks != null && !pendingQueue.cancelled) {
                // The list is copied and then emptied, so each task runs once, and a task that
                // queues another while running does not disturb this loop.
                List<Runnable> copy = new ArrayList<>(tasks);
                pendingQueue.clear();
                for (Runnable task : copy) {
                    task.run();
                }
            }
        }

        @Override
        public void onRenderStart(TTVideoEngine e) {
            if (callback != null) {
                callback.onPlayStart();
            }
            // Render start and the playing state can both start the loop, so any queued tick is
            // removed first and only one loop runs.
            handler.removeMessages(1);
            handler.sendEmptyMessage(1);
        }

        @Override
        public void onPlaybackStateChanged(TTVideoEngine e, int playbackState) {
            if (callback == null) {
                return;
            }
            if (playbackState == TTVideoEngine.PLAYBACK_STATE_PAUSED) {
                callback.onPlayPause();
                callback.onInfo(-42, 0);
            } else if (playbackState == TTVideoEngine.PLAYBACK_STATE_PLAYING) {
                callback.onInfo(-41, 0);
                handler.removeMessages(1);
                handler.sendEmptyMessage(1);
            }
        }

        @Override
        public void onBufferingUpdate(TTVideoEngine e, int percent) {
            if (callback != null) {
                callback.onBufferUpdate(percent, 0);
            }
        }

        @Override
        public void onVideoSizeChanged(TTVideoEngine e, int width, int height) {
            if (callback != null) {
                callback.onVideoSizeChanged(width, height);
            }
        }

        @Override
        public void onCompletion(TTVideoEngine e) {
            handler.removeMessages(1);
            if (callback != null) {
                callback.onPlayComplete();
            }
        }

        @Override
        public void onError(Error error) {
            handler.removeMessages(1);
            if (callback != null) {
                // A null error is reported as code -1 with no message.
                callback.onError(error == null ? -1 : error.code, error == null ? null : error.description, null);
            }
        }

        @Override
        public void onSARChanged(int num, int den) {
        }
    };

    public TTVideoPlayer(Context context) {
        engine = new TTVideoEngine(context, 0);
    }

    /** Starts loading the video; the engine plays it once prepared, and the queued tasks run then. */
    public void prepare() {
        if (engine != null) {
            engine.play();
        }
    }

    @Override
    public void handleMessage(Message msg) {
        // The loop stops on its own. After a pause, the next tick finds the state not playing and
        // sends no further message.
        if (msg.what == 1 && engine != null && engine.getPlaybackState() == TTVideoEngine.PLAYBACK_STATE_PLAYING) {
            if (callback != null) {
                callback.onPositionChanged(engine.getCurrentPlaybackTime());
            }
            // While playing, the position is reported about every 500 ms.
            handler.sendEmptyMessageDelayed(1, 500);
        }
    }

    @Override
    public int getPlaybackState() {
        // After release the engine is null, and the player reports stopped.
        return engine == null ? TTVideoEngine.PLAYBACK_STATE_STOPPED : engine.getPlaybackState();
    }

    @Override
    public void release() {
        // The null token removes every queued message and callback, which ends the position loop.
        handler.removeCallbacksAndMessages(null);
        // The cancelled flag keeps a late onPrepared from running any task queued before the
        // release.
        pendingQueue.cancelled = true;
        pendingQueue.clear();
        prepared = false;
        if (engine != null) {
            engine.release();
            // Nulled so the other methods skip the engine after release.
            engine = null;
        }
    }

    @Override
    public void setDataSource(String url, Map<String, String> headers) {
        urlSource = true;
        // A new source counts as unprepared until the engine calls onPrepared again.
        prepared = false;
        // An empty address or a released engine is ignored, and an error from the engine is logged
        // instead of thrown.
        if (engine != null && !TextUtils.isEmpty(url)) {
            try {
                engine.setDirectURL(url);
            } catch (Throwable e) {
                Logger.error("TTPlayer", "setDataSource", e);
            }
        }
    }
}
