// Stand-in for the TT video engine SDK (com.ss.ttvideoengine), which no registry here serves;
// a preload task for a video model.
package com.ss.ttvideoengine;

import com.ss.ttvideoengine.model.VideoModel;

public class PreloaderVideoModelItem {
    public final VideoModel mVideoModel;
    public Resolution mResolution;
    public final long mPreloadSize;
    public IPreLoaderItemCallBackListener mListener;

    public PreloaderVideoModelItem(VideoModel model, Resolution resolution, long preloadSize, boolean h265) {
        this.mVideoModel = model;
        this.mResolution = resolution;
        this.mPreloadSize = preloadSize;
    }

    public void setCallBackListener(IPreLoaderItemCallBackListener listener) {
        this.mListener = listener;
    }
}
