// Stands in for AndroidAutoSize (me.jessyan.autosize), a screen-adaptation library served only from JitPack: the
// listener that the library calls around its adaptation of each activity, written from the app's calls.
package me.jessyan.autosize;

import android.app.Activity;

public interface onAdaptListener {
    void onAdaptBefore(Object target, Activity activity);

    void onAdaptAfter(Object target, Activity activity);
}
