/*
 * Abstract base over o0Ooo0O_2 whose constructor takes an icon, a RecyclerView, a text view and a
 * root layout but declares no fields.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import o00oOo00.o0Ooo0O.o0Ooo0O_2;

public abstract class ListHeaderBinding extends o0Ooo0O_2 {
    

    /**
     * Only the component, root view and count go to the superclass.
     */
    public ListHeaderBinding(Object bindingComponent, View root, int localFieldCount,
        ImageView iconView
        , RecyclerView recyclerView
        , TextView tertiaryText
        , RelativeLayout rootLayout
    ) {
        super(bindingComponent, root, localFieldCount);
    }

}
