/*
 * Binds a news item that shows one large image. It runs the base binding first, then loads the
 * data's first image URL into the rounded big-image view, using the corner radius from the global
 * setting.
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
 * 大图
 */
public class BigImageHolder extends NewsItemBase {

    public BigImageHolder(AdInfo item) {
        super(item);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ttdp_item_news_big_image;
    }

    @Override
    public void bindView(ItemViewHolder holder) {
        super.bindView(holder);
        if (data == null) {
            return;
        }
        // url stays null when the data has no image infos, and that null is still passed to
        // loadImage.
        String url = null;
        if (data.imageInfos != null && !data.imageInfos.isEmpty()) {
            url = data.imageInfos.get(0).url;
        }
        ((DPRoundImageView)holder.findViewById(R.id.ttdp_news_big_image))
                .setCornerRadius(ConfigManager.getInstance().setting.cornerRadius);
        // The context is set before screenWidth is read. The width and height passed are each
        // halved: a 1080 px screen gives a width argument of 540.
        DisplayUtils.setContext(SolveVikUtils.appContext);
        holder.loadImage(R.id.ttdp_news_big_image, url, DisplayUtils.screenWidth / 2,
                SolveVikUtils.appContext.getResources().getDimensionPixelSize(R.dimen.ttdp_news_big_image_height) / 2);
    }

}
