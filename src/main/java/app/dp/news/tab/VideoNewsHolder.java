/*
 * Binds a video news card: after the base binding it sets a fallback title, a source line and a
 * duration label, then loads a cover image into a rounded image view. ConfigManager settings
 * decide the corner radius and whether the image is center-cropped or centered inside over a
 * configured background color.
 */
package app.dp.news.tab;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.core.view.DPRoundImageView;

import app.util.bytes2.StringHelper;
import app.draw.share.adapter.ItemViewHolder;
import solvevik.utils.SolveVikUtils;
import app.image.ImageLoader;
import app.image.ImageRequest;
import app.video.model.AdInfo;
import app.stream.setting.ConfigManager;
import app.ui.support.DisplayUtils;
import app.ui.support.NumberFormatter;

public class VideoNewsHolder extends NewsItemBase {

    public VideoNewsHolder(AdInfo first) {
        super(first);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ttdp_item_news_video;
    }

    @Override
    public void bindView(ItemViewHolder holder) {
        super.bindView(holder);
        // super.bindView runs first; without an data nothing else is bound.
        if (data == null) {
            return;
        }
        AdInfo info= (AdInfo) data;
        // An empty advertiser swaps the title for a string resource; otherwise the title is left
        // untouched here.
        if (TextUtils.isEmpty(info.advertiser)) {
            holder.setText3(R.id.ttdp_news_title, SolveVikUtils.appContext.getString(R.string.ttdp_news_draw_video_text));
        }
        StringBuilder sourceBuilder = StringHelper.newBuilder("小视频", "  ");
        // When a report URL is present, it is ellipsized with a limit of 12 and appended after the
        // seeded prefix.
        if (info.reportInfo != null && !TextUtils.isEmpty(info.reportInfo.url)) {
            sourceBuilder.append(NumberFormatter.ellipsize(info.reportInfo.url, 12));
        }
        holder.setText3(R.id.ttdp_news_source, sourceBuilder.toString());
        holder.setText3(R.id.ttdp_news_tv_video_duration, NumberFormatter.formatDuration(info.getDisplayWidth()));

        String url = null;
        // The cover URL prefers bidInfo.url. Only a null there falls back to the first imageInfos
        // entry, and with neither source the load still runs with a null URL.
        if (info.bidInfo != null) {
            url = info.bidInfo.url;
        }
        if (url == null && info.imageInfos != null && !info.imageInfos.isEmpty()) {
            url = info.imageInfos.get(0).url;
        }
        DPRoundImageView imageView = (DPRoundImageView) holder.findViewById(R.id.ttdp_news_video_image);
        // This radius is reset to 0 below when cardStyle is 1.
        imageView.setCornerRadius(ConfigManager.getInstance().setting.cornerRadius);
        ImageRequest request = ImageLoader.with(SolveVikUtils.appContext)
                .load(url);
        request.tag("draw_video");
        request.options.config = Bitmap.Config.RGB_565;
        request.thumbnail = true;
        // Any cardStyle other than 1 crops to fill the view. Style 1 keeps the whole image
        // centered inside instead.
        if (ConfigManager.getInstance().setting.cardStyle != 1) {
            request.centerCrop();
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        } else {
            ImageRequest.Options options = request.options;
            // Center crop and center inside are exclusive on one request, so this throws if the
            // options already ask for center crop.
            if (options.centerCrop) {
                throw new IllegalStateException("Center inside can not be used after calling centerCrop");
            }
            options.centerInside = true;
            imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            imageView.setCornerRadius(0);
            String color = ConfigManager.getInstance().setting.blackColor;
            float density = DisplayUtils.density;
            // Fall back to black when the configured color cannot be parsed
            try {
                Color.parseColor(color);
            } catch (Throwable e) {
                color = "#000000";
            }
            // By now color is either a value that parsed above or the black fallback, so this
            // second parse gets a checked value.
            imageView.setBackgroundColor(Color.parseColor(color));
        }
        request.into(imageView, null);
    }
}
