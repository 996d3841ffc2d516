/*
 * Declares an abstract data-binding base that holds final references to an ad layout's close
 * button, title, logo, description and container views. The constructor assigns each reference
 * once, after ViewDataBinding has been set up. A static helper inflates the render_ordinary layout
 * through DataBindingUtil, which chooses the concrete binding class registered for that layout.
 */
package app.ad.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class AbstractAdButtonBinding extends androidx.databinding.ViewDataBinding {
    public final ImageButton closeButton;

    public final TextView titleView;

    public final ImageView logoView;

    public AbstractAdButtonBinding(Object bindingComponent, View root, int localFieldCount, Button button, ImageButton closeButton, TextView titleView, ImageView logoView, TextView descView, FrameLayout containerLayout) {
        super(bindingComponent, root, localFieldCount);
        this.closeButton = closeButton;
        this.titleView = titleView;
        this.logoView = logoView;
        this.descView = descView;
        this.containerLayout = containerLayout;
    }

    public final TextView descView;

    public final FrameLayout containerLayout;

    /**
     * Always 0, set once by the static initializer below.
     */
    public static final int emptyFlag;

    static {
        emptyFlag = 0;
    }

    /** Inflates the ordinary native ad's layout (render_ordinary), bound by AdDescBtnBindingImpl. */
    public static AbstractAdButtonBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true the inflated root is added to parent at once; when false,
        // parent only supplies layout parameters.
        return androidx.databinding.DataBindingUtil.inflate(inflater, cn.roandroidqc.dllctsaio.R.layout.render_ordinary, parent, attachToParent);
    }
}
