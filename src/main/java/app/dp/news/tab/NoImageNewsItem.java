/*
 * Text-only news row: it supplies the no-image layout and relies entirely on the shared title,
 * source, count and dislike binding.
 */
package app.dp.news.tab;

import com.bytedance.sdk.dp.R;

import app.draw.share.adapter.ItemViewHolder;
import app.video.model.AdInfo;

public class NoImageNewsItem extends NewsItemBase {
    public NoImageNewsItem(AdInfo item) {
        super(item);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ttdp_item_news_no_image;
    }

    @Override
    public void bindView(ItemViewHolder holder) {
        super.bindView(holder);
    }


}
