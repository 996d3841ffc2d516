/*
 * Binds one app row: the entry's icon on the left, its package name in the title and a selected or
 * normal marker on the right. setViewModel stores the entry and sets bit 0, and o0OOO0oo sets bit
 * 1. o0OOO0oO takes and clears the bits under the lock, then refreshes all three views when either
 * bit is set.
 */
package app.ui.binding2;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.generated.DrawableIds;
import app.model.cache.AppEntry;

public class NotifyAppBinding extends AbstractImageTextBinding {

	public final ConstraintLayout rootLayout;
	public long dirtyFlags;
	public NotifyAppBinding(o00oOo00.o0Ooo0O.ooOO0 bindingComponent, View root) {
		// No id map is passed; the four slots are 0 root, 1 left icon, 2 title and 3 right icon.
		this(bindingComponent, root, oooo0o0o(bindingComponent, root, 4, null, null));
	}

	private NotifyAppBinding(o00oOo00.o0Ooo0O.ooOO0 bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
				, (ImageView) bindings[1]
				, (ImageView) bindings[3]
				, (TextView) bindings[2]);
		this.dirtyFlags = -1L;
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		leftIcon.setTag(null);
		rightIcon.setTag(null);
		titleView.setTag(null);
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
		long dirtyFlags;
		AppEntry viewModel;
		boolean visible = false;
		Drawable appIcon = null;
		Drawable fixedDrawable = null;
		String appName = null;

		// Flags are copied and reset together under the lock, so a bit set after this point stays
		// for the next call instead of being lost.
		synchronized (this) { dirtyFlags = this.dirtyFlags; this.dirtyFlags = 0L;}
		viewModel = this.viewModel;
		long dirtyFlags1 = dirtyFlags & 3L;
		if(dirtyFlags1 != 0L) {
			// A null entry leaves the name and icon null and visible false, so the normal marker
			// is shown. For example, right after construction the flags are 2, 2 & 3 is nonzero,
			// and all three views are set this way.
			if(viewModel != null) {
				appName = viewModel.getPackageName();
				visible = viewModel.getVisible();
				appIcon = viewModel.getIcon();
			}
			if(dirtyFlags1 != 0L) {dirtyFlags |= (visible ? 0x8L : 0x4L);}
			// selected or normal marker depending on the entry's flag
			Context context = visible ? rightIcon.getContext() : rightIcon.getContext();
			int id = visible ? DrawableIds.ic_notify_app_select : DrawableIds.ic_notify_app_normal;
			fixedDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(context, id);
		}


		if((dirtyFlags & 3L) != 0L) {
			leftIcon.setImageDrawable(appIcon);
			rightIcon.setImageDrawable(fixedDrawable);
			o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.o00O0oOo(titleView, appName);
		}
	}

	@Override
	public void o0OOO0oo() {
		synchronized (this) {dirtyFlags = 2L;}
		ooOoo00();
	}

	@Override
	public void setViewModel(AppEntry viewModel) {this.viewModel=viewModel;synchronized(this){dirtyFlags|=1L;}ooO0O0(1);ooOoo00();}

	@Override
	public boolean oOo00OO(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
