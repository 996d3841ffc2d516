// Stand-in for the TT video engine SDK (com.ss.ttvideoengine), which no registry here serves;
// the playback events of a TTVideoEngine, each with a do-nothing default.
package com.ss.ttvideoengine;

import com.ss.ttvideoengine.utils.Error;

public interface VideoEngineListener {
    default void onPrepared(TTVideoEngine engine) { }

    default void onRenderStart(TTVideoEngine engine) { }

    /** 0 stopped, 1 playing, 2 paused, 3 error. */
    default void onPlaybackStateChanged(TTVideoEngine engine, int playbackState) { }

    default void onBufferingUpdate(TTVideoEngine engine, int percent) { }

    default void onVideoSizeChanged(TTVideoEngine engine, int width, int height) { }

    default void onCompletion(TTVideoEngine engine) { }

    default void onError(Error error) { }
}
