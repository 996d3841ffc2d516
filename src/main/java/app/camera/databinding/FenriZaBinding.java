/*
 * Binds a layout of eight mapped views, among them a toolbar and a list, plus the root, to
 * ToolbarContentBinding in a single mapBindings pass. The dirty flag and rebind methods follow the
 * same pattern as the sibling bindings.
 */
package app.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.camera.R;
import ui.widget.CustomView;

public class FenriZaBinding extends ToolbarContentBinding {

	public static final SparseIntArray viewIdToIndex;// 视图ID映射
	static {
		viewIdToIndex = new SparseIntArray();// 视图ID映射
		viewIdToIndex.put(R.id.fenriZaAutoInsetView, 1);
		viewIdToIndex.put(R.id.fenriZaToolbar,2);
		viewIdToIndex.put(R.id.fenriZaSetting, 3);
		viewIdToIndex.put(R.id.fenriZaTitle,4);
		viewIdToIndex.put(R.id.fenriZaHongBao, 5);
		viewIdToIndex.put(R.id.fenriZaList,6);
		viewIdToIndex.put(R.id.fenriZaTv, 7);
		viewIdToIndex.put(R.id.fenriZaMore,8);
	}

	public long dirtyFlags = -1L;
	public FenriZaBinding(DataBindingComponent bindingComponent, View root) {
		// 9 slots: the root at 0, then fenriZaAutoInsetView at 1 through fenriZaMore at 8.
		this(bindingComponent, root, mapBindings(bindingComponent, root,9, null, viewIdToIndex));
	}

	// 视图只映射一次
	private FenriZaBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Arguments follow the superclass parameter order, not slot order: the root from slot 0
		// goes fifth and the Toolbar from slot 2 goes eighth.
		super(bindingComponent, root,0,
				(CustomView) bindings[1],
				(ImageView) bindings[5],// 红包
				(RecyclerView) bindings[6],// 相机列表
				(TextView) bindings[8],
				(ConstraintLayout) bindings[0],
				(ImageView) bindings[3],// 设置
				(TextView) bindings[4],
				(Toolbar) bindings[2],
				(TextView) bindings[7]);
		// rootLayout is not declared in this class; it is inherited from the superclass, which
		// receives the slot-0 view above.
		this.rootLayout.setTag(null);
		root.setTag(androidx.databinding.library.R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (dirtyFlags != 0L) {
				return true;
			}
			return false;
		}
	}

	@Override
	public void executeBindings() {
		synchronized(this) {
			dirtyFlags = 0L;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			dirtyFlags = 1L;
		}
		requestRebind();// 更新UI
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No observables are registered, so field changes never trigger a rebind.
		return false;
	}

}
