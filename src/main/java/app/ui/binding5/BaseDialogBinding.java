/*
 * Abstract binding base for a dialog layout that takes two image views, a text view and a button,
 * and forwards only the binding component, root view and local field count to ViewDataBinding.
 */
package app.ui.binding5;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class BaseDialogBinding
extends ViewDataBinding {
    public BaseDialogBinding(Object object, View view, int localFieldCount, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatTextView appCompatTextView, AppCompatButton appCompatButton) {
        super(object, view, localFieldCount);
    }
}
