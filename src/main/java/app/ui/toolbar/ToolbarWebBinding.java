package app.ui.toolbar;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import o00oOo00.o0Ooo0O.o0Ooo0O_2;

public abstract class ToolbarWebBinding extends o0Ooo0O_2 {
    public ToolbarWebBinding(Object bindingComponent, View root, int dirtyBitCount, LinearLayout containerLayout, Toolbar toolbar) {
        super(bindingComponent, root, dirtyBitCount);
        this.containerLayout = containerLayout;
        this.toolbar = toolbar;
    }
    public final LinearLayout containerLayout;
    public final Toolbar toolbar;
    public static final int NO_DIRTY_FLAGS = 0;
}
