/*
 * Binds a task state row from a four-slot array, where slot 0 is the root and slots 1 to 3 come
 * from viewIdToIndex. o0OOO0oO writes no views, so the dirty flag only records whether work is
 * pending. o0OOO0oo sets it to 1 and calls ooOoo00, o00oOooO reports it, and o0OOO0oO clears it.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.generated.IdRes;
import app.ui.text2.AutoSizeTextView;

public class TaskStateBinding extends TaskItemBindingBase {
	public static final SparseIntArray viewIdToIndex;
	static {
		viewIdToIndex = new SparseIntArray();
		viewIdToIndex.put(IdRes.task_state_iv, 1);
		viewIdToIndex.put(IdRes.task_state_pb, 2);
		viewIdToIndex.put(IdRes.task_name_tv, 3);
	}

	public long dirtyFlags;
	public final ConstraintLayout rootLayout;
	public TaskStateBinding(o00oOo00.o0Ooo0O.ooOO0 bindingComponent, View root) {
		this(bindingComponent, root, oooo0o0o(bindingComponent, root, 4, null, viewIdToIndex));
	}

	private TaskStateBinding(o00oOo00.o0Ooo0O.ooOO0 bindingComponent, View root, Object[] bindings) {
		// Slot 3, registered for task_name_tv, becomes the base's taskStateModel text view; slots
		// 1 and 2 are the icon and the progress bar.
		super(bindingComponent, root, 0
				, (AutoSizeTextView) bindings[3]
				, (ImageView) bindings[1]
				, (ProgressBar) bindings[2]);
		this.dirtyFlags = -1L;
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		root.setTag(o00oOo00.o0Ooo0O.oOO0oOOo.oO0OOOO0.dataBinding, this);
		o0OOO0oo();
	}

	@Override
	public boolean o00oOooO() {
		synchronized (this) {
			if(dirtyFlags != 0L) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void o0OOO0oO() {
		synchronized (this) {this.dirtyFlags = 0L;}
	}

	@Override
	public void o0OOO0oo() {
		synchronized (this) {this.dirtyFlags = 1L;}
		ooOoo00();
	}

	@Override
	public boolean oOo00OO(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
