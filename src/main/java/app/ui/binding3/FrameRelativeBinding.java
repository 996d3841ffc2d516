/*
 * Abstract base over o0Ooo0O_2 that keeps one FrameLayout and two RelativeLayouts given by a
 * subclass, with fraContainer stored as frameContainer. The component, root view and count go to
 * the parent constructor.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import o00oOo00.o0Ooo0O.o0Ooo0O_2;

public abstract class FrameRelativeBinding extends o0Ooo0O_2 {

    public final FrameLayout frameContainer;

    public final RelativeLayout topLayout;

    public final RelativeLayout bottomLayout;
    
    public FrameRelativeBinding(Object bindingComponent, View view, int i,
            FrameLayout fraContainer,RelativeLayout topLayout,RelativeLayout bottomLayout) {
        super(bindingComponent, view, i);

        this.frameContainer = fraContainer;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;

    }
}
