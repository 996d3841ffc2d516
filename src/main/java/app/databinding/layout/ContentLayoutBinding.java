/*
 * Abstract base binding that exposes six views of a content screen: an ad container, a loading
 * container with its progress bar, a title, the root layout and a status bar view. Subclasses
 * locate these views in their inflated layout and pass them to the constructor, which stores them
 * in public final fields. It holds no binding logic of its own and relies on ViewDataBinding for
 * rebinding.
 */
package app.databinding.layout;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.appcompat.widget.EmptyStatusBarView;

public abstract class ContentLayoutBinding extends ViewDataBinding {
    /**
     * Constant zero, set in the static block below.
     */
    public static final int NO_FLAGS;
    public final FrameLayout adContainer;
    public final LinearLayout loadingContainer;
    public final ProgressBar loadingProgress;
    public final TextView titleText;
    public final ConstraintLayout rootLayout;
    public final EmptyStatusBarView statusBar;

    static {
        NO_FLAGS = 0;
    }

    /**
     * Forwards the component, root and local field count to ViewDataBinding; each view argument is
     * stored exactly as given.
     */
    public ContentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout adContainer, LinearLayout loadingContainer, ProgressBar loadingProgress, TextView titleText, ConstraintLayout rootLayout, EmptyStatusBarView statusBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = adContainer;
        this.loadingContainer = loadingContainer;
        this.loadingProgress = loadingProgress;
        this.titleText = titleText;
        this.rootLayout = rootLayout;
        this.statusBar = statusBar;
    }

}
