// Stand-in for the TT video engine SDK (com.ss.ttvideoengine), which no registry here serves;
// wraps the VideoRef of one video.
package com.ss.ttvideoengine.model;

public class VideoModel {
    private VideoRef videoRef;

    public void setVideoRef(VideoRef videoRef) {
        this.videoRef = videoRef;
    }

    public VideoRef getVideoRef() {
        return videoRef;
    }

    public String getJsonInfo() {
        return videoRef == null ? "" : videoRef.toJson();
    }
}
