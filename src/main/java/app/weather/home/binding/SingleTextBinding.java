/*
 * Abstract view-binding base that stores a single TextView from its layout in a public final
 * field, assigned once by the constructor.
 */
package app.weather.home.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * 单一文本内容
 */
public abstract class SingleTextBinding extends ViewDataBinding {
    public final TextView titleText;

    public SingleTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
    }
}
