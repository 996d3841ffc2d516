package solvevik.impl.internal.main.feature.view.swipe;

import android.app.Activity;

import com.bytedance.sdk.dp.core.view.swipe.DPSwipeBackLayout;

/** Closes a page once its swipe-back layout has been swiped out (a(), as the comment panel's listener reads it). */
public class ChannelType implements DPSwipeBackLayout.oO0oo0O {
    public final Activity activity;

    public ChannelType(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }
}
