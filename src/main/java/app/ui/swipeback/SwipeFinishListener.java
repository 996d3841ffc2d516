/*
 * Finishes the given activity, with no closing animation, once swipe progress reaches its end.
 */
package app.ui.swipeback;

import com.tz.gg.zz.swipeback.SwipeBackLayout;

public class SwipeFinishListener implements SwipeBackLayout.OnSwipeProgressListener {

    public final BaseActivity activity;

    public SwipeFinishListener(BaseActivity activity){
        this.activity = activity;
    }

    @Override
    public void onSwipeProgress(float fractionAnchor, float fractionScreen) {

        // Either fraction reaching 1.0 triggers finishing: 0.6 and 1.0 finish the activity, while
        // 0.99 and 0.99 do not.
        if(fractionAnchor>=1.0F||fractionScreen>=1.0F){
            activity.finish();
            activity.overridePendingTransition(0,0);
        }

    }
}
