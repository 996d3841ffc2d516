/*
 * Declares an abstract binding for a toolbar area whose final fields hold image, icon, title and
 * subtitle views, a recycler view, a constraint layout and the toolbar itself.
 */
package app.camera.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import o00oOo00.o0Ooo0O.o0Ooo0O_2;
import ui.widget.CustomView;

/**
 * HomeActivityBinding fills its slot 2, which comes from the included
 * magic_fragment_main_scroll_part layout, with an instance of this type.
 */
public abstract class ToolbarContentBinding extends o0Ooo0O_2 {
    public final ImageView imageView;
    public final RecyclerView recyclerView;
    public final TextView titleView;
    public final ConstraintLayout rootLayout;
    public final ImageView iconView;
    public final TextView subtitleView;
    public final Toolbar toolbar;

    /**
     * The binding component, root and local field count go to o0Ooo0O_2, and then seven views are
     * kept in final fields, each assigned once.
     */
    public ToolbarContentBinding(Object bindingComponent, View root, int localFieldCount, CustomView customView,
                                 ImageView imageView, RecyclerView recyclerView,
                                 TextView titleView, ConstraintLayout rootLayout, ImageView iconView, TextView subtitleView,
                                 Toolbar toolbar, TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.subtitleView = subtitleView;
        this.toolbar = toolbar;
    }
}
