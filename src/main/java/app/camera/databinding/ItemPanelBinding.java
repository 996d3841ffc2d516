/*
 * Declares an abstract data binding type for a panel item built from three image views, five text
 * views and a recycler view; it extends o0Ooo0O_2 with the binding component, root and local field
 * count.
 */
package app.camera.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import o00oOo00.o0Ooo0O.o0Ooo0O_2;

public abstract class ItemPanelBinding extends o0Ooo0O_2 {
    public ItemPanelBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView1, ImageView imageView2,
                            ImageView imageView3, TextView textView1, TextView textView2, TextView textView3,
                            TextView textView4, TextView textView5, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
    }
}
