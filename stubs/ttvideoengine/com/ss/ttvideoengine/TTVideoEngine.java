// Stand-in for the TT video engine SDK (com.ss.ttvideoengine), which no registry here serves.
// A small engine that hands the playing to android.media.MediaPlayer. The data loader and
// preloading are not rebuilt: nothing is cached ahead, preload tasks are dropped, cache sizes are 0.
package com.ss.ttvideoengine;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Surface;

import com.ss.ttm.player.PlaybackParams;
import com.ss.ttvideoengine.model.VideoModel;
import com.ss.ttvideoengine.net.TTVNetClient;
import com.ss.ttvideoengine.utils.Error;

import java.util.Map;

public class TTVideoEngine {
    public static final int PLAYBACK_STATE_STOPPED = 0;
    public static final int PLAYBACK_STATE_PLAYING = 1;
    public static final int PLAYBACK_STATE_PAUSED = 2;
    public static final int PLAYBACK_STATE_ERROR = 3;

    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private MediaPlayer player;
    private VideoEngineListener listener;
    private SARChangeListener sarListener;
    private Surface surface;
    private String url;
    private boolean prepared;
    private boolean playWhenPrepared;
    private boolean looping;
    private int state = PLAYBACK_STATE_STOPPED;
    private int bufferedPercent;
    private float leftVolume = 1f;
    private float rightVolume = 1f;
    private PlaybackParams playbackParams;
    private long playingSince = -1;
    private long watchedMs;

    public TTVideoEngine(Context context, int type) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    // ---- process-wide setup (kept for callers; the stand-in has no data loader) ----

    /** The app's info as last handed over (appid, appname, appchannel, appversion). */
    public static Map<?, ?> appInfo;

    public static void setAppInfo(Context context, Map<?, ?> info) {
        appInfo = info;
    }

    public static void setStringValue(int key, String value) {
    }

    public static void setIntValue(int key, int value) {
    }

    public static void startDataLoader(Context context) {
    }

    public static void addTask(String key, String videoId, String fileHash, long preloadSize) {
    }

    public static void addTask(PreloaderVideoModelItem item) {
    }

    public static void cancelPreloadTask(String key) {
    }

    public static void cancelAllPreloadTasks() {
    }

    public static long getCacheFileSize(VideoModel model, Resolution resolution) {
        return 0;
    }

    public static Resolution findDefaultResolution(VideoModel model, Resolution preferred) {
        return preferred;
    }

    // ---- per-engine options ----

    public void configResolution(Resolution resolution) {
    }

    public void setIntOption(int key, int value) {
    }

    public void setNetworkClient(TTVNetClient client) {
    }

    public void setSubTag(String tag) {
    }

    public void setListener(VideoEngineListener listener) {
        this.listener = listener;
    }

    public void setSARChangeListener(SARChangeListener listener) {
        this.sarListener = listener;
    }

    public void setSurface(Surface surface) {
        this.surface = surface;
        if (player != null) {
            player.setSurface(surface);
        }
    }

    // ---- source ----

    public void setDirectURL(String url) {
        reset();
        this.url = url;
    }

    public void setVideoModel(VideoModel model) {
        reset();
        this.url = model == null || model.getVideoRef() == null ? null : model.getVideoRef().bestUrl();
    }

    // ---- playing ----

    public void play() {
        if (url == null) {
            fail(new Error("stand-in", -1, "no playable address"));
            return;
        }
        if (player == null) {
            open();
        }
        if (prepared) {
            startPlayer();
        } else {
            playWhenPrepared = true;
        }
    }

    public void pause() {
        playWhenPrepared = false;
        if (player != null && prepared && player.isPlaying()) {
            player.pause();
        }
        stopWatching();
        setState(PLAYBACK_STATE_PAUSED);
    }

    public void stop() {
        playWhenPrepared = false;
        if (player != null && prepared) {
            player.pause();
            player.seekTo(0);
        }
        stopWatching();
        setState(PLAYBACK_STATE_STOPPED);
    }

    public void release() {
        reset();
        listener = null;
        sarListener = null;
    }

    public void seekTo(int msec, SeekCompletionListener done) {
        if (player == null || !prepared) {
            if (done != null) {
                main.post(() -> done.onCompletion(false));
            }
            return;
        }
        player.setOnSeekCompleteListener(mp -> {
            if (done != null) {
                done.onCompletion(true);
            }
        });
        player.seekTo(msec);
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
        if (player != null) {
            player.setLooping(looping);
        }
    }

