package app.ui.binding5;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class BaseLinearBinding
extends ViewDataBinding {
    public final LinearLayout rootLayout;

    /**
     * Only the LinearLayout root is stored. The image and frame arguments are not kept.
     */
    public BaseLinearBinding(Object object, View view, int localFieldCount, AppCompatImageView appCompatImageView, FrameLayout frameLayout2, LinearLayout linearLayout) {
        super(object, view, localFieldCount);
        this.rootLayout = linearLayout;
    }
}
