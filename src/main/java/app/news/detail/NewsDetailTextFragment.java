package app.news.detail;

import android.view.View;
import android.widget.TextView;

import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.core.view.scroll.DPScrollerLayout;

import app.draw.comment.DrawCommentFragment;
import app.ui.mvp.BaseFragment;
import app.video.model.AdInfo;

/**
 * The detail page of a news item without video, which DPNewsDetailActivity shows in its frame: the title, the
 * source and publish time, and the text. The comment panel it may open takes the back press first.
 */
public class NewsDetailTextFragment extends BaseFragment {
    public final VideoItem newsItem;
    public DPScrollerLayout scrollerLayout;
    public DrawCommentFragment replyFragment;

    public NewsDetailTextFragment(VideoItem newsItem) {
        this.newsItem = newsItem;
    }

    @Override
    public Object getLayoutId() {
        return R.layout.ttdp_frag_detail_text;
    }

    @Override
    public void initView(View view) {
        scrollerLayout = findViewById(R.id.ttdp_detail_text_scroller_layout);
        TextView titleView = findViewById(R.id.ttdp_detail_text_title);
        TextView sourceView = findViewById(R.id.ttdp_detail_text_source);
        TextView contentView = findViewById(R.id.ttdp_detail_text_content);
        AdInfo item = newsItem.feedItem;
        titleView.setText(item == null || item.title == null ? "" : item.title);
        sourceView.setText((newsItem.getSourceName() + " " + newsItem.getPublishTime()).trim());
        contentView.setText(item == null || item.desc == null ? "" : item.desc);
        scrollerLayout.post(new ScrollRunnable(this));
    }
}
