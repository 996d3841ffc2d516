/*
 * Base for a layout with an icon, a recycler view, a title and a relative root. Its constructor
 * passes the binding component, root view and local field count to ViewDataBinding.
 */
package app.layout.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ImageRecyclerTextBinding extends ViewDataBinding {
    public ImageRecyclerTextBinding(Object _bindingComponent, View root, int _localFieldCount,
                                    ImageView iconView, RecyclerView recyclerView,
                                    TextView titleView, RelativeLayout rootLayout) {
        super(_bindingComponent, root, _localFieldCount);
    }
}
