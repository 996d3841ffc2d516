/*
 * Abstract binding for a panel with a header layout, a list and text views. The constructor takes
 * nine views from a subclass and keeps five of them in fields.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListPanelBinding extends ViewDataBinding {

    public final ImageView iconView;

    public final LinearLayout containerLayout;

    public final RecyclerView recyclerView;

    public final TextView footerText;

    public final RelativeLayout headerLayout;

    /**
     * toastTv is stored as footerText and topLayout as headerLayout. iconIv, containerLl and
     * recyclerView become iconView, containerLayout and recyclerView.
     */
    public ListPanelBinding(Object bindingComponent, View view, int i, ImageView iconIv, TextView backTv, ImageView actionIv, TextView countTv, LinearLayout containerLl, RecyclerView recyclerView, TextView emptyTv, TextView toastTv, RelativeLayout topLayout) {
        super(bindingComponent, view, i);
        this.iconView = iconIv;

        this.containerLayout = containerLl;
        this.recyclerView = recyclerView;

        this.footerText = toastTv;
        this.headerLayout = topLayout;
    }
}
