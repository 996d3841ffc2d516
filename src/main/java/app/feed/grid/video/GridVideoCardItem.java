/*
 * Builds and binds half-width card views for AdInfo entries in a grid RecyclerView. createItem
 * inflates the card and stores half the list width in cardWidth, which bind reuses to size the
 * cover. bind picks a cover URL, fills the text and avatar views, tags the root layout with the
 * AdInfo and installs a long-press handler. recyclerView must be set before createItem runs.
 */
package app.feed.grid.video;

import app.ui.holder.ItemTypeDelegate;
import app.ui.holder.ItemViewHolder;
import app.ui.support.DisplayUtils;
import app.ui.support.NumberFormatter;
import app.video.model.AdInfo;
import app.video.model.AdView;
import solvevik.utils.SolveVikUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.dp.R;

/**
 * 宫格视频流中的卡片样式视频 item
 */
public class GridVideoCardItem extends ItemTypeDelegate {

    public GridAdCardGroup.Listener listener;
    /**
     * Stays 0 until createItem sees a measured list, and while it is 0, bind leaves the cover at
     * its inflated size.
     */
    public int cardWidth;
    public RecyclerView recyclerView;

    @Override
    public Object createItem() {
        View view = LayoutInflater.from(SolveVikUtils.app).inflate(R.layout.ttdp_item_grid_video_card, recyclerView, false);
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp != null) {
            int width = recyclerView.getWidth();
            // An unmeasured list reports width 0, which keeps the inflated sizes; a width of 1080
            // gives a card 540 pixels wide whose height wraps its content.
            if (width > 0) {
                lp.width = width / 2;
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                cardWidth = width / 2;
            }
            view.setLayoutParams(lp);
        }
        return view;
    }

    @Override
    public boolean matches(Object bindInfo, int position) {
        return bindInfo instanceof AdInfo;
    }

    @Override
    public void bind(final ItemViewHolder holder, final Object bindInfo, final int position) {
        if (holder == null || !(bindInfo instanceof AdInfo)) {
            return;
        }
        final AdInfo wrapInfo = (AdInfo) bindInfo;
        // The bid URL takes precedence, the first image entry is used only as a fallback, and with
        // neither the cover URL stays null.
        String coverUrl = wrapInfo.bidInfo != null ? wrapInfo.bidInfo.url : null;
        if (coverUrl == null) {
            if (wrapInfo.imageInfos != null && !wrapInfo.imageInfos.isEmpty()) {
                AdView imageInfo = wrapInfo.imageInfos.get(0);
                coverUrl = imageInfo.url;
            }
        }
        final String title = wrapInfo.advertiser;
        final String nickName;
        final String userAvatarUrl;
        // Author text and avatar URL come from reportInfo's url and title fields, and both stay
        // null when reportInfo is absent.
        if (wrapInfo.reportInfo != null) {
            nickName = wrapInfo.reportInfo.url;
            userAvatarUrl = wrapInfo.reportInfo.title;
        } else {
            nickName = null;
            userAvatarUrl = null;
        }

        ImageView cover = (ImageView) holder.findView(R.id.ttdp_grid_item_cover);
        if (cardWidth > 0) {
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) cover.getLayoutParams();
            lp.width = cardWidth;
            // A cardWidth of 540 gives 540 × 1.2108433 ≈ 653.86, which the cast truncates to 653.
            lp.height = (int) (lp.width * 1.2108433F);
            cover.setLayoutParams(lp);
        }
        holder.findView(R.id.ttdp_grid_item_layout).setTag(wrapInfo);
        DisplayUtils.initScreenSize(SolveVikUtils.app);
        // The image is requested at half the screen width by half the screen height, whatever the
        // cover's layout size is.
        int coverWidth = DisplayUtils.screenWidth / 2;
        DisplayUtils.initScreenSize(SolveVikUtils.app);
        holder.loadImage(R.id.ttdp_grid_item_cover, coverUrl, coverWidth, DisplayUtils.screenHeight / 2);
        holder.setText2(R.id.ttdp_grid_item_desc, title);
        holder.setText2(R.id.ttdp_grid_item_author, nickName);
        holder.setText2(R.id.ttdp_grid_item_like, NumberFormatter.formatCount(wrapInfo.position, 2));
        holder.loadImage(R.id.ttdp_grid_item_avatar, userAvatarUrl, DisplayUtils.dp(16f), DisplayUtils.dp(16f));
        View.OnLongClickListener longClickListener = new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                listener.onItemClick(holder.findView(R.id.ttdp_grid_item_anchor_view), position);
                // Returning true consumes the long press, so no ordinary click follows it;
                // listener must be set by this point.
                return true;
            }
        };
        holder.findView(R.id.ttdp_grid_item_layout).setOnLongClickListener(longClickListener);
    }
}
