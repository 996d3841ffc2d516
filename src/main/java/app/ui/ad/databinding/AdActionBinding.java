/*
 * Abstract binding base holding seven non-null view references for an ad layout: close button,
 * label, action button, description, logo, frame container and title. A subclass supplies the
 * views. The constructor hands the binding component, root view and local field count to
 * ViewDataBinding, then assigns each view to its public final field, so each field is set once and
 * never changes.
 */
package app.ui.ad.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AdActionBinding extends ViewDataBinding {
    @NonNull  public final ImageButton closeButton;
    @NonNull public final TextView adLabel;
    @NonNull public final Button actionButton;
    @NonNull public final TextView descView;
    @NonNull public final ImageView logoView;
    @NonNull public final FrameLayout container;
    @NonNull public final TextView titleView;

    public AdActionBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton closeButton,
                              Button button, TextView adLabel, Button actionButton, TextView descView,
                              ImageView logoView, FrameLayout container, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.adLabel = adLabel;
        this.actionButton = actionButton;
        this.descView = descView;
        this.logoView = logoView;
        this.container = container;
        this.titleView = titleView;
    }
    public static final int NO_INDEX = 0;

}
