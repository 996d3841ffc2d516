/*
 * Abstract ViewDataBinding that exposes typed references to an ad's close button, description,
 * title, icon and action text; a concrete subclass finds these views and passes them to the
 * constructor, which stores each argument as given.
 */
package app.ad.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AdCommonBinding extends ViewDataBinding {
    public final android.widget.ImageButton closeButton;
    public final android.widget.TextView descText;
    public final android.widget.TextView titleText;
    public final android.widget.ImageView iconView;
    public final android.widget.TextView actionText;

    public static final int BINDING_VERSION = 0;

    public AdCommonBinding(Object _bindingComponent, View _root, int _localFieldCount,
          ImageButton closeButton,
          TextView descText, TextView titleText,
          ImageView iconView, TextView actionText) {
        // The superclass must be built first; each final field is then set once here and never
        // changes afterwards.
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.descText = descText;
        this.titleText = titleText;
        this.iconView = iconView;
        this.actionText = actionText;
    }
}
