/*
 * Abstract base for splash-ad bindings that holds the ad container, the loading container and the
 * outside-touch view. Subclasses pull these views from their mapped bindings array and pass them
 * up through the constructor. The static inflate call lets DataBindingUtil build the generated
 * subclass for the layout resource.
 */
package app.databinding.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class BaseDialogBinding extends ViewDataBinding {
    /**
     * Constant zero, set in the static block below.
     */
    public static final int NO_FLAGS;
    public final FrameLayout adLayout;
    public final FrameLayout loadingLayout;
    public final View touchOutside;

    static {
        NO_FLAGS = 0;
    }

    /**
     * Passes the component, root and local field count to ViewDataBinding, then keeps the views a
     * subclass has already located.
     */
    public BaseDialogBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout adLayout, FrameLayout loadingLayout, ProgressBar loadingPb, View touchOutside) {
        super(bindingComponent, root, localFieldCount);
        this.adLayout = adLayout;
        this.loadingLayout = loadingLayout;
        this.touchOutside = touchOutside;
    }

    /** Inflates the ad dialog's layout (open__layout_splash_ad) and binds it. */
    public static BaseDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The cast to the caller's type is unchecked, and DataBindingUtil chooses the concrete
        // binding from the layout resource id.
        return DataBindingUtil.inflate(inflater, cn.roandroidqc.dllctsaio.R.layout.open__layout_splash_ad, root, attachToRoot);
    }

}
