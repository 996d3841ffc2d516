/*
 * Abstract binding for an information layout. It holds a frame, two LinearLayouts and seven
 * TextViews as final fields set once by the constructor. Because so many arguments share the
 * TextView type, only their position decides which field each view lands in.
 */
package app.databinding.layout;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import o00oOo00.o0Ooo0O.o0Ooo0O_2;

public abstract class ItemInfoBinding extends o0Ooo0O_2 {
    public static final int DEFAULT_VALUE;

    public final LinearLayout actions;

    public final LinearLayout container;

    public final TextView countText;

    public final TextView detailText;

    public final TextView footerText;

    public final FrameLayout frame;

    public final TextView infoText;

    public final TextView statusText;

    public final TextView subtitleText;

    public final TextView titleText;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Field assignment follows the argument order: frame, title, subtitle, container, info,
     * detail, count, status, actions, footer. A subclass must pass views in exactly this order; a
     * swap of two TextViews compiles but binds the wrong text.
     */
    public ItemInfoBinding(Object dataBindingComponent, View root, int localFieldCount, FrameLayout frame2, TextView titleText2, TextView subtitleText2, LinearLayout container2, TextView infoText2, TextView detailText2, TextView countText2, TextView statusText2, LinearLayout actions2, TextView footerText2) {
        super(dataBindingComponent, root, localFieldCount);
        this.frame = frame2;
        this.titleText = titleText2;
        this.subtitleText = subtitleText2;
        this.container = container2;
        this.infoText = infoText2;
        this.detailText = detailText2;
        this.countText = countText2;
        this.statusText = statusText2;
        this.actions = actions2;
        this.footerText = footerText2;
    }
}
