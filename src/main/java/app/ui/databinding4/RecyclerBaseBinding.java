/*
 * Base for bindings built around one RecyclerView, which the constructor takes after the three
 * values forwarded to o0Ooo0O_2.
 */
package app.ui.databinding4;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import o00oOo00.o0Ooo0O.o0Ooo0O_2;

public abstract class RecyclerBaseBinding extends o0Ooo0O_2 {

    public RecyclerBaseBinding(Object obj, View view, int i, RecyclerView recyclerView) {
        super(obj, view, i);
    }

}
