/*
 * Declares the base binding for a layout that holds a LinearLayout container and a Toolbar,
 * exposes both as final fields, and offers a static inflate helper.
 */
package app.ui.toolbar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import cn.roandroidqc.dllctsaio.R;

import o00oOo00.o0Ooo0O.o0Ooo0O_2;

public abstract class ToolbarWebBinding extends o0Ooo0O_2 {
    /**
     * dirtyBitCount is passed unchanged to the o0Ooo0O_2 constructor, and the two views are stored
     * as given with no null check.
     */
    public ToolbarWebBinding(Object bindingComponent, View root, int dirtyBitCount, LinearLayout containerLayout, Toolbar toolbar) {
        super(bindingComponent, root, dirtyBitCount);
        this.containerLayout = containerLayout;
        this.toolbar = toolbar;
    }
    public final LinearLayout containerLayout;
    public final Toolbar toolbar;
    public static final int NO_DIRTY_FLAGS = 0;

    /** Inflates the embedded page's toolbar layout (pi__layout_web_embed), which TitleBarBinding binds. */
    public static ToolbarWebBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.pi__layout_web_embed, root, attachToRoot, null);
    }
}
