/*
 * Generic RecyclerView adapter holding an item list and a registry of type delegates keyed by view
 * type. Subclasses supply delegates through createItemBinders, which the context constructor calls
 * before any subclass constructor body runs. A view type is chosen by asking delegates whether
 * they match an item. The chosen delegate creates the item view, either as a ready View or as a
 * layout resource id. Each new holder gets click and long-click handlers that report to
 * itemClickListener, and clicks also go back to the delegate.
 */
package cards.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.holder.IndexedItemMap;
import app.ui.holder.ItemTypeDelegate;
import app.ui.holder.ItemViewHolder;

import java.util.ArrayList;
import java.util.List;

public abstract class MultiTypeAdapter extends RecyclerView.Adapter {


    public Context context;


    public IndexedItemMap typeRegistry;
    public ItemEventListener itemClickListener;
    public List<Object> items = new ArrayList<>();



    /**
     * This runs during superclass construction, so implementations cannot rely on subclass fields
     * that the subclass constructor sets.
     */
    public abstract List<ItemTypeDelegate> createItemBinders();

    @Override
    public int getItemViewType(int i) {
        IndexedItemMap registry = typeRegistry;
        Object item = items.get(i);
        int size = registry.items.size();
        int viewType = -1;
        // later registered delegates win; -1 when no delegate matches
        for (int index = size - 1; index >= 0; index--) {
            if (registry.items.valueAt(index).matches(item, i)) {
                // The registry key, not the loop index, becomes the view type.
                viewType = registry.items.keyAt(index);
                break;
            }
        }
        return viewType;
    }

    public MultiTypeAdapter(Context context) {
        this.context = context;
        typeRegistry = new IndexedItemMap();
        List<ItemTypeDelegate> itemTypeDelegates = createItemBinders();
        // register the item type delegates
        typeRegistry.addAll(itemTypeDelegates);
    }


    /**
     * This constructor does not call createItemBinders, so the registry starts empty and context
     * stays null.
     */
    public MultiTypeAdapter() {
        typeRegistry = new IndexedItemMap();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int itemType) {
        // An unmatched item arrives as -1 and is created by the delegate registered under key 1.
        itemType = itemType == -1 ? 1 : itemType;
        ItemTypeDelegate binder = typeRegistry.items.get(itemType);
        ItemViewHolder holder;
        // createItem returns either a View used as is or an Integer layout id. The layout is
        // inflated against parent without attaching, because RecyclerView adds the view itself.
        Object originData = binder.createItem();
        if (originData instanceof View) {
            View v = (View) originData;
            holder = new ItemViewHolder(context, v);
        } else {
            View itemView = LayoutInflater
                    .from(context)
                    .inflate(
                            (int) originData, parent, false);
            holder = new ItemViewHolder(context, itemView);
        }
        binder = typeRegistry.items.get(itemType);
        // The handlers keep the holder rather than a position, so each click reads the position
        // current at click time.
        holder.itemView.setOnClickListener(new ItemClickHandler(this, holder, binder));
        holder.itemView.setOnLongClickListener(new ItemLongClickListener(this, holder, binder));
        return holder;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        ItemViewHolder viewHolder = (ItemViewHolder) holder;
        Object item = items.get(i);
        IndexedItemMap bindingHost = typeRegistry;
        int adapterPosition = viewHolder.getAdapterPosition();
        // Binding scans delegates from first to last and binds with the first match, passing the
        // holder's adapter position.
        for (int iter = 0, count = bindingHost.items.size(); iter < count; iter++) {
            ItemTypeDelegate binder = bindingHost.items.valueAt(iter);
            if (binder.matches(item, adapterPosition)) {
                binder.bind(viewHolder, item, adapterPosition);
                break;
            }
        }
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    public void addItem(int pos, Object user) {
        this.items.add(pos, user);
        notifyItemInserted(pos);
    }

    public void removeItem(int pos) {
        this.items.remove(pos);
        notifyItemRemoved(pos);
        // Items after pos shift down by one. For example, removing index 2 of 5 leaves 4 items and
        // refreshes indices 2 and 3. Removing the last item skips this.
        if (pos != items.size()) {
            notifyItemRangeChanged(pos, items.size() - pos);
        }
    }


    public void addItems(List<Object> users) {
        if (users == null || users.size() == 0) {
            return;
        }
        items.addAll(users);
        // The range starts at the old size. For example, 3 items plus 2 new ones start the range
        // at 3.
        notifyItemRangeChanged(items.size() - users.size(), items.size());
    }

    public void clearItems() {
        items.clear();
        notifyDataSetChanged();
    }


    /**
     * Item callbacks. The value returned by onItemLongClick becomes the long-click result, and
     * true means the click was consumed.
     */
    public interface ItemEventListener {

        void onItemClick(View view, Object item, ItemViewHolder holder, int pos);

        boolean onItemLongClick(View view, Object item, ItemViewHolder holder, int pos);

    }
}
