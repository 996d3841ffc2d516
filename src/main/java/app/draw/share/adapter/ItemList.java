/*
 * Keeps its own copy of a list of adapter items.
 */
package app.draw.share.adapter;

import java.util.ArrayList;
import java.util.List;

public class ItemList {


    public final List<AdapterItem> items;

    public ItemList(List<? extends AdapterItem> items) {
        if (items == null) {
            this.items = new ArrayList<>();
        } else {
            // Because this is a copy, later changes to the caller's list are not seen here; a null
            // argument gives an empty list.
            this.items = new ArrayList<>(items);
        }
    }
}
