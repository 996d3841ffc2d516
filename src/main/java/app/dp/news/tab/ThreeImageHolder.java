/*
 * Binds a news item that shows three images in a row. After the base binding, it reads the first
 * three image URLs and rounds only the outer corners of the row. It then loads each image with the
 * same width and height arguments.
 */
package app.dp.news.tab;

import app.draw.share.adapter.ItemViewHolder;
import app.stream.setting.ConfigManager;
import app.ui.support.DisplayUtils;
import app.video.model.AdInfo;
import solvevik.utils.SolveVikUtils;

import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.core.view.DPRoundImageView;

/**
 * 三图 data, three images in one row.
 */
public class ThreeImageHolder extends NewsItemBase {

    public ThreeImageHolder(AdInfo item) {
        super(item);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ttdp_item_news_three_image;
    }

    @Override
    public void bindView(ItemViewHolder holder) {
        super.bindView(holder);
        if (data == null) {
            return;
        }
        String url1 = null;
        String url2 = null;
        String url3 = null;
        // The URLs are filled only when there are at least three image infos. With fewer, all
        // three slots get null; infos beyond the third are ignored.
        if (data.imageInfos != null && data.imageInfos.size() >= 3) {
            url1 = data.imageInfos.get(0).url;
            url2 = data.imageInfos.get(1).url;
            url3 = data.imageInfos.get(2).url;
        }
        // Only the left corners of the first image and the right corners of the third use the
        // configured radius, so the row looks like one rounded strip; the middle image is not
        // given a radius here.
        DPRoundImageView leftImg = holder.findViewById(R.id.ttdp_news_three_image1);
        leftImg.setCornerTopLeftRadius(ConfigManager.getInstance().setting.cornerRadius);
        leftImg.setCornerBottomLeftRadius(ConfigManager.getInstance().setting.cornerRadius);
        DPRoundImageView rightImg = holder.findViewById(R.id.ttdp_news_three_image3);
        rightImg.setCornerTopRightRadius(ConfigManager.getInstance().setting.cornerRadius);
        rightImg.setCornerBottomRightRadius(ConfigManager.getInstance().setting.cornerRadius);
        // The context is set before screenWidth is read below.
        DisplayUtils.setContext(SolveVikUtils.appContext);
        // A third of the screen width, then halved: a 1080 px screen gives 1080 / 3 = 360, then
        // 180. Integer division drops any remainder.
        int width = DisplayUtils.screenWidth / 3 / 2;
        int height = SolveVikUtils.appContext.getResources().getDimensionPixelSize(R.dimen.ttdp_news_three_image_height) / 2;
        holder.loadImage(R.id.ttdp_news_three_image1, url1, width, height);
        holder.loadImage(R.id.ttdp_news_three_image2, url2, width, height);
        holder.loadImage(R.id.ttdp_news_three_image3, url3, width, height);
    }
}
