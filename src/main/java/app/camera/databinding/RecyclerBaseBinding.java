package app.camera.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBaseBinding extends ViewDataBinding {

	/**
	 * The list view of the bound layout, final and assigned once in the constructor.
	 */
	public final RecyclerView recyclerView;
	public RecyclerBaseBinding(Object bindingComponent, View root, int localFieldCount,RecyclerView recyclerView) {
		super(bindingComponent, root, localFieldCount);
		this.recyclerView = recyclerView;
	}

	public static final int defaultIndex = 0;// 默认

}
