/*
 * Abstract binding base whose constructor forwards the component, root view and dirty-bit count to
 * o0Ooo0O_2.
 */
package app.ui.toolbar;

import android.view.View;
import android.widget.FrameLayout;

import o00oOo00.o0Ooo0O.o0Ooo0O_2;

public abstract class WebEmbedBinding extends o0Ooo0O_2 {
    public WebEmbedBinding(Object bindingComponent, View root, int dirtyBitCount, FrameLayout toolbarContainer, FrameLayout webContainer) {
        super(bindingComponent, root, dirtyBitCount);
    }
}
