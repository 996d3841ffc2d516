// Stand-in for the TT video engine SDK (com.ss.ttvideoengine), which no registry here serves;
// told when engine events wait in the VideoEventManager.
package com.ss.ttvideoengine.log;

public interface VideoEventListener {
    void onEvent();

    void onEventV2(String event);
}
