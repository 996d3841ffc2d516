/*
 * Abstract binding base for a card-style dialog layout. Because it is abstract, it is only used
 * through a concrete subclass that supplies ViewDataBinding's lifecycle methods.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.lib_common.widgets.MySelfGoldView;

public abstract class CardDialogBaseBinding extends ViewDataBinding {
    /**
     * localFieldCount tells ViewDataBinding how many observable fields this binding listens to; 0
     * means none, so no field change ever triggers a rebind.
     */
    public CardDialogBaseBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView closeIcon, CardView cardView, AppCompatButton confirmButton, AppCompatImageView logoView, ConstraintLayout contentLayout, AppCompatTextView titleText, LinearLayout bodyLayout, MySelfGoldView goldView, AppCompatTextView footerText) {
        super(bindingComponent, root, localFieldCount);
    }
}
