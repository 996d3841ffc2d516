/*
 * Binds a news item with one small image. It runs the base binding first, then loads the data's
 * first image URL into the rounded small-image view, using the configured corner radius.
 */
package app.dp.news.tab;

import app.draw.share.adapter.ItemViewHolder;
import app.stream.setting.ConfigManager;
import app.video.model.AdInfo;
import solvevik.utils.SolveVikUtils;

import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.core.view.DPRoundImageView;

/**
 * 小图
 */
public class SmallImageHolder extends NewsItemBase {

    public SmallImageHolder(AdInfo item) {
        super(item);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ttdp_item_news_small_image;
    }

    @Override
    public void bindView(ItemViewHolder holder) {
        super.bindView(holder);
        if (data == null) {
            return;
        }
        // Stays null when there are no image infos; the null URL is still handed to loadImage.
        String url = null;
        if (data.imageInfos != null && !data.imageInfos.isEmpty()) {
            url = data.imageInfos.get(0).url;
        }
        ((DPRoundImageView)holder.findViewById(R.id.ttdp_news_small_image))
                .setCornerRadius(ConfigManager.getInstance().setting.cornerRadius);
        // The width argument is half the small-image width dimension. The height is half the
        // three-image height dimension, the same height value that ThreeImageHolder uses.
        holder.loadImage(R.id.ttdp_news_small_image, url,
                SolveVikUtils.appContext.getResources().getDimensionPixelSize(R.dimen.ttdp_news_small_image_width) / 2,
                SolveVikUtils.appContext.getResources().getDimensionPixelSize(R.dimen.ttdp_news_three_image_height) / 2);
    }
}
