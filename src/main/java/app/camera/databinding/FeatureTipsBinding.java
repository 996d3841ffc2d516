/*
 * Binds a feature tips layout of a background image, a button and a title, mapped in one pass and
 * passed to AdError2. It binds no variables: setVariable rejects every id, and a dirty flag only
 * records whether executeBindings has run since the last invalidateAll.
 */
package app.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.camera.R;

public class FeatureTipsBinding extends AdError2 {

	public static final SparseIntArray viewIdToIndex;// 视图ID映射

	static {
		viewIdToIndex = new SparseIntArray();// 视图ID映射
		viewIdToIndex.put(R.id.featureTipsBg, 1);// 背景图
		viewIdToIndex.put(R.id.featureTipsBtn,2);
		viewIdToIndex.put(R.id.featureTipsTryTitle, 3);
	}

	public final ConstraintLayout rootLayout;

	public long dirtyFlags = -1L;// 脏数据标记

	public FeatureTipsBinding(DataBindingComponent bindingComponent, View root) {
		// 4 slots: the root at 0, then featureTipsBg, featureTipsBtn and featureTipsTryTitle at 1
		// to 3.
		this(bindingComponent, root, mapBindings(bindingComponent, root,4, null, viewIdToIndex));
	}

	// 视图只映射一次
	private FeatureTipsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root,0,
				(AppCompatImageView) bindings[1],// 背景图
				(AppCompatButton) bindings[2],
				(AppCompatTextView) bindings[3]);
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		root.setTag(androidx.databinding.library.R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
		  // Reports pending from construction until the first executeBindings, since the flag
		  // starts at -1 and invalidateAll sets 1.
		  if (dirtyFlags != 0L) {
		    return true;
		  }
		  return false;
		}
	}

	@Override
	public void executeBindings() {
		synchronized (this) {
			dirtyFlags = 0L;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 1L;// 脏数据标记
		}
		requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;// 标记是否需要重新绑定
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// False marks every variable id as unknown to this layout.
		return false;
	}
}
