/*
 * Abstract data binding base whose constructor forwards only the component, root view and variable
 * count to ViewDataBinding; it keeps none of the four views.
 */
package app.layout.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SimpleTextBinding extends ViewDataBinding {


 public SimpleTextBinding(Object bindingComponent, View root, int variableCount, TextView close_view, TextView title_view, ImageView menu_btn, TextView action_tv) {
        super(bindingComponent, root, variableCount);
    }
}
