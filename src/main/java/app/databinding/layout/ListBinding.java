/*
 * Abstract binding for a list layout. It holds an icon, title and subtitle text, a container, an
 * actions row, a RecyclerView for items and an empty-state text. Each is assigned once in the
 * constructor.
 */
package app.databinding.layout;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import o00oOo00.o0Ooo0O.o0Ooo0O_2;

public abstract class ListBinding extends o0Ooo0O_2 {
    public final LinearLayout actionsLayout;

    public final RelativeLayout container;

    public final TextView emptyText;

    public final ImageView icon;

    public final RecyclerView itemRecycler;

    public final TextView subtitleText;

    public final TextView titleText;

    /**
     * Views arrive in layout order rather than field order; titleText2 and subtitleText2 are both
     * TextViews, as is emptyText2, so a subclass must match them by position.
     */
    public ListBinding(Object dataBindingComponent, View root, int localFieldCount, ImageView icon2, TextView titleText2, RelativeLayout container2, TextView subtitleText2, LinearLayout actionsLayout2, RecyclerView itemRecycler2, TextView emptyText2) {
        super(dataBindingComponent, root, localFieldCount);
        this.icon = icon2;
        this.titleText = titleText2;
        this.container = container2;
        this.subtitleText = subtitleText2;
        this.actionsLayout = actionsLayout2;
        this.itemRecycler = itemRecycler2;
        this.emptyText = emptyText2;
    }
}
