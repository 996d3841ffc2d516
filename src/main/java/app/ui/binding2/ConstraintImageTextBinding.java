/*
 * Abstract base that keeps the root constraint layout, an image view and a text view. The last
 * text view argument is accepted but not stored.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import o00oOo00.o0Ooo0O.o0Ooo0O_2;

public abstract class ConstraintImageTextBinding extends o0Ooo0O_2 {

    public final ConstraintLayout rootLayout;

    public final ImageView iconView;

    public final TextView titleView;

    /**
     * Assignment, not parameter names, decides the fields: trailing becomes rootLayout, container
     * becomes iconView and supporting becomes titleView.
     */
    public ConstraintImageTextBinding(Object bindingComponent, View view, int localFieldCount, ConstraintLayout trailing, ImageView container, TextView supporting, TextView unused) {
        super(bindingComponent, view, localFieldCount);
        this.rootLayout = trailing;
        this.iconView = container;
        this.titleView = supporting;
    }

}
