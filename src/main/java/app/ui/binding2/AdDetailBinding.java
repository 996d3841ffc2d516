/*
 * Holds the views of an ad detail layout: title and description texts, logo, close and icon
 * images, a LinearLayout container and the root ConstraintLayout. All seven are final fields
 * assigned once in the constructor from arguments a subclass supplies, after the component, root
 * and local field count have been passed to ViewDataBinding. The class is abstract and adds no
 * behaviour beyond storing these references.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.fontscale.FontScaleTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AdDetailBinding extends ViewDataBinding{

    public final FontScaleTextView titleView;

    public final ImageView logoView;

    public final ImageView closeView;

    public final ImageView iconView;

    public final LinearLayout container;

    public final FontScaleTextView descView;

    public final ConstraintLayout rootLayout;

    public AdDetailBinding(Object bindingComponent, View root, int localFieldCount,
                              FontScaleTextView titleView, ImageView logoView, ImageView closeView,
                              ImageView iconView, LinearLayout container,
                              FontScaleTextView descView, ConstraintLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.logoView = logoView;
        this.closeView = closeView;
        this.iconView = iconView;
        this.container = container;
        this.descView = descView;
        this.rootLayout = rootLayout;
    }
}
