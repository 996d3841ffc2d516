/*
 * Abstract binding that holds a frame layout and a nested ToolbarContentBinding for an included
 * header, both passed in by a subclass constructor and kept in final fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import o00oOo00.o0Ooo0O.o0Ooo0O_2;

public abstract class IncludeBinding extends o0Ooo0O_2 {

    public final FrameLayout frame;

    public final ToolbarContentBinding header;

    public IncludeBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout frame, ToolbarContentBinding header) {
        super(bindingComponent, root, localFieldCount);
        this.frame = frame;
        this.header = header;
    }
}
