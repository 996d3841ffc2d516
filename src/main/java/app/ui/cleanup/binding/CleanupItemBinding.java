/*
 * Abstract data binding for a list row holding a title, left and right icons, a subtitle and a
 * constraint root; the views passed to the constructor become final public fields, set once after
 * the base binding is initialised, so subclasses and callers can read them directly.
 */
package app.ui.cleanup.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CleanupItemBinding extends ViewDataBinding {
    public final TextView titleText;
    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public final TextView subtitleText;
    public final ConstraintLayout rootLayout;

    public CleanupItemBinding(Object dataBindingComponent, View root, int localFieldCount,
                              TextView titleText, ImageView leftIcon, ImageView rightIcon,
                              TextView subtitleText, ConstraintLayout rootLayout) {
        super(dataBindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.subtitleText = subtitleText;
        this.rootLayout = rootLayout;
    }
}
