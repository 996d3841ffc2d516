/*
 * Binds a layout built from the security_check ids, with two included layouts, a
 * ToolbarContentBinding header and a TextBindingBase watch tip. It also binds a Lottie view, three
 * text views and a task FrameLayout under a ConstraintLayout. Both includes are treated as child
 * bindings: dirty checks, full refreshes, flag clears and lifecycle owners are passed to each of
 * them. mDirtyFlags keeps one bit per source, 0x1 for a header change, 0x2 for a watch tip change
 * and 0x4 for a full refresh, and it is guarded by the instance lock.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.lifecycle2.IncludeIds;
import app.ui.binding.ToolbarContentBinding;
import app.binding.generated.AppResIds;
import app.binding.generated.IdRes;

public class SecurityCheckBinding2 extends BaseSignalBoostBinding {
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
    public static final SparseIntArray sViewIndexMap;
    static {
        // Both includes are registered against slot 0; the constructor reads the header from slot
        // 1 and the watch tip from slot 2.
        sIncludes.setIncludes(0
                , new String[] {}, new int[] {}, new int[] {IncludeIds.open_include_header,
                        AppResIds.scenes_common_include_watch_tip});
        sViewIndexMap = new SparseIntArray();
        sViewIndexMap.put(IdRes.security_check_lottie, 3);
        sViewIndexMap.put(IdRes.security_check_percent_tv, 4);
        sViewIndexMap.put(IdRes.security_check_count_tv, 5);
        sViewIndexMap.put(IdRes.security_check_tip_tv, 6);
        sViewIndexMap.put(IdRes.task_layout, 7);
    }

    public final ConstraintLayout mRootLayout;

    public long mDirtyFlags = -1;

    public SecurityCheckBinding2(o00oOo00.o0Ooo0O.ooOO0 bindingComponent, View root) {
        // Eight slots: slot 0, the two includes, and the five mapped views in slots 3 to 7.
        this(bindingComponent, root, o00oOo00.o0Ooo0O.o0Ooo0O_2.oooo0o0o(bindingComponent, root, 8, sIncludes, sViewIndexMap));
    }

    // The layout's views are looked up once and handed to the base binding.
    private SecurityCheckBinding2(o00oOo00.o0Ooo0O.ooOO0 bindingComponent, View root, Object[] bindings) {
        // Local field count 2 covers ids 0 and 1 in oOo00OO; the watch tip in slot 2 is passed
        // before the header in slot 1.
        super(bindingComponent, root,
                2,
                (TextBindingBase)bindings[2],
                (ToolbarContentBinding)bindings[1],
                (TextView)bindings[5],
                (com.airbnb.lottie.LottieAnimationView)bindings[3],
                (TextView)bindings[4],
                (TextView)bindings[6],
                (FrameLayout)bindings[7]
        );
        // Each include is pointed back at this binding only if it is present, while the later
        // methods call both without a check.
        if(this.headerBinding != null) {
            this.headerBinding.oo00OOO_3 = this;
        }
        if(this.includeWatchTip != null) {
            this.includeWatchTip.oo00OOO_3 = this;
        }
        this.mRootLayout = (ConstraintLayout)bindings[0];
        this.mRootLayout.setTag(null);
        root.setTag(o00oOo00.o0Ooo0O.oOO0oOOo.oO0OOOO0.dataBinding, this);
        o0OOO0oo();
    }

    @Override
    public boolean o00oOooO() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks stop at the first dirty source: own flags, then the watch tip, then the header.
        if (includeWatchTip.o00oOooO()) {
            return true;
        }
        if (headerBinding.o00oOooO()) {
            return true;
        }
        return false;
    }

    @Override
    public void o0OOO0oo() {
        synchronized(this) {
            // Sets only the full-refresh bit 0x4, then marks both includes before ooOoo00 runs.
            mDirtyFlags = 0x4L;
        }
        includeWatchTip.o0OOO0oo();
        headerBinding.o0OOO0oo();
        ooOoo00();
    }

    @Override
    public boolean oOo00OO(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderBinding((ToolbarContentBinding) object, fieldId);
            case 1 :
                return onChangeWatchTipBinding((TextBindingBase) object, fieldId);
        }
        return false;
    }

    @Override
    public void o0OOO0oO() {
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
        includeWatchTip.o0O0oOoO();
        headerBinding.o0O0oOoO();
    }

    private boolean onChangeHeaderBinding(ToolbarContentBinding HeaderBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * A watch tip change with field id 0 sets bit 0x2, so if a header change has also come in, the
     * flags read 0x3.
     */
    private boolean onChangeWatchTipBinding(TextBindingBase WatchTipBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void oooo0oO(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.oooo0oO(lifecycleOwner);
        includeWatchTip.oooo0oO(lifecycleOwner);
        headerBinding.oooo0oO(lifecycleOwner);
    }
}
