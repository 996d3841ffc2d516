/*
 * Declares an abstract data-binding base with final references to a close button, container frame,
 * logo image and ConstraintLayout root, each assigned once by the constructor. The inflate helper
 * uses a plain LayoutInflater and wraps the resulting view in AdLogoBinding with a null binding
 * component, so DataBindingUtil's mapper lookup is never consulted.
 */
package app.ad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.roandroidqc.dllctsaio.R;

public abstract class AbstractAdLogoBinding extends androidx.databinding.ViewDataBinding {
    public AbstractAdLogoBinding(Object bindingComponent, View root, int localFieldCount, ImageButton closeButton, FrameLayout containerLayout, ImageView logoView, ConstraintLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.closeButton = closeButton;
        this.containerLayout = containerLayout;
        this.logoView = logoView;
        this.rootLayout = rootLayout;
    }

    public final ImageButton closeButton;

    public final FrameLayout containerLayout;

    public final ImageView logoView;

    public final ConstraintLayout rootLayout;

    /** Inflates render_ordinary_one_picture, the layout of AdLogoBinding. */
    public static AbstractAdLogoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout id is taken from the app's R class, and the inflated view becomes the
        // binding's root.
        return new AdLogoBinding(null, inflater.inflate(R.layout.render_ordinary_one_picture, parent, attachToParent));
    }

    /**
     * Always 0, set once by the static initializer.
     */
    public static final int emptyFlag;

    static {
        emptyFlag = 0;
    }
}
