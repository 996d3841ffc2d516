/*
 * Abstract holder for a list row with an icon, a title and a subtitle inside a ConstraintLayout
 * content area, each a public final field set in the constructor. The row's data is a TypedEntry
 * in the mutable contentItem field. The abstract setMenuItem takes a TypedEntry and leaves it to
 * subclasses how the value reaches contentItem and the views.
 */
package app.detail.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.core.data.local.model.TypedEntry;
import o00oOo00.o0Ooo0O.o0Ooo0O_2;

public abstract class MineItemBase extends o0Ooo0O_2 {

    public TypedEntry contentItem;
    public final ConstraintLayout contentLayout;
    public final ImageView iconView;
    public final TextView subtitleView;
    public final TextView titleView;

    public abstract void setMenuItem(TypedEntry contentItem);

    public MineItemBase(Object bindingComponent, View root, int localFieldCount,
                        ImageView iconView2,
                        FrameLayout container,
                        TextView titleView2,
                        ConstraintLayout contentLayout2,
                        TextView subtitleView2) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView2;
        this.titleView = titleView2;
        this.contentLayout = contentLayout2;
        this.subtitleView = subtitleView2;
    }
}
