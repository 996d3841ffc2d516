// Stand-in for the vimedia SDK's push module manager (com.vimedia.push), which no registry here serves. No push
// service runs here, so the lifecycle calls the SDK bridge hands it have nothing to do.
package com.vimedia.push;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

public class PHManager {
    private static final PHManager instance = new PHManager();

    public static PHManager getInstance() {
        return instance;
    }

    public void init() {
    }

    public void applicationAttachBaseContext(Application application, Context base) {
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
