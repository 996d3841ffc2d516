/*
 * Abstract base over o0Ooo0O_2 that keeps final references to an icon, a badge, two text views and
 * a container layout, set once when a subclass constructs it.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import o00oOo00.o0Ooo0O.o0Ooo0O_2;

public abstract class ItemDetailBinding extends o0Ooo0O_2 {
    
    public final ImageView iconView;
    public final RelativeLayout containerLayout;
    public final ImageView badgeView;
    public final TextView subtitleView;
    public final TextView captionView;


    /**
     * Arguments bind by position, and the two ImageViews share a type, as do the two TextViews, so
     * swapping either pair still compiles.
     */
    public ItemDetailBinding(Object bindingComponent, View root, int localFieldCount,
        ImageView iconView
        , RelativeLayout containerLayout
        , ImageView badgeView
        , TextView subtitleView
        , TextView captionView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.containerLayout = containerLayout;
        this.badgeView = badgeView;
        this.subtitleView = subtitleView;
        this.captionView = captionView;
    }

}
