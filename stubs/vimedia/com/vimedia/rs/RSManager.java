// Stand-in for the vimedia SDK's RS (reward-video) module manager (com.vimedia.rs), which no registry here serves.
// It keeps the result listener it is given; no RS ad service runs here, so no ad loads or plays and the listener is
// never called.
package com.vimedia.rs;

import android.app.Application;

public class RSManager {
    private static final RSManager instance = new RSManager();

    public RSResultListener resultListener;

    public interface RSResultListener {
        void onRSAdLoaded();

        void onRSAdLoadFailed(int errorCode);

        void onRSPlayVideo();

        void onRSPlayFailed(int errorCode);

        void onRSPrePlayLoadFailed(int errorCode);
    }

    public static RSManager getInstance() {
        return instance;
    }

    public void setResultListener(RSResultListener listener) {
        this.resultListener = listener;
    }

    public void init() {
    }

    public void applicationOnCreate(Application application) {
    }
}
