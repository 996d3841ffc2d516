/*
 * Holds an icon, a content layout, a recycler view, a title and a relative root. The constructor
 * sets these from views supplied by a subclass.
 */
package app.layout.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RelativeListBinding extends ViewDataBinding {

    public final ImageView iconView;
    public final LinearLayout contentLayout;
    public final RecyclerView recyclerView;
    public final TextView titleView;
    public final RelativeLayout rootLayout;

    /**
     * Subclasses must pass all nine views in this fixed order, because the stored views are picked
     * by position. For example, titleView is the eighth argument and rootLayout the ninth.
     */
    public RelativeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               ImageView iconView, TextView textView, ImageView iconView2,
                               TextView textView2, LinearLayout contentLayout,
                               RecyclerView recyclerView, TextView textView3, TextView titleView,
                               RelativeLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.rootLayout = rootLayout;
    }
}
