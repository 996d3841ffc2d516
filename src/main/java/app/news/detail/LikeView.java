/*
 * Frame layout that inflates the detail like layout into itself and keeps its text and image views
 * so callers can update the label and icon.
 */
package app.news.detail;

import android.widget.ImageView;
import android.widget.TextView;

import com.bytedance.sdk.dp.R;

public class LikeView extends android.widget.FrameLayout {
    public TextView likeText;
    public ImageView likeIcon;

    public LikeView(android.content.Context context) {
        super(context);
        // Inflation uses the app-wide context, not the constructor's, and must run before the
        // findViewById calls, which search only the inflated children.
        inflate(solvevik.utils.SolveVikUtils.appContext, R.layout.ttdp_news_detail_like_layout, this);
        likeText = findViewById(R.id.ttdp_news_detail_like_text);
        likeIcon = findViewById(R.id.ttdp_news_detail_like_img);
    }
}
