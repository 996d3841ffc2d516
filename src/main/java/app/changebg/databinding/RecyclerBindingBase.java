/*
 * Abstract binding type that forwards the binding component, root view and local field count to
 * o0Ooo0O_2 and keeps a back button, container, icon, content layout, RecyclerView, header layout
 * and label text in public final fields.
 */
package app.changebg.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBindingBase extends o00oOo00.o0Ooo0O.o0Ooo0O_2 {
    /**
     * Set in the static block, so it is not a compile-time constant.
     */
    public static final int NO_FLAG;
    public final AppCompatImageButton backButton;
    public final FrameLayout container;
    public final ImageView iconView;
    public final LinearLayout contentLayout;
    public final RecyclerView recyclerView;
    public final RelativeLayout headerLayout;
    public final TextView labelView;

    static {
        NO_FLAG = 0;
    }

    public RecyclerBindingBase(Object bindingComponent, View root, int localFieldCount, AppCompatImageButton backButton, FrameLayout fragmentContainer,
            ImageView icon, LinearLayout layout, RecyclerView recyclerView, RelativeLayout headerLayout, TextView idText) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        // Arguments map by position: fragmentContainer becomes container, icon iconView, layout
        // contentLayout and idText labelView.
        this.container = fragmentContainer;
        this.iconView = icon;
        this.contentLayout = layout;
        this.recyclerView = recyclerView;
        this.headerLayout = headerLayout;
        this.labelView = idText;
    }
}
