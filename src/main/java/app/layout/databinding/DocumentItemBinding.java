/*
 * Holds final references to the name and size text views and the icon image of a document item.
 * The constructor sets them once from views supplied by a subclass, after ViewDataBinding has
 * taken the root and the local field count.
 */
package app.layout.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DocumentItemBinding extends ViewDataBinding {

    public final TextView nameView;
    public final TextView sizeView;
    public final ImageView iconView;

    public DocumentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               TextView nameView, TextView sizeView, ImageView iconView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameView = nameView;
        this.sizeView = sizeView;
        this.iconView = iconView;
    }
}
