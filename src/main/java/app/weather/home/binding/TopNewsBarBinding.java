/*
 * Abstract binding for the news bar layout that HomeBindingImpl includes. It keeps the bar's
 * ConstraintLayout as rootLayout and passes the component, root and field count to
 * ViewDataBinding.
 */
package app.weather.home.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class TopNewsBarBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;

    public TopNewsBarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout, ImageView icon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }
}
