/*
 * Keeps final references to a home screen's root scroll container, its five RecyclerViews and a
 * recommendation text, as found and cast by HomeBinding. Nothing here reads or changes them; the
 * superclass gets the first three arguments.
 */
package app.binding.item;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import o00oOo00.o0Ooo0O.o0Ooo0O_2;

public abstract class BaseHomeBinding extends o0Ooo0O_2 {

    public final RecyclerView charaRecycler;

    public final RecyclerView headerRecycler;

    public final RecyclerView homeRecycler;

    public final RecyclerView homeRecyclerPlus;

    public final RecyclerView jumpRecycler;

    public final TextView recommendText;

    public final NestedScrollView rootScrollView;

    /**
     * The FrameLayout argument, which HomeBinding fills from the content_layout slot, only keeps
     * the parameter order and is not stored.
     */
    public BaseHomeBinding(Object object, View view, int i, RecyclerView recyclerView, FrameLayout frameLayout, RecyclerView recyclerView2, RecyclerView recyclerView3, RecyclerView recyclerView4, RecyclerView recyclerView5, TextView textView, NestedScrollView nestedScrollView) {
        super(object, view, i);
        this.charaRecycler = recyclerView;
        this.headerRecycler = recyclerView2;
        this.homeRecycler = recyclerView3;
        this.homeRecyclerPlus = recyclerView4;
        this.jumpRecycler = recyclerView5;
        this.recommendText = textView;
        this.rootScrollView = nestedScrollView;
    }
}
