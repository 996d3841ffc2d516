/*
 * Abstract base for the compact ad binding: its constructor receives the close, icon, logo and
 * title views and passes the binding component, root and local field count up to ViewDataBinding.
 */
package app.ui.ad.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AdBaseCompactBinding extends ViewDataBinding {

    public AdBaseCompactBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView adCloseView
            , ImageView adIconView
            , ImageView adLogoView
            , TextView adTitleTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
