/*
 * Declares an abstract data-binding base holding final references to a title text, close button,
 * logo image, button text and container frame, each assigned once by the constructor. emptyFlag is
 * a constant 0. There is no inflate helper, so concrete subclasses such as AdTitleBtnBindingImpl
 * are constructed directly from an inflated view.
 */
package app.ad.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class AbstractAdWithCloseBinding extends androidx.databinding.ViewDataBinding {
    public final TextView titleView;

    public final ImageButton closeButton;

    public final ImageView logoView;

    public AbstractAdWithCloseBinding(Object bindingComponent, View root, int localFieldCount, TextView titleView, ImageButton closeButton, ImageView logoView, TextView buttonTextView, FrameLayout containerLayout) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.closeButton = closeButton;
        this.logoView = logoView;
        this.buttonTextView = buttonTextView;
        this.containerLayout = containerLayout;
    }

    public final FrameLayout containerLayout;

    public final TextView buttonTextView;

    public static final int emptyFlag;

    static {
        emptyFlag = 0;
    }
}
