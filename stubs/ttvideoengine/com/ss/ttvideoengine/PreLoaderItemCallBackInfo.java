// Stand-in for the TT video engine SDK (com.ss.ttvideoengine), which no registry here serves;
// one report about a preload task: its status key and what it fetched.
package com.ss.ttvideoengine;

import com.ss.ttvideoengine.model.VideoModel;

public class PreLoaderItemCallBackInfo {
    public static final int KEY_SUCCEED = 2;
    public static final int KEY_FAILED = 3;
    public static final int KEY_FETCHED_MODEL = 4;
    public static final int KEY_CANCELED = 5;

    private final int key;
    public VideoModel fetchVideoModel;
    public DataLoaderHelper.DataLoaderTaskProgressInfo preloadDataInfo;

    public PreLoaderItemCallBackInfo(int key) {
        this.key = key;
    }

    public int getKey() {
        return key;
    }
}
