/*
 * Abstract binding base, shaped the same as AdView, that keeps its RecyclerView argument in the
 * final field list and forwards the other three arguments to o0Ooo0O_2.
 */
package app.ui.binding.photo;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import o00oOo00.o0Ooo0O.o0Ooo0O_2;

public abstract class RecyclerBinding extends o0Ooo0O_2 {
    public final RecyclerView list;
	public static final int noneValue;

	static {
		noneValue = 0;
	}

    public RecyclerBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView list) {
        super(bindingComponent, root, localFieldCount);
        this.list = list;
    }

}
