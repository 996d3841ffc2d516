/*
 * Multi-type adapter for video cards that registers five item delegates and then gives three of
 * them the recycler view, the card params and the card type passed to its constructor. The
 * delegates are created inside the superclass constructor, so they already exist when this
 * constructor's body configures them. The footer and header delegates get no settings here.
 */
package app.dp.video.card;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import ads.model.AdRequest;
import app.ui.holder.ItemTypeDelegate;
import cards.adapter.MultiTypeAdapter;

import com.bytedance.sdk.dp.DPWidgetVideoCardParams;

import java.util.ArrayList;
import java.util.List;

public class VideoCardAdapter extends MultiTypeAdapter {


    public VideoCardAdItem coverCardBinder;
    public VideoCardFooterPresenter actionCardBinder;
    public VideoCardEmptyItem progressCardBinder;
    public VideoCardHeaderItem sideCardBinder;
    public VideoCardItemDelegate titleCardBinder;


    public VideoCardAdapter(Context ctx, DPWidgetVideoCardParams prop,
                             AdRequest manager, CardEventListener settings,
                             RecyclerView displayHost, int cardType) {
        // super(ctx) calls createItemBinders, which fills the binder fields. Those fields have no
        // initializers, so their values survive and the null checks below pass.
        super(ctx);
        if (coverCardBinder != null) {
            coverCardBinder.recyclerView = displayHost;
            coverCardBinder.cardParams = prop;
            // This is a static field, so the card type written here is shared by every
            // VideoCardAdItem, and each new adapter overwrites it.
            VideoCardAdItem.screenWidth = (cardType);
            coverCardBinder.callback = settings;
            coverCardBinder.adManager = manager;
        }


        if (titleCardBinder != null) {
            titleCardBinder.recyclerView = displayHost;
            titleCardBinder.displayMode = (cardType);
            titleCardBinder.params = prop;
        }


        if (progressCardBinder != null) {
            progressCardBinder.recyclerView = displayHost;
            progressCardBinder.cardType = cardType;
            progressCardBinder.cardParams = prop;
        }
    }



    @Override
    public List<ItemTypeDelegate> createItemBinders() {
        titleCardBinder = new VideoCardItemDelegate();
        coverCardBinder = new VideoCardAdItem();
        actionCardBinder = new VideoCardFooterPresenter();
        sideCardBinder = new VideoCardHeaderItem();
        progressCardBinder = new VideoCardEmptyItem();
        ArrayList<ItemTypeDelegate> list = new ArrayList<>(2);
        // Delegates go to the registry in this order. getItemViewType scans the registry from its
        // last entry, so where several delegates match an item, the order decides which one wins.
        list.add(titleCardBinder);
        list.add(coverCardBinder);
        list.add(actionCardBinder);
        list.add(sideCardBinder);
        list.add(progressCardBinder);
        return list;
    }


    /**
     * Callback type stored on the ad delegate. It declares no methods.
     */
    public interface CardEventListener {


    }


}
