/*
 * Binds the landing header layout: an image and two text views looked up through viewIdToIndex,
 * plus the root in slot 0 of a four-slot array. The slots are handed to BaseStatusBinding in a
 * fixed order, with slot 3 first. The dirty flag is -1 at construction, is replaced by 1 in
 * o0OOO0oo and is cleared by o0OOO0oO.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.generated.IdRes;

public class LandingHeaderBinding2 extends BaseStatusBinding {
	public static final SparseIntArray viewIdToIndex;

	static {
		viewIdToIndex = new SparseIntArray();
		viewIdToIndex.put(IdRes.landing_header_image, 1);
		viewIdToIndex.put(IdRes.landing_header_name_tv_clean, 2);
		viewIdToIndex.put(IdRes.landing_header_desc_tv_clean, 3);
	}

	public long dirtyFlags;

	public LandingHeaderBinding2(o00oOo00.o0Ooo0O.ooOO0 bindingComponent, View root) {
		this(bindingComponent, root, oooo0o0o(bindingComponent, root, 4, null, viewIdToIndex));
	}

	private LandingHeaderBinding2(o00oOo00.o0Ooo0O.ooOO0 bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
				, (TextView) bindings[3]
				, (ImageView) bindings[1]
				, (TextView) bindings[2]
				, (ConstraintLayout) bindings[0]);
		this.dirtyFlags = -1L;
		this.mRootLayout.setTag(null);
		root.setTag(o00oOo00.o0Ooo0O.oOO0oOOo.oO0OOOO0.dataBinding, this);
		o0OOO0oo();
	}

	@Override
	public boolean o00oOooO() {
		synchronized (this) {if(dirtyFlags != 0L) {return true;}}
		return false;
	}

	@Override
	public void o0OOO0oO() {
		synchronized (this) { this.dirtyFlags = 0L;}
	}

	@Override
	public void o0OOO0oo() {
		synchronized (this) {this.dirtyFlags = 1L;}
		ooOoo00();
	}

	/**
	 * No fields are observed, so every change notification is ignored.
	 */
	@Override
	public boolean oOo00OO(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
