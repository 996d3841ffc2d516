/*
 * Abstract binding whose constructor forwards the component, root view and count to
 * ViewDataBinding and keeps no view fields.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IconTextBinding extends ViewDataBinding {

    public IconTextBinding(Object bindingComponent, View view, int i, ImageView iconIv, TextView nameTv) {
        super(bindingComponent, view, i);
    }
}
