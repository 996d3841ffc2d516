// Stand-in for the TT video engine SDK (com.ss.ttvideoengine), which no registry here serves;
// the queue of engine log events. The stand-in records none.
package com.ss.ttvideoengine.log;

import org.json.JSONArray;

public class VideoEventManager {
    public static final VideoEventManager instance = new VideoEventManager();

    private VideoEventListener listener;
    private final JSONArray events = new JSONArray();

    public void setListener(VideoEventListener listener) {
        this.listener = listener;
    }

    public synchronized JSONArray popAllEvents() {
        JSONArray all = new JSONArray();
        for (int i = 0; i < events.length(); i++) {
            all.put(events.opt(i));
        }
        while (events.length() > 0) {
            events.remove(0);
        }
        return all;
    }
}
