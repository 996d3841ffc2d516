/*
 * Large video news row. After the shared binding it shows the formatted duration and loads one
 * cover into a rounded image view, choosing the bid image first and otherwise the first listed
 * image. The cover is sized from the screen width.
 */
package app.dp.news.tab;

import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.core.view.DPRoundImageView;

import app.draw.share.adapter.ItemViewHolder;
import solvevik.utils.SolveVikUtils;
import app.video.model.AdInfo;
import app.stream.setting.ConfigManager;
import app.ui.support.DisplayUtils;
import app.ui.support.NumberFormatter;

public class VideoNewsItem extends NewsItemBase {
    public VideoNewsItem(AdInfo item) {
        super(item);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ttdp_item_news_video;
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
        // With no bidInfo url and a null or empty image list, url stays null and is passed on to
        // loadImage.
        if (null == url && null != feedItem.imageInfos && !feedItem.imageInfos.isEmpty()) {
            url = feedItem.imageInfos.get(0).url;
        }
        ((DPRoundImageView) holder.findViewById(R.id.ttdp_news_video_image)).setCornerRadius(ConfigManager.getInstance().setting.cornerRadius);
        // Runs init with the app context right before screenWidth is read below.
        DisplayUtils.init(SolveVikUtils.appContext);
        // Asks for half the screen width by half the big-image height, so a 1080-pixel-wide screen
        // requests a width of 540.
        holder.loadImage(R.id.ttdp_news_video_image, url, DisplayUtils.screenWidth / 2,
                SolveVikUtils.appContext.getResources().getDimensionPixelSize(R.dimen.ttdp_news_big_image_height) / 2);
    }


}
