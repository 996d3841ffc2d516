/*
 * Builds and binds fixed-size grid cells for AdInfo entries, two per RecyclerView row. createItem
 * sizes each cell from the list width through columnWidth. bind picks a cover URL and fills the
 * title, author, like and avatar views, taking text sizes from ConfigManager settings. It also
 * tags the root layout with the AdInfo and wires the close button to the listener. recyclerView
 * must be set before createItem runs.
 */
package app.feed.grid.video;

import app.stream.setting.ConfigManager;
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
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.dp.R;

/**
 * 宫格视频流中的单个视频 item
 */
public class GridVideoItem extends ItemTypeDelegate {

    public GridAdCardGroup.Listener listener;
    public RecyclerView recyclerView;

    /**
     * Returns half the given width minus dp(1f), so a width of 1080 gives 540 minus that value.
     */
    public static int columnWidth(int totalSize) {
        return totalSize / 2 - DisplayUtils.dp(1f);
    }

    @Override
    public Object createItem() {
        View view = LayoutInflater.from(SolveVikUtils.app).inflate(R.layout.ttdp_item_grid_video, recyclerView, false);
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp != null) {
            int width = recyclerView.getWidth();
            // An unmeasured list reports width 0 and the inflated sizes stay; otherwise the height
            // is the column width times 1.6149733, so a 537-pixel column gets 867.
            if (width > 0) {
                lp.width = columnWidth(width);
                lp.height = (int) (columnWidth(width) * 1.6149733F);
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
        holder.findView(R.id.ttdp_grid_item_layout).setTag(wrapInfo);
        // The cover is set visible on every bind, so a reused holder always shows it.
        holder.findView(R.id.ttdp_grid_item_cover).setVisibility(View.VISIBLE);
        DisplayUtils.initScreenSize(SolveVikUtils.app);
        int coverWidth = DisplayUtils.screenWidth / 2;
        DisplayUtils.initScreenSize(SolveVikUtils.app);
        holder.loadImage(R.id.ttdp_grid_item_cover, coverUrl, coverWidth, DisplayUtils.screenHeight / 2);
        holder.setText2(R.id.ttdp_grid_item_desc, title);
        ((TextView) holder.findView(R.id.ttdp_grid_item_desc)).setTextSize(ConfigManager.getInstance().setting.bodySize);
        // Author text is shortened by NumberFormatter.ellipsize with a limit of 12, and the like
        // count gets the 赞 suffix.
        holder.setText2(R.id.ttdp_grid_item_author, NumberFormatter.ellipsize(nickName, 12));
        ((TextView) holder.findView(R.id.ttdp_grid_item_author)).setTextSize(ConfigManager.getInstance().setting.footerSize);
        holder.setText2(R.id.ttdp_grid_item_like, NumberFormatter.formatCount(wrapInfo.position, 2) + "赞");
        holder.loadImage(R.id.ttdp_grid_item_avatar, userAvatarUrl, DisplayUtils.dp(10f), DisplayUtils.dp(10f));
        DisplayUtils.setViewSize(holder.findView(R.id.ttdp_grid_item_close), DisplayUtils.dp(20f));
        // A tap on the close view reports onItemClick with that view and this position; listener
        // must be set before the tap.
        holder.setOnClickListener2(R.id.ttdp_grid_item_close, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(holder.findView(R.id.ttdp_grid_item_close), position);
            }
        });
    }
}
