/*
 * Abstract base that forwards the binding component, root and local field count to its superclass
 * and then stores the recycler view passed in by a subclass.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import o00oOo00.o0Ooo0O.o0Ooo0O_2;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBindingBase3 extends o0Ooo0O_2 {

    // views
    @NonNull
    public final RecyclerView recyclerView;
    public RecyclerBindingBase3(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
            , @NonNull RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }
}
