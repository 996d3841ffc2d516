/*
 * Abstract ViewDataBinding base that takes five views but keeps only the first two text views, as
 * titleView and subtitleView. The hint, icon and action views are not stored.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TwoTextViewBinding extends ViewDataBinding {

    public final TextView titleView;

    public final TextView subtitleView;

    public TwoTextViewBinding(Object bindingComponent, View view, int localFieldCount, TextView titleView, TextView subtitleView, TextView hintView, ImageView iconView, TextView actionView) {
        super(bindingComponent, view, localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

}
