/*
 * Declares an abstract data-binding base holding final references to an icon, logo, close image
 * and description text view, assigned once in the constructor. emptyFlag is a constant 0. With no
 * inflate helper, a subclass must be built directly from an already inflated view.
 */
package app.ad.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class AbstractAdIconBinding extends androidx.databinding.ViewDataBinding {
    public final ImageView iconView;

    public final ImageView logoView;

    public final ImageView closeView;

    public AbstractAdIconBinding(Object bindingComponent, View root, int localFieldCount, ImageView iconView, ImageView logoView, ImageView closeView, TextView descView) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.logoView = logoView;
        this.closeView = closeView;
        this.descView = descView;
    }

    public final TextView descView;

    public static final int emptyFlag;

    static {
        emptyFlag = 0;
    }
}
