/*
 * Abstract base over o0Ooo0O_2 that keeps three views of a row: an icon, a title and a container,
 * each set once by the constructor.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import o00oOo00.o0Ooo0O.o0Ooo0O_2;

public abstract class CommonItemBinding extends o0Ooo0O_2 {
    
    public final ImageView iconView;
    public final TextView titleView;
    public final RelativeLayout containerLayout;


    /**
     * TimeLimitBinding2 fills these with expand_status, time_limit and top_ll, in that order.
     */
    public CommonItemBinding(Object bindingComponent, View root, int localFieldCount,
        ImageView iconView
        , TextView titleView
        , RelativeLayout containerLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.titleView = titleView;
        this.containerLayout = containerLayout;
    }

}
