/*
 * Runnable that hides the manager's "msg" ad container and logs each run.
 */
package ad.manager.loader;

import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

public class HideMsgAdTask implements Runnable {

    public final AdManager manager;

    @Override
    public void run() {
        FrameLayout frameLayout = manager.getAdContainer("msg");
        Log.i("SHLog","hideMsgAD0");
        if (frameLayout != null) {
            // INVISIBLE keeps the container's layout space; a missing container is skipped.
            frameLayout.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 隐藏msg广告任务
     */
    public HideMsgAdTask(AdManager manager) {
        this.manager = manager;
    }
}
