/*
 * Abstract data-binding base that exposes a row's icon, root layout and title text view as public
 * final fields, assigned once in the constructor after ViewDataBinding has been set up.
 */
package app.ui.binding5;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import support.databinding.ViewDataBinding;

public abstract class IconTextBindingBase extends ViewDataBinding {

    public final AppCompatImageView iconImg;
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView titleTv;

    public IconTextBindingBase(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView iconImg,
                               ConstraintLayout rootLayout, AppCompatTextView textView, AppCompatTextView textView1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImg = iconImg;
        this.rootLayout = rootLayout;
        // The title field takes the first of the two text views passed in.
        this.titleTv = textView;
    }


}
