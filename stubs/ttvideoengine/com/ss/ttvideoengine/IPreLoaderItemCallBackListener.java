// Stand-in for the TT video engine SDK (com.ss.ttvideoengine), which no registry here serves;
// told how a preload task goes.
package com.ss.ttvideoengine;

public interface IPreLoaderItemCallBackListener {
    void preloadItemInfo(PreLoaderItemCallBackInfo info);
}
