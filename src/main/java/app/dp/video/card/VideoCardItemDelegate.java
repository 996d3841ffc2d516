/*
 * Sizes and fills the item views of a video card list. calculateWidth and calculateHeight derive
 * an item's pixel size from the display mode and an optional card height. createItem inflates the
 * item layout at that size, and bind loads the first cover image at half that size and sets a
 * shortened advertiser name. Only AdInfo data matches. params must be set before createItem or
 * bind, since both read its card height.
 */
package app.dp.video.card;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.dp.DPWidgetVideoCardParams;
import com.bytedance.sdk.dp.R;

import app.ui.holder.ItemTypeDelegate;
import app.ui.holder.ItemViewHolder;
import app.ui.support.DisplayUtils;
import app.ui.support.NumberFormatter;
import app.video.model.AdInfo;
import app.video.model.AdView;
import solvevik.utils.SolveVikUtils;

public class VideoCardItemDelegate extends ItemTypeDelegate {

    public int displayMode;
    public DPWidgetVideoCardParams params;
    public RecyclerView recyclerView;

    /**
     * Mode 2 divides the screen width by 2.586207 and other modes by 1.5182186; on a 1080 px
     * screen mode 1 gives 711 px and mode 2 gives 417 px. Mode 3 with a positive height instead
     * derives width from the fixed height.
     */
    public static int calculateWidth(int displayMode, int height) {
        float ratio = displayMode == 2 ? 2.586207f : 1.5182186f;
        // calculateHeight returns straight from dpToPx in this case, so the two methods do not
        // call each other endlessly.
        if (displayMode == 3 && height > 0) {
            return (int) (calculateHeight(displayMode, height) / 1.3562753f);
        }
        return (int) (DisplayUtils.getScreenWidth(SolveVikUtils.appContext) / ratio);
    }

    /**
     * Height is width times 1.3562753, e.g. 711 px wide gives 964 px, except in mode 3 with a
     * positive height, where the height is taken as dp and converted.
     */
    public static int calculateHeight(int displayMode, int height) {
        switch (displayMode) {
            case 3:
                if (height > 0) {
                    return DisplayUtils.dpToPx(height);
                }
                // falls through
            default:
                // Mode 3 with a height of zero or less also lands here, and calculateWidth then
                // takes its screen-width path, which ends the recursion.
                return (int) (calculateWidth(displayMode, height) * 1.3562753f);
        }
    }

    @Override
    public Object createItem() {
        Context context = SolveVikUtils.appContext;
        View itemView = LayoutInflater.from(context)
                .inflate(R.layout.ttdp_video_card_item, recyclerView, false);

        // Layout params exist only when inflation had a parent to generate them from; without them
        // the layout keeps its own size.
        ViewGroup.LayoutParams vlp = itemView.getLayoutParams();
        if (vlp != null) {
            vlp.width = calculateWidth(displayMode, params.mCardHeight);
            vlp.height = calculateHeight(displayMode, params.mCardHeight);
            itemView.setLayoutParams(vlp);
        }
        return itemView;
    }

    @Override
    public boolean matches(Object data, int position) {
        return data instanceof AdInfo;
    }

    @Override
    public void bind(ItemViewHolder holder, Object data, int position) {
        if (holder != null && data instanceof AdInfo) {
            AdInfo video = (AdInfo) data;
            String coverUrl = null;
            // A null or empty image list leaves the cover URL null, and loadImage is still called
            // with it.
            if (video.imageInfos != null && !video.imageInfos.isEmpty()) {
                AdView image = video.imageInfos.get(0);
                coverUrl = image.url;
            }
            holder.loadImage(
                    R.id.ttdp_video_card_item_iv,
                    coverUrl,
                    calculateWidth(displayMode, params.mCardHeight) / 2,
                    calculateHeight(displayMode, params.mCardHeight) / 2);
            String title = NumberFormatter.truncate(video.advertiser, 24);
            holder.setText2(R.id.ttdp_video_card_item_tv, title);
        }
    }
}
