/*
 * Base binding for a list layout that keeps its RecyclerView; the constructor forwards the
 * component, root and observed-field count to ViewDataBinding.
 */
package app.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBindingBase extends ViewDataBinding {

    public static final int DEFAULT_FLAG = 0;


    public ListBindingBase(java.lang.Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);

        this.recyclerView = recyclerView;
    }

    public final RecyclerView recyclerView;
}
