/*
 * Abstract data-binding base whose constructor passes only the binding component, root view and
 * local field count on to ViewDataBinding; subclasses must supply the abstract binding methods.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardDialogBaseBinding extends ViewDataBinding {

    /**
     * _localFieldCount sizes ViewDataBinding's table of observable fields the binding can listen
     * to.
     */
    public CardDialogBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton closeBtn, FrameLayout content, CardView contentContainer, AppCompatTextView contentText, AppCompatTextView content2Text, AppCompatImageView iconBtn, Space icon2Btn, AppCompatTextView iconText, LinearLayoutCompat oneBtn, AppCompatTextView oneText) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
