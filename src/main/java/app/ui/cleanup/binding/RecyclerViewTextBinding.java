/*
 * Keeps the RecyclerView of a layout that also contains a TextView; a subclass passes both views,
 * but only the RecyclerView is stored as a field.
 */
package app.ui.cleanup.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerViewTextBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;


    public RecyclerViewTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView textView
        , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
}
