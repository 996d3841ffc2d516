// Stand-in for the TT video engine SDK (com.ss.ttvideoengine), which no registry here serves;
// the network client the engine would use to fetch play information.
package com.ss.ttvideoengine.net;

import com.ss.ttvideoengine.utils.Error;

import org.json.JSONObject;

import java.util.Map;

public abstract class TTVNetClient {
    public interface CompletionListener {
        void onCompletion(JSONObject response, Error error);
    }

    public abstract void startTask(String url, Map<String, String> headers, JSONObject params, int method,
                                   CompletionListener listener);

    public void cancel() {
    }
}
