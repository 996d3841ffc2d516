/*
 * Abstract binding base that exposes one RecyclerView and offers a static inflate building the
 * binding from a fixed tab layout.
 */
package app.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBaseBinding extends ViewDataBinding {

	public final RecyclerView recyclerView;
	public RecyclerBaseBinding(Object bindingComponent, View root, int localFieldCount,RecyclerView recyclerView) {
		super(bindingComponent, root, localFieldCount);
		this.recyclerView = recyclerView;
	}

	public static final int defaultIndex = 0;// 默认

	public static RecyclerBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		// No binding component is passed; attachToRoot decides whether the inflated view is added
		// to root.
		return inflateInternal(inflater, cn.roandroidqc.dllctsaio.R.layout.magic_fragment_tab, root, attachToRoot, null);
	}

}
