/*
 * Binds the picture preview screen: back and delete labels, a preview list, previous and next page
 * buttons, size buttons with a seek bar, a save label and an empty view. Its eleven slots are
 * filled through viewIdToIndex, with slot 0 as the root, and are handed to PicPreviewBindingBase
 * in the base's parameter order. hasPendingBindings works as a dirty flag: -1 at construction, 1
 * after o0OOO0oo and 0 after o0OOO0oO.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.generated.IdRes;

public class PicPreviewBinding extends PicPreviewBindingBase {
	public static final SparseIntArray viewIdToIndex;
	static {
		viewIdToIndex = new SparseIntArray();
		viewIdToIndex.put(IdRes.tv_pic_back, 1);
		viewIdToIndex.put(IdRes.tv_pic_del, 2);
		viewIdToIndex.put(IdRes.preview_recycler, 3);
		viewIdToIndex.put(IdRes.ib_pic_previous_page, 4);
		viewIdToIndex.put(IdRes.ib_pic_next_page, 5);
		viewIdToIndex.put(IdRes.btn_pic_small, 6);
		viewIdToIndex.put(IdRes.sb_pic_seekbar, 7);
		viewIdToIndex.put(IdRes.btn_pic_big, 8);
		viewIdToIndex.put(IdRes.btn_save, 9);
		viewIdToIndex.put(IdRes.empty_view, 10);
	}

	public long hasPendingBindings;
	public final ConstraintLayout rootLayout;
	public PicPreviewBinding(o00oOo00.o0Ooo0O.ooOO0 bindingComponent, View root) {
		this(bindingComponent, root, oooo0o0o(bindingComponent, root, 11, null, viewIdToIndex));
	}

	private PicPreviewBinding(o00oOo00.o0Ooo0O.ooOO0 bindingComponent, View root, Object[] bindings) {
		// The argument order follows the base constructor, not the slot numbers. Slot 5
		// (ib_pic_next_page) goes to backButton and slot 4 (ib_pic_previous_page) to nextButton.
		// Slot 1 (tv_pic_back) goes to titleTv and slot 2 (tv_pic_del) to pageCountTv.
		super(bindingComponent, root, 0
				, (AppCompatButton) bindings[8]
				, (AppCompatButton) bindings[6]
				, (AppCompatTextView) bindings[9]
				, (LinearLayout) bindings[10]
				, (AppCompatImageButton) bindings[5]
				, (AppCompatImageButton) bindings[4]
				, (RecyclerView) bindings[3]
				, (AppCompatSeekBar) bindings[7]
				, (AppCompatTextView) bindings[1]
				, (AppCompatTextView) bindings[2]);
		this.hasPendingBindings = -1L;
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		root.setTag(o00oOo00.o0Ooo0O.oOO0oOOo.oO0OOOO0.dataBinding, this);
		o0OOO0oo();
	}

	@Override
	public boolean o00oOooO() {
		synchronized (this) {
			if(hasPendingBindings != 0L) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void o0OOO0oO() {
		synchronized (this) {this.hasPendingBindings = 0L;}
	}

	@Override
	public void o0OOO0oo() {
		synchronized (this) {this.hasPendingBindings = 1L;}
		ooOoo00();
	}

	@Override
	public boolean oOo00OO(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
