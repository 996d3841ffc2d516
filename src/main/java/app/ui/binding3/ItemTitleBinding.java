/*
 * Abstract base over o0Ooo0O_2 keeping three text views and an icon, each set once when a subclass
 * is constructed.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import o00oOo00.o0Ooo0O.o0Ooo0O_2;

public abstract class ItemTitleBinding extends o0Ooo0O_2 {
    
    public final TextView primaryText;
    public final TextView secondaryText;
    public final ImageView iconView;
    public final TextView tertiaryText;


    /**
     * Three parameters are TextViews, so only their position keeps them apart, and tertiaryText
     * comes last, after the icon.
     */
    public ItemTitleBinding(Object bindingComponent, View root, int localFieldCount,
        TextView primaryText
        , TextView secondaryText
        , ImageView iconView
        , TextView tertiaryText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.iconView = iconView;
        this.tertiaryText = tertiaryText;
    }

}
