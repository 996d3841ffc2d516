/*
 * Base binding that keeps two TextViews given by a subclass: the one passed as textTv becomes
 * titleView and the one passed as textTextSecTv becomes descView. The component, root and
 * local-field count go to ViewDataBinding.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AdView extends ViewDataBinding {
    public final TextView descView;
    public final TextView titleView;

    public AdView(Object bindingComponent, View root, int localFieldCount, LinearLayout linearLayout, TextView textTv, FrameLayout adFl, TextView textTextSecTv) {
        super(bindingComponent, root, localFieldCount);
        this.descView = textTextSecTv;
        this.titleView = textTv;
    }
}
