/*
 * Abstract binding base for a title bar layout that takes text, button, countdown close and image
 * views plus a ConstraintLayout, and keeps only that layout.
 */
package app.ui.binding5;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.lib_common.widgets.CountDownCloseView;

public abstract class BaseTitleBarBinding
extends ViewDataBinding {
    /**
     * Taken from the fifth view argument, not the first, so a subclass must place its root
     * ConstraintLayout at that position.
     */
    public final ConstraintLayout rootLayout;

    public BaseTitleBarBinding(Object object, View view, int localFieldCount, AppCompatTextView appCompatTextView, AppCompatButton appCompatButton, CountDownCloseView countDownCloseView, AppCompatImageView appCompatImageView, ConstraintLayout constraintLayout, AppCompatTextView appCompatTextView2) {
        super(object, view, localFieldCount);
        this.rootLayout = constraintLayout;
    }
}
