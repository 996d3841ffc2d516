/*
 * Base binding for a header layout built on a ConstraintLayout root. The constructor is handed the
 * header's button, images and money texts. It keeps the root as rootLayout, which HeaderBinding
 * uses to clear its tag, and forwards the component, view and field count to ViewDataBinding.
 */
package app.ui.binding5;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class BaseConstraintBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;

    public BaseConstraintBinding(Object component, View view, int localFieldCount, AppCompatButton headerBtn, AppCompatImageView headerCashWithdraw, AppCompatImageView headerIv, ConstraintLayout rootLayout, AppCompatTextView headerMoney, AppCompatTextView headerMoneyUnit, AppCompatTextView headerMyMoney) {
        super(component, view, localFieldCount);
        this.rootLayout = rootLayout;
    }
}
