/*
 * Abstract base that keeps an image, a title, a description and an action text view, so subclasses
 * such as CloseBannerBinding only have to cast and pass their mapped views in this order.
 */
package app.ui.binding2;

import android.view.View;

import support.databinding.ViewDataBinding;

public abstract class ImageTextBinding extends ViewDataBinding {

    public static final int DEFAULT_ID = 0;
    public final android.widget.ImageView imageView;
    public final android.widget.TextView descView;
    public final android.widget.TextView actionView;
    public final android.widget.TextView titleView;

    public ImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageView
        , android.widget.TextView descView
        , android.widget.TextView actionView
        , android.widget.TextView titleView
      ) {
        super(_bindingComponent, _root, _localFieldCount);
        // All four views are stored as passed in, so a subclass that gets the order wrong binds
        // the wrong view to each field.
        this.imageView = imageView;
        this.descView = descView;
        this.actionView = actionView;
        this.titleView = titleView;
    }
}
