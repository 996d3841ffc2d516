/*
 * Abstract base that forwards the component, root view and field count to o0Ooo0O_2 and keeps only
 * the ConstraintLayout argument as rootLayout. The seven other view arguments are accepted but
 * never stored, so a subclass must cast and keep any of them itself.
 */
package app.ui.binding5;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import o00oOo00.o0Ooo0O.o0Ooo0O_2;

public abstract class BaseAwardBinding extends o0Ooo0O_2 {
    public final ConstraintLayout rootLayout;

    public BaseAwardBinding(Object component, View view, int fieldCount, AppCompatTextView appCompatTextView, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView3, AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3, ConstraintLayout constraintLayout, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView5) {
        super(component, view, fieldCount);
        this.rootLayout = constraintLayout;
    }
}
