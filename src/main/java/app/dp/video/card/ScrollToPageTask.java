/*
 * Posts a FloatEvent carrying the stored offset on the shared EventBus, then scrolls the owner's
 * list so its last item sits 20 dp above the bottom of the screen.
 */
package app.dp.video.card;

import app.eventbus.EventBus;

import app.event.model.FloatEvent;
import app.ui.support.DisplayUtils;
import solvevik.utils.SolveVikUtils;

public class ScrollToPageTask implements Runnable {
    public final VideoCardView owner;
    public final float offset;

    public ScrollToPageTask(VideoCardView owner, float offset) {
        this.owner = owner;
        this.offset = offset;
    }

    @Override
    public void run() {
        FloatEvent floatEvent = new FloatEvent();
        floatEvent.ratio = this.offset;
        EventBus.getInstance().post(floatEvent);
        // Item count minus one is the last adapter position, so with an empty list this is -1.
        int lastVisibleItemPosition3 = this.owner.layoutManager.getItemCount() - 1;
        DisplayUtils.init(SolveVikUtils.appContext);
        owner.layoutManager.scrollToPositionWithOffset(
                lastVisibleItemPosition3,
                DisplayUtils.screenHeight - DisplayUtils.dp(20.0f)
        );
    }
}
