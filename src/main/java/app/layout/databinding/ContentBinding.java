/*
 * Holds final references to the text, image, frame and list views of one content layout so that
 * subclasses and callers can reach them without looking them up again. The constructor first hands
 * the binding component, root view and local field count to ViewDataBinding, then stores each view
 * argument in its field.
 */
package app.layout.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ContentBinding extends ViewDataBinding {

    public final TextView titleView;
    public final ImageView iconView;
    public final FrameLayout containerLayout;
    public final RecyclerView firstList;
    public final LinearLayout listContainer;
    public final TextView subtitleView;
    public final TextView countView;
    public final RecyclerView secondList;
    public final TextView footerView;

    /**
     * Subclasses must pass the nine views in this exact order, because each one is stored by
     * position. Each view is kept as passed, so a null argument leaves its field null.
     */
    public ContentBinding(Object _bindingComponent, View root, int _localFieldCount,
                          TextView titleView, ImageView iconView, FrameLayout containerLayout,
                          RecyclerView firstList, LinearLayout listContainer,
                          TextView subtitleView, TextView countView, RecyclerView secondList,
                          TextView footerView) {
        super(_bindingComponent, root, _localFieldCount);
        this.titleView = titleView;
        this.iconView = iconView;
        this.containerLayout = containerLayout;
        this.firstList = firstList;
        this.listContainer = listContainer;
        this.subtitleView = subtitleView;
        this.countView = countView;
        this.secondList = secondList;
        this.footerView = footerView;
    }
}
