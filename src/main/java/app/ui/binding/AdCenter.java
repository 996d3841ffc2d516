/*
 * Abstract binding for a row with an icon and two texts: it keeps the three views handed in by a
 * subclass and leaves setViewModel to subclasses, while viewModel is a plain public field with no
 * change tracking here.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.text.links.ActionParams;

public abstract class AdCenter extends ViewDataBinding {
    public AdCenter(Object bindingComponent, View root, int localFieldCount
        , ImageView icon, TextView titleText, TextView subtitleText) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
    public abstract void setViewModel(ActionParams viewModel);
    public ActionParams viewModel;
    public final ImageView icon;
    public final TextView subtitleText;
    public final TextView titleText;

    public static final int DIRTY_FLAG_DEFAULT = 0;
}
