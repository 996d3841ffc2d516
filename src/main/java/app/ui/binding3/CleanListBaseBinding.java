/*
 * Abstract binding that stores nine views of a list layout in public final fields. The subclass
 * passes these views once through the constructor.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CleanListBaseBinding extends ViewDataBinding {

    public final TextView titleView;

    public final ImageView iconView;

    public final FrameLayout frameLayout;

    public final RecyclerView recyclerView;

    public final LinearLayout containerLayout;

    public final TextView statusView;

    public final TextView labelView;

    public final RecyclerView secondListView;
   
    public final TextView footerView;


    /**
     * Parameters land in fields of other names: tipTv in titleView, expandFl in frameLayout,
     * firstListView in recyclerView, fixedSizeLl in containerLayout, selectSizeTv in statusView,
     * sizeTv in labelView and cleanTv in footerView.
     */
    public CleanListBaseBinding(Object bindingComponent, View view, int i, TextView tipTv, ImageView iconIv, FrameLayout expandFl, RecyclerView firstListView, LinearLayout fixedSizeLl, TextView selectSizeTv, TextView sizeTv, RecyclerView secondListView, TextView cleanTv) {
        super(bindingComponent, view, i);
        this.titleView = tipTv;
        this.iconView = iconIv;
        this.frameLayout = expandFl;
        this.recyclerView = firstListView;
        this.containerLayout = fixedSizeLl;
        this.statusView = selectSizeTv;
        this.labelView = sizeTv;
        this.secondListView = secondListView;
        this.footerView = cleanTv;
    }
}
