package app.ad.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Base binding with close button, container and logo. Unlike most bases, the caller also passes
 * the root ConstraintLayout in directly.
 */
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

    /**
     * Always 0. It is set once in the static block below.
     */
    public static final int emptyFlag;

    static {
        emptyFlag = 0;
    }
}
