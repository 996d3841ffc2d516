/*
 * Abstract ViewDataBinding keeping final references to an ad frame's close button, description
 * text, recycling image view, container layout and logo text; a subclass locates those views and
 * hands them in, and the constructor stores each one unchanged right after the superclass is
 * built.
 */
package app.ad.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import ui.image.RecyclingImageView;

public abstract class AdFrameBinding extends ViewDataBinding {

    public final android.widget.ImageButton closeButton;
    public final android.widget.TextView descText;
    public final RecyclingImageView adView;
    public final FrameLayout containerLayout;
    public final android.widget.TextView logoText;

    public static final int BINDING_VERSION = 0;


    public AdFrameBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton closeButton, TextView descText, RecyclingImageView adView, FrameLayout containerLayout, TextView logoText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.descText = descText;
        this.adView = adView;
        this.containerLayout = containerLayout;
        this.logoText = logoText;
    }
}
