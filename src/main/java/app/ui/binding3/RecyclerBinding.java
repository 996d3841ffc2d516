/*
 * Abstract base over o0Ooo0O_2 that keeps one RecyclerView, set once by the constructor.
 */
package app.ui.binding3;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import o00oOo00.o0Ooo0O.o0Ooo0O_2;

public abstract class RecyclerBinding extends o0Ooo0O_2 {
    
    public final RecyclerView recyclerView;


    /**
     * The RecyclerView is stored as given, and no adapter or layout manager is set here.
     */
    public RecyclerBinding(Object bindingComponent, View root, int localFieldCount,
        RecyclerView recyclerView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

}
