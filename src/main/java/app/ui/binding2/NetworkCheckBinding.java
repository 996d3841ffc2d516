/*
 * Binds the network check screen, which nests two included bindings, a toolbar and an app bar,
 * beside a wifi name label, a Lottie animation, a count label and a list. Each included binding is
 * pointed back at this one. The pending check, the flag clear and the o0OOO0oo step all cascade
 * into both includes. Change reports from the includes arrive in oOo00OO and set bit 0 for the
 * toolbar or bit 1 for the app bar, while o0OOO0oo sets only bit 2.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import app.lifecycle2.IncludeIds;
import app.ui.binding.ToolbarContentBinding;
import app.binding.generated.AppResIds;
import app.binding.generated.IdRes;
import androidx.lifecycle.LifecycleOwner;

public class NetworkCheckBinding extends LottieListBaseBinding {
	public static final androidx.databinding.ViewDataBinding.IncludedLayouts binderInfo;
	public static final SparseIntArray viewIdToIndex;
	static {
		// Seven slots in all; the include entries registered for slot 0 list the two included
		// layout ids.
		binderInfo = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
		binderInfo.setIncludes(0,
				new String[]{},new int[]{},
				new int[]{IncludeIds.open_include_header, AppResIds.scenes_common_include_watch_tip});
		viewIdToIndex = new SparseIntArray();
		viewIdToIndex.put(IdRes.wifi_name_tv, 3);
		viewIdToIndex.put(IdRes.network_check_lottie, 4);
		viewIdToIndex.put(IdRes.network_check_count_tv, 5);
		viewIdToIndex.put(IdRes.network_check_recycler, 6);
	}

	public long dirtyFlags;
	public final ConstraintLayout rootLayout;
	public NetworkCheckBinding(o00oOo00.o0Ooo0O.ooOO0 bindingComponent, View root) {
		this(bindingComponent, root, oooo0o0o(bindingComponent, root, 7, binderInfo, viewIdToIndex));
	}

	private NetworkCheckBinding(o00oOo00.o0Ooo0O.ooOO0 bindingComponent, View root, Object[] bindings) {
		// The count 2 matches the two local field ids handled in oOo00OO: 0 for the toolbar and 1
		// for the app bar.
		super(bindingComponent, root, 2
				, (TextBindingBase) bindings[2]
				, (ToolbarContentBinding) bindings[1]
				, (TextView) bindings[5]
				, (LottieAnimationView) bindings[4]
				, (RecyclerView) bindings[6]
				, (TextView) bindings[3]);
		this.dirtyFlags = -1L;
		// mark the included bindings as contained in this one
		if(mAppBar != null) {
			mAppBar.oo00OOO_3 = this;
		}
		if(mToolbar != null) {
			mToolbar.oo00OOO_3 = this;
		}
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
		// This binding's own flags are checked first under the lock; the includes are asked only
		// when nothing is pending here.
		if(mToolbar.o00oOooO()){
			return true;
		}
		if(mAppBar.o00oOooO()){
			return true;
		}
		return false;
	}

	@Override
	public void o0OOO0oO() {
		synchronized (this) {
			this.dirtyFlags = 0L;
		}
		mToolbar.o0O0oOoO();
		mAppBar.o0O0oOoO();
	}

	@Override
	public void o0OOO0oo() {
		synchronized (this) {
			// This is an assignment rather than an OR, so bits 0 and 1 left by earlier change
			// reports are dropped.
			this.dirtyFlags = 4L;
		}
		mToolbar.o0OOO0oo();
		mAppBar.o0OOO0oo();
		ooOoo00();
	}

	@Override
	public boolean oOo00OO(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onChangeToolbar((ToolbarContentBinding) object, fieldId);
			case 1 :
				return onChangeAppBar((TextBindingBase) object, fieldId);
		}
		return false;
	}
	private boolean onChangeToolbar(ToolbarContentBinding toolbar, int fieldId) {
		// Only field id 0 of the include counts; any other id returns false and leaves the flags
		// unchanged.
		if (fieldId != 0) {return false;}
		synchronized (this) { dirtyFlags |= 1L; }
		return true;
	}
	private boolean onChangeAppBar(TextBindingBase appBar, int fieldId) {
		if (fieldId != 0) { return false;}
		synchronized (this) {dirtyFlags |= 1L << 1;}
		return true;
	}

	@Override
	public void oooo0oO(LifecycleOwner lifecycleOwner) {
		super.oooo0oO(lifecycleOwner);
		mToolbar.oooo0oO(lifecycleOwner);
		mAppBar.oooo0oO(lifecycleOwner);
	}
}
