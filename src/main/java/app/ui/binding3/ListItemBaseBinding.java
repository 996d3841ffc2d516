/*
 * Abstract binding holding seven views of a list item. The subclass sets all of them once through
 * the constructor.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListItemBaseBinding extends ViewDataBinding {

    public final ImageView leftIcon;

    public final ImageView rightIcon;

    public final TextView titleView;

    public final LinearLayout layout;

    public final RecyclerView listView;

    public final TextView subtitleView;

    public final RelativeLayout rootLayout;

    /**
     * Parameters map to fields by position, not by name: iconIv becomes leftIcon, deleteIv
     * rightIcon, countTv titleView, midTxtTv subtitleView and recycleRl rootLayout.
     */
    public ListItemBaseBinding(Object bindingComponent, View view, int i, ImageView iconIv, ImageView deleteIv, TextView countTv, LinearLayout linearLayout, RecyclerView recyclerView, TextView midTxtTv, RelativeLayout recycleRl) {
        super(bindingComponent, view, i);
        this.leftIcon = iconIv;
        this.rightIcon = deleteIv;
        this.titleView = countTv;
        this.layout = linearLayout;
        this.listView = recyclerView;
        this.subtitleView = midTxtTv;
        this.rootLayout = recycleRl;
    }
}
