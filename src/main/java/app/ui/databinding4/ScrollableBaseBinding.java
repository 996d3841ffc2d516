/*
 * Parent of AppListSecondBinding; its constructor takes a RecyclerView after the three values
 * forwarded to o0Ooo0O_2.
 */
package app.ui.databinding4;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import o00oOo00.o0Ooo0O.o0Ooo0O_2;

public abstract class ScrollableBaseBinding extends o0Ooo0O_2 {

    public ScrollableBaseBinding(Object obj, View view, int i, RecyclerView recyclerView) {
        super(obj, view, i);
    }

}
