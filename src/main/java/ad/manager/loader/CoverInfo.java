package ad.manager.loader;

import android.view.View;
import android.widget.FrameLayout;

/**
 * Posted two seconds after a plaque or video ad opens: the full-screen ad covers the screen, so the msg ads of
 * the top activity stay hidden behind it (a msg ad opened meanwhile included); closing the full-screen ad shows
 * them again (ShowMsgAdTask).
 */
public class CoverInfo implements Runnable {
    public final AdCenter center;

    public CoverInfo(AdCenter center) {
        this.center = center;
    }

    @Override
    public void run() {
        FrameLayout msgLayout = center.getAdContainer("msg");
        if (msgLayout != null) {
            msgLayout.setVisibility(View.INVISIBLE);
        }
    }
}
