/*
 * Adapter that registers one video binder and one ad binder, picked by gridParams.mCardStyle:
 * style 2 uses GridVideoCardItem with GridAdCard, and any other value uses GridVideoItem with
 * GridAdBinder. The constructor has createItemBinders build and store the pair, then gives that
 * pair the click listener, RecyclerView and ad request. The listener also fills the ad binder's
 * adapter field.
 */
package app.feed.grid.video;

import ads.model.AdRequest;
import app.ui.holder.ItemTypeDelegate;
import cards.adapter.MultiTypeAdapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.dp.DPWidgetGridParams;

import java.util.ArrayList;
import java.util.List;

public class GridAdCardGroup extends MultiTypeAdapter {

    /**
     * Receives a click on a grid cell, with the clicked view and its position.
     */
    public interface Listener {
        void onItemClick(View view, int position);
    }

    public final DPWidgetGridParams gridParams;
    /**
     * createItemBinders fills only the two fields that match mCardStyle, and the other two stay
     * null.
     */
    public GridVideoItem listCard;
    public GridVideoCardItem styleCard;
    public GridAdBinder card;
    public GridAdCard gridAdCard;


    public GridAdCardGroup(Context context, Listener listener, DPWidgetGridParams gridParams, RecyclerView recyclerView, AdRequest launcher, String chaId) {
        this.context = context;
        // This must come before createItemBinders, which reads mCardStyle from it.
        this.gridParams = gridParams;
        List<ItemTypeDelegate> binders = createItemBinders();
        typeRegistry.addAll(binders);
        if (gridParams.mCardStyle == 2) {
            if (styleCard != null) {
                styleCard.listener = listener;
                styleCard.recyclerView = recyclerView;
            }
            if (gridAdCard != null) {
                gridAdCard.adItem = launcher;
                gridAdCard.recyclerView = recyclerView;
                gridAdCard.adapter = listener;
            }
        } else {
            if (listCard != null) {
                listCard.listener = listener;
                listCard.recyclerView = recyclerView;
            }
            if (card != null) {
                card.adItem = launcher;
                card.recyclerView = recyclerView;
                card.adapter = listener;
            }
        }

    }

    @Override
    public List<ItemTypeDelegate> createItemBinders() {
        List<ItemTypeDelegate> binders = new ArrayList<>();
        if (gridParams.mCardStyle == 2) {
            styleCard = new GridVideoCardItem();
            gridAdCard = new GridAdCard();
            binders.add(styleCard);
            binders.add(gridAdCard);
        } else {
            listCard = new GridVideoItem();
            card = new GridAdBinder();
            binders.add(listCard);
            binders.add(card);
        }
        return binders;
    }

}
