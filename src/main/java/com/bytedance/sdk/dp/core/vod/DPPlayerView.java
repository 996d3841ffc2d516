/*
 * Wraps one video player in a FrameLayout that stacks a render container under a group of overlay
 * layers. Construction builds the layer group first and then the player, whose callback listener
 * fans engine events out to the layer group and to an optional external VideoListener. Playback
 * controls such as pause, seek, speed, volume and looping reach through the player to its engine,
 * and they do nothing when the player or engine is null. initPlayer rebuilds the player and render
 * view on reload, or on attach when either is missing, while detaching only stops playback.
 */
package com.bytedance.sdk.dp.core.vod;

import app.video.model.ImageInfo2;
import app.video.model.AdLogUtil;
import app.video.model.VideoInfo;
import app.ui.support.Logger;
import app.dynamic.message.VideoStateHandler;
import sdk.core.video.player.impl.tt.BasePlayer;
import sdk.core.video.player.impl.tt.SeekListener;
import sdk.core.video.player.impl.tt.TTVideoPlayer;
import sdk.core.video.player.impl.tt.PendingQueue;
import sdk.content.internal.core.ui.player.LayerView;
import app.player.layer.control.PlayerLayerBase;
import sdk.content.internal.core.ui.player.PlayerLayerGroup;
import sdk.content.internal.core.ui.player.LayerMarker;
import sdk.content.internal.core.ui.player.PlayerLayer;
import sdk.content.internal.core.ui.player.PlayerProgress;
import solvevik.core.content.impl.ui.player.VideoListener;
import vendor.sdk.dp.common.core.render.AdListener;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.ss.ttvideoengine.TTVideoEngine;
import com.ss.ttvideoengine.model.VideoModel;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Implements PlayerProgress so that the overlay layers can read position, duration and buffering
 * through this view, because initLayerGroup sets the group's progress to this.
 */
public class DPPlayerView extends FrameLayout implements PlayerProgress {
    public PlayerLayerGroup layerGroup;
    public Context context;
    public LayerView layerView;
    public FrameLayout container;
    public BasePlayer player;
    public LayerMarker layerListener;
    /**
     * Its host is set in initLayerGroup to point back at this view. It then serves as the layer
     * group's listener and as the event handler of every layer passed to addLayer.
     */
    public VideoStateHandler videoStateHandler = new VideoStateHandler();
    /**
     * Holds {width, height}, starting at {0, 0} until the first size callback. getVideoSize
     * returns this same array, so a caller's reference also shows later updates.
     */
    public int[] videoSize = new int[]{0, 0};
    public boolean mute = false;
    public VideoListener videoListener;

    /**
     * Each constructor calls initLayerGroup before initPlayer, because initPlayer adds the render
     * view to the container that initLayerGroup creates. In the reverse order the addView at the
     * end of initPlayer would run on a null container.
     */
    public DPPlayerView(Context context) {
        super(context);
        this.context = context;
        initLayerGroup();
        initPlayer();
    }

