/*
 * Abstract holder for a layout with a TabLayout and a RecyclerView, both set once in the
 * constructor. ChangeBgEditBinding stores an included binding of this type as tabBar.
 */
package app.changebg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

public abstract class ChangeBgListBaseBinding extends ViewDataBinding {
    // views
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final RecyclerView recyclerView;

    public ChangeBgListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TabLayout tabLayout, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.recyclerView = recyclerView;
    }
}
