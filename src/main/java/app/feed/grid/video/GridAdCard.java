/*
 * Builds and binds the grid's ad cell. createItem inflates the cell and, once the list has a
 * width, sizes it from half that width. bind lets GridAdBinder fill the cell first, then rounds
 * the ad frame's corners by clipping.
 */
package app.feed.grid.video;

import app.ui.support.DisplayUtils;
import app.ui.holder.ItemViewHolder;

import android.graphics.Outline;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;

import com.bytedance.sdk.dp.R;

public class GridAdCard extends GridAdBinder {

    @Override
    public Object createItem() {
        View view = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.ttdp_item_grid_ad_card, recyclerView, false);
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp != null) {
            int recyclerWidth = recyclerView.getWidth();
            // Before the list is laid out its width is 0, and the size from the XML is kept.
            if (recyclerWidth > 0) {
                int columnWidth = recyclerWidth / 2;
                lp.width = columnWidth;
                float bodyWidth = columnWidth - DisplayUtils.dp(12.0F);
                // Height scales the column width minus a dp(12) inset by 1.6149733, then adds the
                // inset back. For example, width 1080 with DisplayUtils.dp(12.0F) of 36 gives a
                // column of 540, a body of 504 and a height of (int)(813.9 + 36) = 849.
                lp.height = (int) (bodyWidth * 1.6149733F + DisplayUtils.dp(12.0F));
            }
            view.setLayoutParams(lp);
        }
        return view;
    }

    @Override
    public void bind(ItemViewHolder itemHolder, Object item, int position) {
        super.bind(itemHolder, item, position);
        FrameLayout adFrame = (FrameLayout) itemHolder.findView(R.id.ttdp_grid_item_ad_frame);
        // The provider reads the view's size each time it is queried, so the corners follow any
        // resize.
        adFrame.setOutlineProvider(new ViewOutlineProvider() {

            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(new Rect(0, 0, view.getWidth(), view.getHeight()), DisplayUtils.dp(6.0F));
            }
        });
        // Without clipping, the outline shapes only the shadow and the ad content draws over the
        // corners.
        adFrame.setClipToOutline(true);
    }
}
