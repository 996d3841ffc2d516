/*
 * Runnable that, when it runs, calls ooOO0 on the text fragment's scroller layout.
 */
package app.news.detail;

import com.bytedance.sdk.dp.core.view.scroll.DPScrollerLayout;

public class ScrollRunnable implements Runnable {
    public final NewsDetailTextFragment outer;

    public ScrollRunnable(NewsDetailTextFragment textFragment) {
        this.outer = textFragment;
    }

    @Override
    public void run() {
        // Both checks run at execution time, so a run after detach does nothing.
        if (this.outer.isAttachedOk() && this.outer.scrollerLayout != null) {
            this.outer.scrollerLayout.ooOO0();
        }
    }
}
