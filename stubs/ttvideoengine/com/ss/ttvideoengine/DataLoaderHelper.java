// Stand-in for the TT video engine SDK (com.ss.ttvideoengine), which no registry here serves;
// holds the progress record of a preload task.
package com.ss.ttvideoengine;

public class DataLoaderHelper {
    public static class DataLoaderTaskProgressInfo {
        public String mKey;
        public String mVideoId;
        public String mLocalFilePath;
        public long mMediaSize;
        public long mCacheSizeFromZero;
    }
}
