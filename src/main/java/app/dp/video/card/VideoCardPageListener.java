/*
 * Listens to scrolling of the video card list to drive paging and entry into the draw player.
 * onSwipe either animates a card offset at a snap position or, near the list end, scrolls the last
 * item to 20 dp above the screen bottom. onScrolled turns dy into a pull ratio, saves it in
 * owner.startOffset and broadcasts it as a FloatEvent. When scrolling ends, a saved ratio of at
 * least 0.5 opens the draw player; a smaller one queues a ScrollToPageTask that posts a ratio of 0
 * and snaps back to the last item.
 */
package app.dp.video.card;

import com.bytedance.sdk.dp.R;

import app.event.model.FloatEvent;
import app.eventbus.EventBus;
import app.number.anim.listener.NewsScrollListener;
import app.ui.support.DisplayUtils;
import solvevik.utils.SolveVikUtils;

public class VideoCardPageListener extends NewsScrollListener {
    public final VideoCardView owner;

    public VideoCardPageListener(VideoCardView owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onSwipe(boolean toRight, int snapPosition) {
        // Holds the last adapter position, item count minus one.
        int lastVisibleItemPosition = owner.layoutManager.getItemCount()-1;
        // Near the end of the list the view snaps to the last item instead of offsetting the card
        if (toRight) {
            // Example: with 10 items the last index is 9; a rightward snap to 7 scrolls to item 9,
            // while a snap to 5 animates card 5.
            if ((snapPosition +2) == lastVisibleItemPosition) {
                DisplayUtils.init(SolveVikUtils.appContext);
                owner.layoutManager.scrollToPositionWithOffset(
                        lastVisibleItemPosition,
                        DisplayUtils.screenHeight - DisplayUtils.dp(20.0f)
                );
            } else {
                VideoCardView.animateCardOffset(
                        owner,
                        snapPosition,
                        (int) owner.getResources()
                                .getDimension(R.dimen.ttdp_video_card_item_offset)
                );
            }
        }else if ((snapPosition + 1) != lastVisibleItemPosition) {
            // Leftward swipes offset the next card, snapPosition + 1, unless it is second to last;
            // with last index 9, a snap to 7 scrolls to item 9 instead.
            if ((snapPosition + 1) != (lastVisibleItemPosition - 1)) {
                VideoCardView.animateCardOffset(
                        owner,
                        snapPosition + 1,
                        (int) owner.getResources()
                                .getDimension(R.dimen.ttdp_video_card_item_offset)
                );
            }else{
                DisplayUtils.init(SolveVikUtils.appContext);
                owner.layoutManager.scrollToPositionWithOffset(
                        lastVisibleItemPosition,
                        DisplayUtils.screenHeight - DisplayUtils.dp(20.0f)
                );
            }
        }else{
            // snapPosition + 1 is already the last item, so the list just snaps to it.
            DisplayUtils.init(SolveVikUtils.appContext);
            owner.layoutManager.scrollToPositionWithOffset(
                    lastVisibleItemPosition,
                    DisplayUtils.screenHeight - DisplayUtils.dp(20.0f)
            );
        }
    }

    @Override
    public void onScrolled(int dy, boolean isScrollOver) {
        DisplayUtils.init(owner.getContext());
        // Example: screenHeight 2000, dy 1800, dp(20) = 60 and dp(65) = 195 give (2000 - 1800 -
        // 60) / 195 ≈ 0.72.
        float upRatio = (float) (DisplayUtils.screenHeight - dy - DisplayUtils.dp(20.0f)) / DisplayUtils.dp(65.0f);
        if (isScrollOver) {
            // On scroll end the ratio is reset to 0, and the decision below uses startOffset saved
            // by the last in-progress scroll.
            upRatio = 0.0f;
            if (owner.startOffset < 0.5f) {
                // A zero delay still defers the task to the view's message queue, after this
                // callback returns.
                owner.postDelayed(
                        new ScrollToPageTask(
                                owner,
                                0.0f
                        ),
                        0
                );
            }
        } else {
            owner.startOffset = upRatio;
            FloatEvent floatEvent = new FloatEvent();
            floatEvent.ratio = upRatio;
            EventBus.getInstance().post(floatEvent);
        }
        if (owner.startOffset >= 0.5f && isScrollOver) {
            VideoCardView.openDrawPlay(
                    owner,
                    VideoCardView.buildVisibleList(owner, null),
                    16
            );
            // Clearing the saved ratio stops a later scroll end from reopening the player until a
            // new ratio is recorded.
            owner.startOffset = 0.0f;
            if (!(owner.cardParams == null || owner.cardParams.mListener == null)) {
                owner.cardParams.mListener.onDPLSwipeEnter();
            }
            // upRatio is always 0 here, because isScrollOver forced it.
            VideoCardView.postScrollDelayed(
                    owner,
                    1000,
                    upRatio
            );
        }
    }
}
