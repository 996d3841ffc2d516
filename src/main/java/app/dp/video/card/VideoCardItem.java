/*
 * Wraps a horizontal video card as a feed element. getView builds the card view once and then
 * reuses it. That first build inflates the card layout, wires the recycler, adapter, divider and
 * click listeners, wraps the extra items in header and footer entries, and creates an impression
 * tracker chosen by scene type. destroy drops the ad stored under the hash of cardParams, the key
 * VideoCardPresenter uses as its request flags. reportShow reports the first item.
 */
package app.dp.video.card;

import ads.model.AdManager;
import ads.model.AdRequest;
import app.decoration.LinearDividerDecoration;
import app.ui.mvp.DpElementBase;
import solvevik.utils.SolveVikUtils;
import app.sdk.init.ImpressionTracker;
import app.video.model.AdInfo;
import app.video.model.Placeholder;
import app.video.model.EmptyModel;
import app.ui.support.DisplayUtils;
import stats.report.Analytics;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bytedance.sdk.dp.DPWidgetVideoCardParams;
import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.core.view.rv.DPHorizontalRecyclerView;

import java.util.List;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * 短视频组件
 */
public class VideoCardItem extends DpElementBase {

    /**
     * Built lazily by getView and returned unchanged on later calls.
     */
    public View view;

    public List<Object> items;
    /**
     * The same list object is handed to the card view, which inserts into it, so the caller's list
     * grows by two entries.
     */
    public List<Object> extraItems;
    public int cardType;
    public DPWidgetVideoCardParams cardParams;
    public AdRequest presenter;
    public String sceneName;

    public VideoCardItem(List<Object> items, List<Object> itemList, DPWidgetVideoCardParams params, int sceneType, AdRequest scrollHelper, String scene) {
        this.items = items;
        this.extraItems = itemList;
        this.presenter = scrollHelper;
        this.cardType = sceneType;
        this.cardParams = params;
        this.sceneName = scene;
    }

    @Override
    public View getView() {
        // Everything below runs once per instance, so the listeners and the tracker are attached
        // only once.
        if (view == null) {
            Context context = SolveVikUtils.appContext;
            VideoCardView cardView = new VideoCardView(context);
            cardView.items = items;
            cardView.cards = extraItems;
            cardView.scrollHelper = presenter;
            cardView.cardParams = cardParams;
            cardView.sceneType = cardType;
            cardView.scene = sceneName;
            // Inflating with cardView as root attaches the layout's children, which the
            // findViewById calls below depend on.
            View.inflate(SolveVikUtils.appContext, R.layout.ttdp_video_card_view, cardView);
            cardView.recyclerView = (DPHorizontalRecyclerView) cardView.findViewById(R.id.ttdp_video_card_rv);
            cardView.titleView = (TextView) cardView.findViewById(R.id.ttdp_video_card_title_tv);
            cardView.coverView = (ImageView) cardView.findViewById(R.id.ttdp_video_card_dislike);
            cardView.containerView = (RelativeLayout) cardView.findViewById(R.id.ttdp_video_card_title_layout);
            cardView.getContext();
            // Orientation 0 is horizontal and false keeps normal item order.
            cardView.layoutManager = new LinearLayoutManager(null, 0, false);
            cardView.adapter = new VideoCardAdapter(cardView.getContext(), cardView.cardParams, cardView.scrollHelper,
                    cardView.adapterCallback, cardView.recyclerView, cardView.sceneType);
            // cardParams is null-checked here, but the type 3 height branch below reads it
            // directly.
            if (cardView.cardParams != null && cardView.cardParams.mIsHideTitle) {
                cardView.containerView.setVisibility(View.GONE);
            }
            Drawable moreIcon = cardView.getResources().getDrawable(R.drawable.ttdp_more_left);
            // setCompoundDrawables draws with the bounds already on the drawable, so they are set
            // to 16 dp square first.
            moreIcon.setBounds(0, 0, DisplayUtils.dp2px(16.0f), DisplayUtils.dp2px(16.0f));
            cardView.titleView.setCompoundDrawables(null, null, moreIcon, null);
            // The divider is transparent, so it only adds spacing between cards, as wide as the
            // dimension resource.
            LinearDividerDecoration decoration = new LinearDividerDecoration(0);
            decoration.setColor(cardView.getResources().getColor(R.color.ttdp_transparent_color));
            decoration.size = (int) cardView.getResources().getDimension(R.dimen.ttdp_video_card_item_divider_width);
            cardView.recyclerView.setLayoutManager(cardView.layoutManager);
            cardView.recyclerView.addItemDecoration(decoration);
            cardView.recyclerView.setAdapter(cardView.adapter);
            // custom cards take their height from the params
            if (cardView.sceneType == 3 && cardView.cardParams.mCardHeight > 0) {
                // The cast requires the recycler's parent in the inflated layout to be a
                // LinearLayout.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) cardView.recyclerView.getLayoutParams();
                layoutParams.height = DisplayUtils.dp2px(cardView.cardParams.mCardHeight);
                cardView.recyclerView.setLayoutParams(layoutParams);
            }
            cardView.recyclerView.addOnScrollListener(new VideoCardPageListener(cardView));
            cardView.adapter.itemClickListener = new VideoCardClickListener(cardView);
            cardView.containerView.setOnClickListener(new ActionClickListener(cardView));
            cardView.coverView.setOnClickListener(new DislikeClickListener(cardView));
            List<Object> extraList = cardView.cards;
            // With three extra items the adapter receives five entries: a Placeholder at index 0
            // (the type VideoCardHeaderItem matches), the three items, then an EmptyModel. Empty
            // or null lists leave the adapter untouched.
            if (extraList != null && !extraList.isEmpty()) {
                cardView.adapter.clearItems();
                // surround the items with a header and a footer entry
                cardView.cards.add(0, new Placeholder());
                cardView.cards.add(new EmptyModel());
                cardView.adapter.addItems(cardView.cards);
            }
            // Scene type 2 and 3 get their own categories; any other value falls back to the 1_4
            // category.
            if (cardView.reporter == null) {
                String category;
                if (cardView.sceneType == 2) {
                    category = "cross_card_2_4";
                } else if (cardView.sceneType == 3) {
                    category = "cross_card_custom";
                } else {
                    category = "cross_card_1_4";
                }
                cardView.reporter = new ImpressionTracker(null, cardView.scene, category, null);
            }
            view = cardView;
        }
        return view;
    }

    @Override
    public void destroy() {
        // Uses the same hashCode the presenter stores in its AdRequest flags; with null params
        // nothing is removed.
        if (cardParams != null) {
            AdManager.getInstance().removeAd(cardParams.hashCode());
        }
    }

    /**
     * The card has no single title, author, comment count or publish time, so these return empty,
     * null or zero.
     */
    @Override
    public String getTitle() {
        return "";
    }

    @Override
    public String getUserName() {
        return null;
    }

    @Override
    public int getCommentCount() {
        return 0;
    }

    @Override
    public long getPublishTime() {
        return 0;
    }

    @Override
    public void reportShow() {
        // cardParams must be non-null. A non-empty items list must start with an AdInfo, since the
        // first element is cast; an empty or null list reports null.
        Analytics.sendShowEvent("video_short_card", cardParams.mComponentPosition, cardParams.mScene, items != null && !items.isEmpty() ? (AdInfo) items.get(0) : null, null);
    }
}
