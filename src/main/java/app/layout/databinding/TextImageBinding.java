/*
 * Holds name, size and date text views and an icon image. The constructor passes the binding
 * component, root view and field count to ViewDataBinding, then stores each view in its final
 * field unchanged.
 */
package app.layout.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextImageBinding extends ViewDataBinding {

    public final TextView nameView;
    public final TextView sizeView;
    public final ImageView iconView;
    public final TextView dateView;

    /**
     * Subclasses must pass the views in the order name, size, icon, date, because each one is
     * stored by position.
     */
    public TextImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
                            TextView nameView, TextView sizeView, ImageView iconView, TextView dateView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameView = nameView;
        this.sizeView = sizeView;
        this.iconView = iconView;
        this.dateView = dateView;
    }
}
