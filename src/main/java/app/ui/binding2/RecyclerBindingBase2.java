/*
 * Abstract base for a binding whose only view reference is a RecyclerView, stored once after the
 * binder, root view and field count go to the superclass.
 */
package app.ui.binding2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import o00oOo00.o0Ooo0O.o0Ooo0O_2;

public abstract class RecyclerBindingBase2 extends o0Ooo0O_2 {

	public final RecyclerView recyclerView;

	public RecyclerBindingBase2(Object binder, View root, int localFieldCount
			, RecyclerView recyclerView) {
		super(binder, root, localFieldCount);
		this.recyclerView = recyclerView;
	}
}
