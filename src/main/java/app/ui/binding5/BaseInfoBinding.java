/*
 * Abstract base that passes component, root view and field count through to o0Ooo0O_2 and keeps
 * just the trailing ConstraintLayout as rootLayout. The four text views, two image views and
 * CountDownCloseView it receives are not stored anywhere in this class.
 */
package app.ui.binding5;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.mc.cpyr.lib_common.widgets.CountDownCloseView;
import o00oOo00.o0Ooo0O.o0Ooo0O_2;

public abstract class BaseInfoBinding extends o0Ooo0O_2 {
    public final ConstraintLayout rootLayout;

    public BaseInfoBinding(Object component, View root, int fieldCount, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatImageView appCompatImageView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, AppCompatImageView appCompatImageView3, CountDownCloseView countDownCloseView, ConstraintLayout constraintLayout) {
        super(component, root, fieldCount);
        this.rootLayout = constraintLayout;
    }
}
