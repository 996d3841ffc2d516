package app.ui.fullscreen;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

/**
 * Whether a player is shown full screen, and the window state saved on entering it (cutout mode, system UI flags,
 * whether the full-screen window flags took). Message 100 (its object a view of the page), sent once the window has
 * turned, hides the system bars.
 */
public class FullscreenState {
    public boolean isFullscreen;
    public boolean fullscreenFlagsSet;
    public int savedCutoutMode;
    public int savedSystemUiVisibility;
    public final Context context;

    public final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 100 && isFullscreen && msg.obj instanceof View) {
                Activity activity = findActivity((View) msg.obj);
                if (activity != null && activity.getWindow() != null) {
                    activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
                }
            }
        }
    };

    public FullscreenState(Context context) {
        this.context = context;
    }

    /** The activity that shows the view (or, without one, the one this state was made in), or null. */
    public Activity findActivity(View view) {
        Context current = view != null ? view.getContext() : context;
        while (current instanceof ContextWrapper) {
            if (current instanceof Activity) {
                return (Activity) current;
            }
            current = ((ContextWrapper) current).getBaseContext();
        }
        return null;
    }
}
