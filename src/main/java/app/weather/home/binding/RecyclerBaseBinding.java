/*
 * Base binding for a screen built around a RecyclerView. It keeps only the list of the four views
 * it is given, dropping the refresh frame, the back text and the title layout.
 */
package app.weather.home.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBaseBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public RecyclerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        , FrameLayout refreshLayout
        , TextView backText
        , ConstraintLayout titleLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The only view stored for subclasses and callers.
        this.recyclerView = recyclerView;
    }

}
