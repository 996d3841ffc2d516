/*
 * Adapter whose only row type is SearchWordItem; createItemBinders also stores that delegate in
 * searchWordItem, which stays null until that method runs.
 */
package app.news.detail;

import app.ui.holder.ItemTypeDelegate;
import cards.adapter.MultiTypeAdapter;

import java.util.ArrayList;
import java.util.List;

public class SearchWordList extends MultiTypeAdapter {
    public SearchWordItem searchWordItem;

    public SearchWordList(android.content.Context context) {
        super(context);
    }

    @Override
    public List<ItemTypeDelegate> createItemBinders() {
        List<ItemTypeDelegate> list = new ArrayList<>();
        // Each call makes a new delegate and replaces the stored one.
        list.add(searchWordItem = new SearchWordItem());
        return list;
    }
}
