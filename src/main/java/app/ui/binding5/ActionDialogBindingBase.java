/*
 * Abstract data-binding base for a dialog layout with a close button, claim button, text views, a
 * ZenveDorView and a root ConstraintLayout; its constructor hands the binding component, root view
 * and local field count to ViewDataBinding.
 */
package app.ui.binding5;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.zenvedor.ZenveDorView;
import support.databinding.ViewDataBinding;

public abstract class ActionDialogBindingBase extends ViewDataBinding {

    public ActionDialogBindingBase(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageButton closeBtn,
                                   AppCompatButton claimBtn, AppCompatTextView contentTv, ZenveDorView progressView,
                                   ConstraintLayout rootLayout, AppCompatTextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