    public DPPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initLayerGroup();
        initPlayer();
    }

    public DPPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initLayerGroup();
        initPlayer();
    }

    /**
     * Playing means the player reports playback state 1. With no player this is false, so
     * togglePlayPause then takes the start path.
     */
    public boolean isPlaying() {
        return this.player != null && this.player.getPlaybackState() == 1;
    }

    /**
     * After this, player and layerView are null, so the controls become no-ops until initPlayer
     * runs again, either through reload or on the next attach to a window.
     */
    public void release() {
        if (this.player != null) {
            this.player.release();
            this.player = null;
        }

        if (this.layerView != null) {
            removeView(this.layerView.show());
            this.layerView.hide();
            this.layerView = null;
        }
    }

    /**
     * Starts playback now if the player is prepared. Otherwise it calls prepare and appends the
     * player's start runnable to the pending list, creating the list on first use so the start can
     * run later. If the player has no pending queue, nothing happens at all.
     */
    public void runWhenReady() {
        if (this.player != null) {
            TTVideoPlayer ttPlayer = (TTVideoPlayer) this.player;
            if (ttPlayer.prepared) {
                ttPlayer.startRunnable.run();
            } else {
                PendingQueue queue = ttPlayer.pendingQueue;
                if (queue != null) {
                    ttPlayer.prepare();
                    // start once the player becomes ready
                    PendingQueue pending = ttPlayer.pendingQueue;
                    Runnable startRunnable = ttPlayer.startRunnable;
                    if (pending.pending == null) {
                        pending.pending = new ArrayList<>();
                    }
                    pending.pending.add(startRunnable);
                }
            }
        }
    }

    /**
     * This and the other engine-backed getters return 0 when there is no player or no engine.
     */
    @Override
    public int getBufferedPercentage() {
        if (this.player != null) {
            TTVideoEngine engine = ((TTVideoPlayer) this.player).engine;
            if (engine != null) {
                return engine.getLoadedProgress();
            }
        }
        return 0;
    }

    @Override
    public long getCurrentPosition() {
        if (this.player != null) {
            TTVideoEngine engine = ((TTVideoPlayer) this.player).engine;
            if (engine != null) {
                return engine.getCurrentPlaybackTime();
            }
        }
        return 0L;
    }

    @Override
    public long getDuration() {
        if (this.player != null) {
            TTVideoEngine engine = ((TTVideoPlayer) this.player).engine;
            if (engine != null) {
                return engine.getDuration();
            }
        }
        return 0L;
    }

    public int getPlayerState() {
        if (this.player != null) {
            this.player.getPlaybackState();
        }
        // the state is queried but a fixed value is reported
        return 2;
    }

    /**
     * Reads the speed that setSpeed stores in the player's shared playback params. It returns 0.0
     * when there is no player.
     */
    public float getSpeed() {
        return this.player != null ? ((TTVideoPlayer) this.player).playbackParams.getSpeed() : 0.0F;
    }

    public int[] getVideoSize() {
        return this.videoSize;
    }

    public long getWatchedDuration() {
        if (this.player != null) {
            TTVideoEngine engine = ((TTVideoPlayer) this.player).engine;
            if (engine != null) {
                return engine.getWatchedDuration();
            }
        }
        return 0L;
    }

    /**
     * Stacks the views so the overlays draw above the video: the render container goes at child
     * index 0 and the layer group at index 1. Both use -1 (MATCH_PARENT) in each dimension.
     */
    public final void initLayerGroup() {
        this.videoStateHandler.videoHost = new VideoStateHandler.VideoHost() {
            @Override
            public DPPlayerView getPlayer() {
                return DPPlayerView.this;
            }
        };
        this.container = new FrameLayout(this.context);
        this.addView(this.container, 0, new FrameLayout.LayoutParams(-1, -1));
        this.layerGroup = new PlayerLayerGroup(this.context);
        this.layerGroup.progress = this;
        this.layerGroup.listener = this.videoStateHandler;
        this.addView(this.layerGroup, 1, new FrameLayout.LayoutParams(-1, -1));
    }

    /**
     * Creates a fresh player and points its callback at playerListener before anything else, so
     * engine events reach the layers. When an engine exists, the player's own engine listener is
     * also registered for playback and aspect-ratio (SAR) changes.
     */
    public final void initPlayer() {
        TTVideoPlayer ttPlayer = new TTVideoPlayer(this.context);
        this.player = ttPlayer;
        ttPlayer.callback = this.playerListener;
        if (ttPlayer.engine != null) {
            ttPlayer.engine.setListener(ttPlayer.engineListener);
            ttPlayer.engine.setSARChangeListener(ttPlayer.engineListener);
        }
        if (this.layerView != null) {
            this.container.removeView(this.layerView.show());
            this.layerView.hide();
        }

        // Before a new render view is added, every LayerView child of the container is hidden and
        // all children are removed. Errors are swallowed for each child and for the loop as a
        // whole, so one failing child cannot stop the clear.
        if (this.container != null) {
            try {
                int len = this.container.getChildCount();
                if (len > 0) {
                    for (int i = 0; i < len; ++i) {
                        try {
                            View view = this.container.getChildAt(i);
                            if (view instanceof LayerView) {
                                ((LayerView) view).hide();
                            }
                        } catch (Throwable ignored) {
                        }
                    }

                    this.container.removeAllViews();
                }
            } catch (Throwable ignored) {
            }
        }

        // The new render view is bound to the current player. It is inserted at container index 0,
        // full size and centered, so onVideoSizeChanged can later resize it.
        AdListener renderView = new AdListener(this.context);
        this.layerView = renderView;
        renderView.setPlayer(this.player);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, -1, Gravity.CENTER);
        this.container.addView(this.layerView.show(), 0, params);
    }

    /**
     * Releases the old player before initPlayer replaces it, so the engine being discarded is shut
     * down first.
     */
    public void reload() {
        if (this.player != null) {
            this.player.release();
        }
        this.initPlayer();
    }

    /**
     * Removes queued handler messages with code 1001 first. It then pauses only when the engine
     * reports state 1, so pausing an idle engine does nothing, and any error from the engine is
     * swallowed.
     */
    public void pause() {
        if (this.player != null) {
            TTVideoPlayer ttPlayer = (TTVideoPlayer) this.player;
            ttPlayer.handler.removeMessages(1001);
            TTVideoEngine engine = ttPlayer.engine;
            if (engine != null && engine.getPlaybackState() == 1) {
                try {
                    ttPlayer.engine.pause();
                } catch (Throwable ignored) {
                }
            }
        }
    }

    /**
     * Null layers are ignored, as is a call made before the group exists. The cast requires each
     * layer to be a PlayerLayerBase. It is wired to the group's progress source and event handler,
     * and its view is added full size on top of the layers added before it.
     */
    public void addLayer(PlayerLayer playerLayer) {
        PlayerLayerGroup group = this.layerGroup;
        if (group != null && playerLayer != null) {
            group.layers.add(playerLayer);
            PlayerProgress progress = group.progress;
            VideoStateHandler stateHandler = group.listener;
            PlayerLayerBase layerBase = (PlayerLayerBase) playerLayer;
            layerBase.progress = progress;
            layerBase.eventHandler = stateHandler;
            if (playerLayer.getView() != null) {
                group.addView(playerLayer.getView(), new FrameLayout.LayoutParams(-1, -1));
            }
        }
    }

    public void seekTo(long time) {
        if (this.player != null) {
            TTVideoPlayer ttPlayer = (TTVideoPlayer) this.player;
            TTVideoEngine engine = ttPlayer.engine;
            if (engine != null) {
                // Long.intValue keeps only the low 32 bits, so a position above Integer.MAX_VALUE
                // wraps. The SeekListener wraps the player to receive the seek result.
                engine.seekTo(Long.valueOf(time).intValue(), new SeekListener(ttPlayer));
            }
        }

    }

    public void togglePlayPause() {
        if (this.isPlaying()) {
            this.pause();
        } else {
            this.runWhenReady();
        }

    }

    /**
     * Recreates the player and render view only when one of them is missing. This covers a view
     * that was released and then attached again.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (this.player == null || this.layerView == null) {
            this.initPlayer();
        }

    }

    /**
     * Only stops playback here, so the player object survives the detach and is reused on the next
     * attach.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        this.stop();
    }

    /**
     * Like pause, it removes code-1001 handler messages. Unlike pause, it stops the engine
     * whatever its state, and engine errors are swallowed.
     */
    public void stop() {
        if (this.player != null) {
            TTVideoPlayer ttPlayer = (TTVideoPlayer) this.player;
            ttPlayer.handler.removeMessages(1001);
            TTVideoEngine engine = ttPlayer.engine;
            if (engine != null) {
                try {
                    engine.stop();
                } catch (Throwable ignored) {
                }
            }
        }
    }

    public void setLayerListener(LayerMarker listener) {
        this.layerListener = listener;
    }

    public void setLooping(boolean looping) {
        if (this.player != null) {
            TTVideoEngine engine = ((TTVideoPlayer) this.player).engine;
            if (engine != null) {
                engine.setLooping(looping);
            }
        }
    }

    /**
     * The flag is stored even without a player. The volume is the maximum volume times 0 or 1. For
     * example, a maximum of 15 gives (15, 15) when unmuted and (0, 0) when muted, applied equally
     * to the left and right channels.
     */
    public void setMute(boolean mute) {
        this.mute = mute;
        if (this.player != null) {
            float v = mute ? 0.0F : 1.0F;
            TTVideoPlayer ttPlayer = (TTVideoPlayer) this.player;
            if (ttPlayer.engine != null) {
                float maxVolume = ttPlayer.engine.getMaxVolume();
                float volume = v * maxVolume;
                ttPlayer.engine.setVolume(volume, volume);
            }
        }

    }

    public void setScreenScaleType(int type) {
    }

    /**
     * The shared playback params are changed only when an engine exists. Without one, the stored
     * speed stays as it was and getSpeed keeps reporting the old value.
     */
    public void setSpeed(float speed) {
        if (this.player != null) {
            TTVideoPlayer ttPlayer = (TTVideoPlayer) this.player;
            if (ttPlayer.engine != null) {
                ttPlayer.playbackParams.setSpeed(speed);
                ttPlayer.engine.setPlaybackParams(ttPlayer.playbackParams);
            }
        }

    }

    /**
     * Only the first item is used: its value becomes the data source and its name is sent as the
     * "file_hash" header. An empty item list makes get(0) throw IndexOutOfBoundsException.
     */
    public void setUrl(ImageInfo2 info) {
        AdLogUtil media = info.items.get(0);
        if (this.player != null) {
            HashMap<String, String> header = new HashMap<>();
            header.put("file_hash", media.name);
            this.player.setDataSource(media.value, header);
        }

    }

    public void setVideoListener(VideoListener videoListener) {
        this.videoListener = videoListener;
    }

    /**
     * Clears the player's urlSource flag, then hands the engine a VideoModel converted from the
     * info. Conversion or engine errors are logged under "TTPlayer" and not rethrown.
     */
    public void setUrl(VideoInfo videoInfo) {
        if (this.player != null) {
            TTVideoPlayer ttPlayer = (TTVideoPlayer) this.player;
            ttPlayer.urlSource = false;
            if (ttPlayer.engine != null) {
                try {
                    VideoModel model = DPVodManager.convert2VM(videoInfo);
                    ttPlayer.engine.setVideoModel(model);
                } catch (Throwable e) {
                    Logger.error("TTPlayer", "setDataSource1", e);
                }
            }
        }

    }

    /**
     * As a field initializer, this runs before each constructor body continues, so the listener
     * already exists when initPlayer assigns it to the player's callback.
     */
    public VideoListener playerListener = new VideoListener() {
        @Override
        public void onPrepared() {
            // Every callback goes to the layer group first and then to the external listener.
            // Either may be absent. The layers follow playback only, not preparation or the size.
            if (DPPlayerView.this.videoListener != null) {
                DPPlayerView.this.videoListener.onPrepared();
            }

        }

        @Override
        public void onPlayStart() {
            if (DPPlayerView.this.layerGroup != null) {
                DPPlayerView.this.layerGroup.onPlayStart();
            }

            if (DPPlayerView.this.videoListener != null) {
                DPPlayerView.this.videoListener.onPlayStart();
            }

        }

        @Override
        public void onPlayComplete() {
            if (DPPlayerView.this.layerGroup != null) {
                DPPlayerView.this.layerGroup.onPlayComplete();
            }

            if (DPPlayerView.this.videoListener != null) {
                DPPlayerView.this.videoListener.onPlayComplete();
            }

        }

        @Override
        public void onError(int error, String reason, Throwable cause) {
            if (DPPlayerView.this.layerGroup != null) {
                DPPlayerView.this.layerGroup.onError(error, reason, cause);
            }

            if (DPPlayerView.this.videoListener != null) {
                DPPlayerView.this.videoListener.onError(error, reason, cause);
            }

        }

        // Unlike the other callbacks, this one notifies the external listener before it records
        // the size. It then resizes the render view so the video keeps the new dimensions.
        @Override
        public void onVideoSizeChanged(int width, int height) {
            if (DPPlayerView.this.videoListener != null) {
                DPPlayerView.this.videoListener.onVideoSizeChanged(width, height);
            }

            DPPlayerView.this.videoSize[0] = width;
            DPPlayerView.this.videoSize[1] = height;
            if (DPPlayerView.this.layerView != null) {
                DPPlayerView.this.layerView.setSize(width, height);
            }

        }

        // Forwards the position to the layers first, so progress overlays update before the
        // external listener sees the value.
        @Override
        public void onPositionChanged(long maxProgress) {
            if (DPPlayerView.this.layerGroup != null) {
                DPPlayerView.this.layerGroup.onPositionChanged(maxProgress);
            }

            if (DPPlayerView.this.videoListener != null) {
                DPPlayerView.this.videoListener.onPositionChanged(maxProgress);
            }

        }

        // Passes both values through unchanged to the layers and then to the external listener.
        @Override
        public void onInfo(int progress, int quality) {
            if (DPPlayerView.this.layerGroup != null) {
                DPPlayerView.this.layerGroup.onInfo(progress, quality);
            }

            if (DPPlayerView.this.videoListener != null) {
                DPPlayerView.this.videoListener.onInfo(progress, quality);
            }

        }
    };
}
