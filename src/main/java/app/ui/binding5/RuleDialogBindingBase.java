/*
 * Abstract data-binding base for the rule dialog; its constructor receives the close icon,
 * content, root layout and title views and forwards the binding component, root view and local
 * field count to ViewDataBinding.
 */
package app.ui.binding5;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import support.databinding.ViewDataBinding;

public abstract class RuleDialogBindingBase extends ViewDataBinding {


    public RuleDialogBindingBase(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView ruleCloseIv,
                                 AppCompatTextView ruleContent, ConstraintLayout rootLayout, AppCompatTextView ruleTitle) {
        super(_bindingComponent, _root, _localFieldCount);

    }

}
