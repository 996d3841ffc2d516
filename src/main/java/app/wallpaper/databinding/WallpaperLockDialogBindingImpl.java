/*
 * Concrete binding for a LinearLayout dialog with four text options. mapBindings fills five slots,
 * with the root in slot 0 and the four texts in slots 1 to 4 per sViewsWithIds. The private
 * constructor passes them to WallpaperDialogTextBinding. No variables exist, so dirtyFlags just
 * tracks a pending rebind between invalidateAll and executeBindings.
 */
package app.wallpaper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import app.feature.modules.wallpaper.ViewIds;

public class WallpaperLockDialogBindingImpl extends WallpaperDialogTextBinding {
    public static final SparseIntArray sViewsWithIds;

    public long dirtyFlags;
    public final LinearLayout rootLayout;

    public WallpaperLockDialogBindingImpl(DataBindingComponent
            bindingComponent, View root) {
        // The count 5 covers the root at slot 0 plus slots 1 to 4; a smaller count would make
        // objects[4] out of range.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5,
                (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
    }

    private WallpaperLockDialogBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] objects) {
        // Argument order decides which field gets which slot: slot 4 goes to lockScreenText, slot
        // 2 to lockDesktopText, slot 1 to lockScreenAndDesktopText and slot 3 to lockCancelText.
        // Which id fills each slot is set in sViewsWithIds below.
        super(bindingComponent, root, 0, (AppCompatTextView) objects[4],
                (AppCompatTextView) objects[2],
                (AppCompatTextView) objects[1],
                (AppCompatTextView) objects[3]);
        // -1 marks all bits dirty until invalidateAll narrows the flags to 0x1.
        this.dirtyFlags = -1L;
        this.rootLayout = (LinearLayout) objects[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId,
            Object variable, int bindingComponent) {

        return false;
    }

    static {
        // Keys are view ids and values are slot numbers; any id added here needs its slot below
        // the count passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.wallpaper_dialog_lock_screen, 1);
        sViewsWithIds.put(ViewIds.wallpaper_dialog_lock_desktop, 2);
        sViewsWithIds.put(ViewIds.wallpaper_dialog_lock_screen_and_desktop, 3);
        sViewsWithIds.put(ViewIds.wallpaper_dialog_lock_cancel, 4);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
