/*
 * Abstract base for a titled list binding: the three common arguments go to o0Ooo0O_2, and the
 * RecyclerView is kept as a public final field for subclasses and callers.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBindingBase extends o00oOo00.o0Ooo0O.o0Ooo0O_2 {

    public final RecyclerView recyclerView;

    public RecyclerListBindingBase(Object bindingComponent,
                                   View rootView, int localFieldCount,
                                   TextView titleView,
                                   RecyclerView recyclerView) {
        super(bindingComponent, rootView, localFieldCount);

        this.recyclerView = recyclerView;
    }
}
