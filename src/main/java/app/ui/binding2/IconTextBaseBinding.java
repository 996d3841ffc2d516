/*
 * Abstract ViewDataBinding base that forwards component, view and field count. The icon and title
 * views it receives are not stored.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IconTextBaseBinding extends ViewDataBinding {

    public IconTextBaseBinding(Object bindingComponent, View view, int localFieldCount, ImageView icon, TextView title) {
        super(bindingComponent, view, localFieldCount);
    }
}
