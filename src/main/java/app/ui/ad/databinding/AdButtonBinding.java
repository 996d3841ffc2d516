/*
 * Abstract binding base exposing five non-null views of a button-style ad layout: close button,
 * action text, media image, frame container and title. The constructor forwards the component,
 * root and local field count to ViewDataBinding, then copies each view argument into a public
 * final field. Arguments are matched by position, so a subclass must pass them in the declared
 * order.
 */
package app.ui.ad.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.vellafen.admodule.ui.CompatRecycledImageView;

public abstract class AdButtonBinding extends ViewDataBinding {
    @NonNull  public final ImageButton closeButton;
    @NonNull public final TextView actionView;
    @NonNull public final CompatRecycledImageView mediaView;
    @NonNull public final FrameLayout container;
    @NonNull public final TextView titleView;

    public AdButtonBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton closeButton,
                              TextView actionView, CompatRecycledImageView mediaView, FrameLayout container, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.actionView = actionView;
        this.mediaView = mediaView;
        this.container = container;
        this.titleView = titleView;
    }
    public static final int NO_INDEX = 0;

}
