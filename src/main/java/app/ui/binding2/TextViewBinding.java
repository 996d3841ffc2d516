package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding that keeps one text view, exposed as titleView.
 */
public abstract class TextViewBinding extends ViewDataBinding {

    public final TextView titleView;

    public TextViewBinding(Object bindingComponent, View view, int localFieldCount, TextView progress) {
        super(bindingComponent, view, localFieldCount);
        this.titleView = progress;
    }

}
