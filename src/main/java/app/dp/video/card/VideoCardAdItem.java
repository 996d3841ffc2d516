/*
 * Supplies the ad row type for the video card list: rows whose item is a Marker get an inflated ad
 * layout sized like a video card, filled with the view of the ad found for adManager. Card size
 * comes from the static calc methods, which share and update the static screenWidth, so passing a
 * width of zero keeps the last known value. createItem sets the size once per inflated view, while
 * bind swaps in the ad view on every bind and, when an activity is set, registers a
 * VideoCardRemoveCallback carrying the row position.
 */
package app.dp.video.card;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.dp.DPWidgetVideoCardParams;
import com.bytedance.sdk.dp.R;

import ads.model.AdCenter;
import ads.model.AdManager;
import ads.model.AdRequest;
import ads.model.AdViewUtils;
import app.video.model.Marker;
import app.ui.holder.ItemTypeDelegate;
import app.ui.holder.ItemViewHolder;
import app.ui.support.DisplayUtils;
import solvevik.utils.SolveVikUtils;

public class VideoCardAdItem extends ItemTypeDelegate {
    /**
     * Last nonzero width passed to either calc method, shared by all instances; it starts at 0.
     */
    public static int screenWidth;
    public AdRequest adManager;
    public DPWidgetVideoCardParams cardParams;
    public RecyclerView recyclerView;
    public VideoCardAdapter.CardEventListener callback;

    // The card width is derived from the card height at a 0.56 ratio
    public static int calcCardWidth(int newScreenWidth, int timeLineItemHeightInDp) {
        if (screenWidth != newScreenWidth && newScreenWidth != 0) {
            screenWidth = newScreenWidth;
        }
        // Example: a card height of 300 gives (int)(300 * 0.56) = 168.
        return (int) (calcCardHeight(screenWidth, timeLineItemHeightInDp) * 0.56d);
    }

    public static int calcCardHeight(int newScreenWidth, int timeLineItemHeightInDp) {
        if (screenWidth != newScreenWidth && newScreenWidth != 0) {
            screenWidth = newScreenWidth;
        }
        // The calculateHeight result is converted from pixels to dp here, and createItem turns it
        // back into pixels with DisplayUtils.dp.
        return DisplayUtils.px2dp(VideoCardItemDelegate.calculateHeight(screenWidth, timeLineItemHeightInDp));
    }

    @Override
    public Object createItem() {
        View itemView = LayoutInflater.from(SolveVikUtils.appContext)
                .inflate(R.layout.ttdp_item_video_card_ad, this.recyclerView, false);
        ViewGroup.LayoutParams iterator = itemView.getLayoutParams();
        // Without layout params the view keeps the size defined in its layout.
        if (iterator != null) {
            iterator.height = DisplayUtils.dp(calcCardHeight(
                    screenWidth,
                    this.cardParams.mCardHeight
            ));
            iterator.width = DisplayUtils.dp(calcCardWidth(
                    screenWidth,
                    this.cardParams.mCardHeight
            ));
            itemView.setLayoutParams(iterator);
        }
        return itemView;
    }

    @Override
    public boolean matches(Object item, int position) {
        return item instanceof Marker;
    }

    @Override
    public void bind(ItemViewHolder holder, Object item, int position) {
        FrameLayout adFrame = (FrameLayout) holder.findView(R.id.ttdp_video_card_item_ad_frame);
        // Children of the frame, including the ad view, are clipped to the frame's outline.
        adFrame.setClipToOutline(true);
        // If no ad is found, the frame is left untouched and may still hold a view from an earlier
        // bind.
        AdCenter playerSessionMonitor = AdManager.getInstance().getContract(adManager);
        if (playerSessionMonitor != null) {
            if (cardParams.mActivity != null) {
                playerSessionMonitor.unbindActivity(cardParams.mActivity
                        , new VideoCardRemoveCallback(this, position));
            }
            View view = playerSessionMonitor.getView();
            if (view != null) {
                // Clearing first keeps a recycled frame from holding two ad views.
                adFrame.removeAllViews();
                adFrame.addView(view);
                AdViewUtils.show(adFrame);
            }
        }
    }
}
