/*
 * Holds an icon view and the binding of an included image item for a frame layout. The constructor
 * stores the recycled icon as iconView and keeps the included binding, so a subclass can forward
 * lifecycle and rebind calls to it.
 */
package app.layout.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.databinding.layout.ImageItemBinding;

public abstract class FrameImageBinding extends ViewDataBinding {

    public final ImageView iconView;
    public final ImageItemBinding includedBinding;

    public FrameImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
                             FrameLayout container, ImageView recycledIcon,
                             ImageItemBinding includedBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = recycledIcon;
        this.includedBinding = includedBinding;
    }
}
