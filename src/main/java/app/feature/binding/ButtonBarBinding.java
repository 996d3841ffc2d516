/*
 * Abstract binding holding a layout's action button, close button and one constraint layout; a
 * subclass passes six views and the constructor keeps three of them.
 */
package app.feature.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonBarBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatButton actionButton;

    @NonNull
    public final AppCompatImageButton closeButton;

    static {
        DEFAULT_VALUE = 0;
    }

    public ButtonBarBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FrameLayout frameLayout
            , View view
            , ConstraintLayout constraintLayout
            , AppCompatButton appCompatButton
            , AppCompatImageButton appCompatImageButton
            , ConstraintLayout constraintLayout2
            ) {
        // frameLayout, view and constraintLayout2 are accepted but not stored, so no field exposes
        // them. rootLayout takes the third view argument, which in LockScreenBinding is the
        // lockBottomLyt view, not the layout root.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = constraintLayout;
        this.actionButton = appCompatButton;
        this.closeButton = appCompatImageButton;
    }

}
