/*
 * Abstract binding base holding a TabLayout and a RecyclerView as public final fields. Both are
 * assigned once in the constructor, after ViewDataBinding receives the binding component, root and
 * observed-field count.
 */
package app.feature.view.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

public abstract class ChangeBgTabBaseBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public final TabLayout tabLayout;

    public ChangeBgTabBaseBinding(Object bindingComponent, View root, int localFieldId, TabLayout tabLayout, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldId);
        this.tabLayout = tabLayout;
        this.recyclerView = recyclerView;
    }
}
