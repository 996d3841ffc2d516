/*
 * Abstract binding base for a tips layout taking a button, a text view and an image view,
 * forwarding only component, root and local field count to ViewDataBinding.
 */
package app.ui.binding5;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class BaseRedPacketTipsBinding
extends ViewDataBinding {
    public BaseRedPacketTipsBinding(Object object, View view, int localFieldCount, AppCompatButton appCompatButton, AppCompatTextView appCompatTextView, AppCompatImageView appCompatImageView) {
        super(object, view, localFieldCount);
    }
}
