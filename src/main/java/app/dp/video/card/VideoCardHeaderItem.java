/*
 * Supplies the list's header cell for Placeholder entries, built from a layout resource id, with
 * nothing to bind.
 */
package app.dp.video.card;

import app.ui.holder.ItemTypeDelegate;
import app.ui.holder.ItemViewHolder;
import app.video.model.Placeholder;

import com.bytedance.sdk.dp.R;

public class VideoCardHeaderItem extends ItemTypeDelegate {

    @Override
    public Object createItem() {
        // Returns the layout resource id rather than an inflated view.
        return R.layout.ttdp_video_card_item_header;
    }

    @Override
    public boolean matches(Object data, int position) {
        return data instanceof Placeholder;
    }

    @Override
    public void bind(ItemViewHolder itemHolder, Object model, int position) {

    }
}