    public float getMaxVolume() {
        AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        return audio == null ? 1f : audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
    }

    /** Volumes on the getMaxVolume() scale. */
    public void setVolume(float left, float right) {
        float max = Math.max(1f, getMaxVolume());
        leftVolume = Math.max(0f, Math.min(1f, left / max));
        rightVolume = Math.max(0f, Math.min(1f, right / max));
        if (player != null) {
            player.setVolume(leftVolume, rightVolume);
        }
    }

    public void setPlaybackParams(PlaybackParams params) {
        this.playbackParams = params;
        if (player != null && prepared && params != null) {
            try {
                player.setPlaybackParams(player.getPlaybackParams().setSpeed(params.getSpeed()));
            } catch (RuntimeException ignored) {
                // speed changes are not supported by every player
            }
        }
    }

    public int getPlaybackState() {
        return state;
    }

    public int getDuration() {
        return player != null && prepared ? player.getDuration() : 0;
    }

    public int getCurrentPlaybackTime() {
        return player != null && prepared ? player.getCurrentPosition() : 0;
    }

    /** Buffered share of the video, 0 to 100. */
    public int getLoadedProgress() {
        return bufferedPercent;
    }

    /** Milliseconds actually played so far. */
    public int getWatchedDuration() {
        long total = watchedMs;
        if (playingSince >= 0) {
            total += SystemClock.elapsedRealtime() - playingSince;
        }
        return (int) total;
    }

    // ---- inside ----

    private void open() {
        player = new MediaPlayer();
        prepared = false;
        bufferedPercent = 0;
        player.setLooping(looping);
        player.setVolume(leftVolume, rightVolume);
        if (surface != null) {
            player.setSurface(surface);
        }
        player.setOnPreparedListener(mp -> {
            prepared = true;
            if (listener != null) {
                listener.onPrepared(this);
            }
            if (sarListener != null) {
                sarListener.onSARChanged(1, 1);
            }
            if (playbackParams != null) {
                setPlaybackParams(playbackParams);
            }
            if (playWhenPrepared) {
                startPlayer();
            }
        });
        player.setOnVideoSizeChangedListener((mp, width, height) -> {
            if (listener != null) {
                listener.onVideoSizeChanged(this, width, height);
            }
        });
        player.setOnBufferingUpdateListener((mp, percent) -> {
            bufferedPercent = percent;
            if (listener != null) {
                listener.onBufferingUpdate(this, percent);
            }
        });
        player.setOnInfoListener((mp, what, extra) -> {
            if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START && listener != null) {
                listener.onRenderStart(this);
            }
            return false;
        });
        player.setOnCompletionListener(mp -> {
            stopWatching();
            setState(PLAYBACK_STATE_STOPPED);
            if (listener != null) {
                listener.onCompletion(this);
            }
        });
        player.setOnErrorListener((mp, what, extra) -> {
            fail(new Error("MediaPlayer", what, extra, "playback failed"));
            return true;
        });
        try {
            player.setDataSource(url);
            player.prepareAsync();
        } catch (Exception e) {
            fail(new Error("MediaPlayer", -1, e.toString()));
        }
    }

    private void startPlayer() {
        playWhenPrepared = false;
        player.start();
        if (playingSince < 0) {
            playingSince = SystemClock.elapsedRealtime();
        }
        setState(PLAYBACK_STATE_PLAYING);
    }

    private void stopWatching() {
        if (playingSince >= 0) {
            watchedMs += SystemClock.elapsedRealtime() - playingSince;
            playingSince = -1;
        }
    }

    private void setState(int newState) {
        if (state != newState) {
            state = newState;
            if (listener != null) {
                listener.onPlaybackStateChanged(this, newState);
            }
        }
    }

    private void fail(Error error) {
        stopWatching();
        setState(PLAYBACK_STATE_ERROR);
        VideoEngineListener l = listener;
        if (l != null) {
            main.post(() -> l.onError(error));
        }
    }

    private void reset() {
        stopWatching();
        watchedMs = 0;
        if (player != null) {
            player.release();
            player = null;
        }
        prepared = false;
        playWhenPrepared = false;
        state = PLAYBACK_STATE_STOPPED;
    }
}
