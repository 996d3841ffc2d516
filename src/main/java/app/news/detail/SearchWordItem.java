/*
 * Row delegate for SearchWord entries: it claims only SearchWord data, uses the search-word layout
 * and writes the word into its single text view.
 */
package app.news.detail;

import app.ui.holder.ItemTypeDelegate;
import app.ui.holder.ItemViewHolder;

import com.bytedance.sdk.dp.R;

public class SearchWordItem extends ItemTypeDelegate {

    @Override
    public Object createItem() {
        return R.layout.ttdp_item_search_word;
    }

    @Override
    public boolean matches(Object data, int pos) {
        if (data instanceof SearchWord) {
            return true;
        }
        return false;
    }

    @Override
    public void bind(ItemViewHolder holder, Object data, int pos) {
        // Null holders and other data are ignored, so a mismatched bind leaves the row unchanged.
        if (holder != null && data instanceof SearchWord) {
            holder.setText2(R.id.ttdp_search_word, ((SearchWord) data).word);
        }
    }

}
