/*
 * Small video news row. After the shared binding it shows the formatted duration and loads one
 * cover into a rounded image view. The cover comes from the bid image if there is one, otherwise
 * from the first listed image.
 */
package app.dp.news.tab;

import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.core.view.DPRoundImageView;

import app.draw.share.adapter.ItemViewHolder;
import solvevik.utils.SolveVikUtils;
import app.video.model.AdInfo;
import app.stream.setting.ConfigManager;
import app.ui.support.NumberFormatter;

public class SmallVideoNewsItem extends NewsItemBase {
    public SmallVideoNewsItem(AdInfo item) {
        super(item);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ttdp_item_news_small_video;
    }

    @Override
    public void bindView(ItemViewHolder holder) {
        super.bindView(holder);
        // The base binding returns silently on null data, so this check stops the extra binding
        // too.
        if (data == null) {
            return;
        }
        AdInfo feedItem = (AdInfo) data;
        holder.setText3(R.id.ttdp_news_tv_video_duration, NumberFormatter.formatDuration(feedItem.getDisplayWidth()));
        String url = null;
        if (null != feedItem.bidInfo)
            url = feedItem.bidInfo.url;
        // A bidInfo url wins. With none, and a null or empty image list, url stays null and is
        // passed on to loadImage as is.
        if (null == url && null != feedItem.imageInfos && !feedItem.imageInfos.isEmpty()) {
            url = feedItem.imageInfos.get(0).url;
        }
        ((DPRoundImageView) holder.findViewById(R.id.ttdp_news_video_image)).setCornerRadius(ConfigManager.getInstance().setting.cornerRadius);
        // Asks for half the small-image width by half the three-image height; dimensions of 200 by
        // 150 pixels would request 100 by 75.
        holder.loadImage(R.id.ttdp_news_video_image, url, SolveVikUtils.appContext.getResources().getDimensionPixelSize(R.dimen.ttdp_news_small_image_width) / 2,
                SolveVikUtils.appContext.getResources().getDimensionPixelSize(R.dimen.ttdp_news_three_image_height) / 2);
    }

}
