/*
 * Abstract binding holding two frame layouts and a divider view, plus a static factory that
 * inflates a layout and wraps its root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import o00oOo00.o0Ooo0O.o0Ooo0O_2;

public abstract class FrameLayoutBinding extends o0Ooo0O_2 {

    public static final int DEFAULT_VALUE;

    public final FrameLayout contentFrame;

    public final FrameLayout overlayFrame;

    public final View dividerView;

    static {
        DEFAULT_VALUE = 0;
    }

    /** Inflates the ad frame layout (open__layout_splash_ad) and binds it. */
    public static FrameLayoutBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent,
                                             boolean attachToParent) {
        // Inflates with attach set to false and adds the root by hand only when asked, so parent
        // must be non-null in that case.
        View root = inflater.inflate(cn.roandroidqc.dllctsaio.R.layout.open__layout_splash_ad, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ActivityLauncher(null, root);
    }

    /**
     * The ProgressBar argument is accepted but kept in no field.
     */
    public FrameLayoutBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout contentFrame, FrameLayout overlayFrame, ProgressBar loadingPb, View dividerView) {
        super(bindingComponent, root, localFieldCount);
        this.contentFrame = contentFrame;
        this.overlayFrame = overlayFrame;
        this.dividerView = dividerView;
    }
}
