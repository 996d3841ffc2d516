/*
 * Abstract binding that keeps an AppCompatImageView and a FrameLayout handed in by a subclass,
 * with no variables or setters of its own; a concrete subclass has to map the views and implement
 * the binding pass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class TabReselectListener extends ViewDataBinding {
    public TabReselectListener(Object bindingComponent, View root, int localFieldCount
        , AppCompatImageView imageView, FrameLayout frameLayout) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.frameLayout = frameLayout;
    }
    public final AppCompatImageView imageView;
    public final FrameLayout frameLayout;

    public static final int DIRTY_FLAG_DEFAULT = 0;
}
