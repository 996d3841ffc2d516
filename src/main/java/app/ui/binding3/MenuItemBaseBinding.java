/*
 * Abstract binding whose constructor takes three TextViews and an ImageView, and passes the
 * component, root view and count to ViewDataBinding.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class MenuItemBaseBinding extends ViewDataBinding {
    public MenuItemBaseBinding(Object bindingComponent, View view, int i, TextView nameTv, TextView gotoTv, ImageView iconIv, TextView titleTv) {
        super(bindingComponent, view, i);
    }
}
