/*
 * Binds a small image-and-text layout to ImageRootBaseBinding, whose constructor stores the image
 * from slot 1 and the root from slot 0. The dirty flag, rebind and variable methods repeat the
 * sibling pattern: no variables, no observables, and executeBindings only clears the flag.
 */
package app.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.camera.R;

public class FenriZaRedBinding extends ImageRootBaseBinding {

	public static final SparseIntArray viewIdToIndex;// 视图ID映射
	static {
		viewIdToIndex = new SparseIntArray();// 视图ID映射
		viewIdToIndex.put(R.id.magic_camera_red_img, 1);
		viewIdToIndex.put(R.id.magic_camera_red_text, 2);
	}

	public long dirtyFlags = -1L;

	public FenriZaRedBinding(DataBindingComponent bindingComponent, View root) {
		// 3 slots: the root at 0, magic_camera_red_img at 1 and magic_camera_red_text at 2.
		this(bindingComponent, root, mapBindings(bindingComponent, root,3, null, viewIdToIndex));
	}

	// 视图只映射一次
	private FenriZaRedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root,0,
				(ImageView) bindings[1],
				(ConstraintLayout) bindings[0],
				(TextView) bindings[2]);
		// rootLayout was stored by ImageRootBaseBinding from bindings[0] during the super call.
		this.rootLayout.setTag(null);
		root.setTag(androidx.databinding.library.R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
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
			dirtyFlags = 1L;
		}
		// Runs after the flag is set, because the scheduled pass calls executeBindings only when
		// hasPendingBindings is true.
		requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		return false;
	}
}
