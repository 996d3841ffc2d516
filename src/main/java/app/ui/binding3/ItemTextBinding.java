/*
 * Abstract base over o0Ooo0O_2 keeping two text views and an icon, set once by the constructor.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import o00oOo00.o0Ooo0O.o0Ooo0O_2;

public abstract class ItemTextBinding extends o0Ooo0O_2 {
    
    public final TextView primaryText;
    public final TextView secondaryText;
    public final ImageView iconView;


    /**
     * Both TextView parameters share a type, so a caller swapping primary and secondary still
     * compiles.
     */
    public ItemTextBinding(Object bindingComponent, View root, int localFieldCount,
        TextView primaryText
        , TextView secondaryText
        , ImageView iconView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.iconView = iconView;
    }

}
