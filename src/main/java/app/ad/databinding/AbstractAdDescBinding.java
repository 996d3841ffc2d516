/*
 * Declares an abstract data-binding base with final references to an icon, title, logo,
 * description and container view, each set once in the constructor. Its inflate helper skips
 * DataBindingUtil and builds AdCloseBindingImpl directly, so the result is always that concrete
 * class, with no DataBindingComponent.
 */
package app.ad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class AbstractAdDescBinding extends androidx.databinding.ViewDataBinding {
    public final ImageView iconView;

    public final TextView titleView;

    public final ImageView logoView;

    public AbstractAdDescBinding(Object bindingComponent, View root, int localFieldCount, ImageView iconView, TextView titleView, ImageView logoView, TextView descView, FrameLayout containerLayout) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.titleView = titleView;
        this.logoView = logoView;
        this.descView = descView;
        this.containerLayout = containerLayout;
    }

    public final TextView descView;

    public final FrameLayout containerLayout;

    /**
     * Inflates the native banner layout (ad_render_banner_native), whose binding is AdCloseBindingImpl.
     */
    public static AbstractAdDescBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout id comes from AdError2 rather than R. Inflation must finish first so that
        // mapBindings in the binding constructor can walk the complete view tree.
        return new AdCloseBindingImpl(null, inflater.inflate(ads.databinding.mapper.AdError2.ad_render_banner_native, parent, attachToParent));
    }

    public static final int emptyFlag;

    static {
        emptyFlag = 0;
    }
}
