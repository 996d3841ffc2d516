/*
 * Abstract base over o0Ooo0O_2 that keeps the LinearLayout given by its subclass as
 * containerLayout. The component, root view and count go to the parent constructor.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.LinearLayout;

import o00oOo00.o0Ooo0O.o0Ooo0O_2;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerHolderBinding extends o0Ooo0O_2 {

    public final LinearLayout containerLayout;

    
    public RecyclerHolderBinding(Object bindingComponent, View view, int i, LinearLayout linearLayout, RecyclerView recyclerView) {
        super(bindingComponent, view, i);
        this.containerLayout = linearLayout;
    }
}
