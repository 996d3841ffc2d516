// Stand-in for the vimedia SDK's extension manager (com.vimedia.extensions), which no registry here serves. It loads
// no extension modules here, so the lifecycle calls the SDK bridge hands it have nothing to do.
package com.vimedia.extensions;

import android.app.Activity;
import android.app.Application;

public class ExtentionManager {
    private static final ExtentionManager instance = new ExtentionManager();

    public static ExtentionManager getInstance() {
        return instance;
    }

    public void init() {
    }

    public void applicationAttachBaseContext(Application application) {
    }

    public void applicationOnCreate(Application application) {
    }

    public void activityOnCreate(Activity activity) {
    }

    public void activityOnResume(Activity activity) {
    }

    public void activityOnPause(Activity activity) {
    }
}
