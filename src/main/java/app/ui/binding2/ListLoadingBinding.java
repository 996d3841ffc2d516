/*
 * Binds a screen with a header, a progress block and a list, plus two included bindings that sit
 * in slots 3 and 4. Eleven slots are gathered through oooo0o0o using includeBinder and
 * viewIdIndex. The private constructor hands most of them to ListItemBaseBinding, points each
 * included binding back at this one and clears the three container tags. Dirty state is shared
 * with the includes: o00oOooO, o0OOO0oO, o0OOO0oo and oooo0oO each reach mToolbar and mAppBar, and
 * oOo00OO turns a field 0 change on either include into a bit in dirtyFlags.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.lifecycle2.IncludeIds;
import app.ui.binding.ToolbarContentBinding;
import app.binding.generated.AppResIds;
import app.binding.generated.IdRes;
import app.widget8.AutoSizeButton;

public class ListLoadingBinding extends ListItemBaseBinding {

    /**
     * Sized for all eleven slots; each setIncludes call below names a parent slot, 1 or 2, and the
     * layout id to include there.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includeBinder =
            new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
    /**
     * Plain views take slots 5 to 10; slots 0 to 2 are the containers and 3 and 4 the included
     * bindings, none of which appear in this map.
     */
    public static final SparseIntArray viewIdIndex;

    static {
        includeBinder.setIncludes(1,
                new String[]{},
                new int[]{},
                new int[]{IncludeIds.open_include_header});
        includeBinder.setIncludes(2,
                new String[]{},
                new int[]{},
                new int[]{AppResIds.scenes_common_include_watch_tip});
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(IdRes.ll_header, 5);
        viewIdIndex.put(IdRes.loading_progress, 6);
        viewIdIndex.put(IdRes.tv_progress, 7);
        viewIdIndex.put(IdRes.tv_progress_status, 8);
        viewIdIndex.put(IdRes.rv_list, 9);
        viewIdIndex.put(IdRes.tv_restart, 10);
    }


    public final LinearLayout headerLayout;
    public final LinearLayout progressLayout;
    public final LinearLayout contentLayout;
    // bit 0: toolbar include changed, bit 1: header include changed, bit 2: full rebind
    public long dirtyFlags = -1L;

    public ListLoadingBinding(o00oOo00.o0Ooo0O.ooOO0 bindingComponent,
                              View rootView) {
        this(bindingComponent, rootView,
                o00oOo00.o0Ooo0O.o0Ooo0O_2.oooo0o0o(bindingComponent, rootView, 11, includeBinder, viewIdIndex));
    }

    // bindings holds the mapped views and included bindings by index
    private ListLoadingBinding(o00oOo00.o0Ooo0O.ooOO0 bindingComponent,
                               View rootView,
                               Object[] bindings) {
        // localFieldCount is 2 because the two included bindings are watched, and oOo00OO handles
        // them as local field ids 0 and 1.
        super(bindingComponent, rootView, 2,
                (TextBindingBase) bindings[4],
                (ToolbarContentBinding) bindings[3],
                (LinearLayout) bindings[5],
                (ImageView) bindings[6],
                (RecyclerView) bindings[9],
                (TextView) bindings[7],
                (TextView) bindings[8],
                (AutoSizeButton) bindings[10]
        );
        if (super.mAppBar != null) {
            super.mAppBar.oo00OOO_3 = this;
        }
        if (super.mToolbar != null) {
            super.mToolbar.oo00OOO_3 = this;
        }
        // Slots 0 to 2 are the three container LinearLayouts that this class keeps itself rather
        // than passing up.
        this.headerLayout = (LinearLayout) bindings[0];
        this.headerLayout.setTag(null);
        this.progressLayout = (LinearLayout) bindings[1];
        this.progressLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[2];
        this.contentLayout.setTag(null);
        // Storing this binding under the dataBinding key lets code that holds only rootView get it
        // back with getTag on the same key.
        rootView.setTag(o00oOo00.o0Ooo0O.oOO0oOOo.oO0OOOO0.dataBinding, this);
        o0OOO0oo();
    }

    @Override
    public boolean o00oOooO() {
        synchronized (this) {
            if (this.dirtyFlags != 0)
                return true;
        }
        // Own flags are checked first; only when they are clear are the includes asked, toolbar
        // before app bar, and the first true answer ends the check.
        return (super.mToolbar.o00oOooO())
                || (super.mAppBar.o00oOooO());
    }

    @Override
    public void o0OOO0oO() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        super.mToolbar.o0O0oOoO();
        super.mAppBar.o0O0oOoO();
    }

    @Override
    public void o0OOO0oo() {
        synchronized (this) {
            // Bit 2 alone is set, replacing any earlier bits; both includes are marked through
            // their own o0OOO0oo before ooOoo00 runs for this binding.
            this.dirtyFlags = 0x4L;
        }
        super.mToolbar.o0OOO0oo();
        super.mAppBar.o0OOO0oo();
        ooOoo00();
    }

    @Override
    public boolean oOo00OO(int localFieldId, Object object, int fieldId) {

        // Local id 1 is the header include and 0 the toolbar include; any other id returns false
        // and leaves the flags unchanged.
        switch (localFieldId) {
            case 1:
                return onChangeRootHeaderBinding((TextBindingBase) object, fieldId);
            case 0:
                return onChangeToolbarContentBinding((ToolbarContentBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeRootHeaderBinding(TextBindingBase rootHeaderBinding,
                                              int fieldId) {
        // Only field id 0 counts: it ORs in bit 1, so right after construction 0x4 becomes 0x6,
        // and true is returned.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeToolbarContentBinding(ToolbarContentBinding toolbarContentBinding,
                                                  int fieldId) {
        // Field id 0 ORs in bit 0, so 0x4 becomes 0x5, or 0x7 if the header bit was already set;
        // other field ids return false.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void oooo0oO(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.oooo0oO(lifecycleOwner);
        this.mToolbar.oooo0oO(lifecycleOwner);
        this.mAppBar.oooo0oO(lifecycleOwner);
    }
}
