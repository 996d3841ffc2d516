/*
 * Holds references to the views of a layout with a cancel button and a hint: a ConstraintLayout, a
 * cancel Button and a hint TextView, passed in by a subclass constructor and kept as public final
 * fields.
 */
package app.ui.cleanup.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ActionButtonBinding extends ViewDataBinding {

    public final ConstraintLayout buttonLayout;
    public final Button cancelButton;
    public final TextView hintView;


    /**
     * Also receives an ImageView and a second TextView but stores only cancelButton, hintView and
     * buttonLayout; the component, root and field count go unchanged to ViewDataBinding.
     */
    public ActionButtonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button cancelButton
        , TextView hintView
        , ImageView ImageView
        , ConstraintLayout buttonLayout
        , TextView TextView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.hintView = hintView;
        this.buttonLayout = buttonLayout;
    }
}
