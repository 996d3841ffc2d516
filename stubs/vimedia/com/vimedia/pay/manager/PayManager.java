// Stand-in for the vimedia SDK's pay module manager (com.vimedia.pay.manager), which no registry here serves. No
// payment service runs here and nothing is paid: the lifecycle calls the SDK bridge hands it have nothing to do.
package com.vimedia.pay.manager;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

public class PayManager {
    private static final PayManager instance = new PayManager();

    public static PayManager getInstance() {
        return instance;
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
