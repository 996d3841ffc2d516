package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding base that passes only the component, root view and field count upward.
 */
public abstract class TitleBaseBinding extends ViewDataBinding {

    public TitleBaseBinding(Object bindingComponent, View view, int localFieldCount, TextView title) {
        super(bindingComponent, view, localFieldCount);
    }

}
