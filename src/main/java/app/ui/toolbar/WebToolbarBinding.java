/*
 * Abstract binding base for a layout with a single Toolbar, which it keeps as a final field after
 * forwarding the other arguments to o0Ooo0O_2.
 */
package app.ui.toolbar;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import o00oOo00.o0Ooo0O.o0Ooo0O_2;

public abstract class WebToolbarBinding extends o0Ooo0O_2 {
    public WebToolbarBinding(Object bindingComponent, View root, int dirtyBitCount, Toolbar toolbar) {
        super(bindingComponent, root, dirtyBitCount);
        this.toolbar = toolbar;
    }
    public final Toolbar toolbar;
    public static final int NO_DIRTY_FLAGS = 0;
}
