/*
 * Base binding for a list screen. Of the list, the text view and the frame it is given, it keeps
 * only the RecyclerView.
 */
package app.weather.home.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class MenuListBaseBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public MenuListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        , TextView backText
        , FrameLayout refreshLayout
    ) {
        // Only recyclerView is stored; backText and refreshLayout go no further.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

}
