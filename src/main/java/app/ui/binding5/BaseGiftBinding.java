/*
 * Abstract base that forwards component, root view and field count to o0Ooo0O_2 and stores only
 * the last argument, the ConstraintLayout, as rootLayout. The image views, text views and
 * CountDownCloseView passed in are dropped, so a subclass needing them must hold its own
 * references.
 */
package app.ui.binding5;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.mc.cpyr.lib_common.widgets.CountDownCloseView;
import o00oOo00.o0Ooo0O.o0Ooo0O_2;

public abstract class BaseGiftBinding extends o0Ooo0O_2 {
    public final ConstraintLayout rootLayout;

    public BaseGiftBinding(Object component, View root, int fieldCount, AppCompatImageView appCompatImageView4, AppCompatTextView appCompatTextView, AppCompatImageView appCompatImageView5, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, AppCompatTextView appCompatTextView5, CountDownCloseView countDownCloseView, ConstraintLayout constraintLayout) {
        super(component, root, fieldCount);
        this.rootLayout = constraintLayout;
    }
}
