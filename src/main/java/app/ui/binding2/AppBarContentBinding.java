/*
 * Binds a ConstraintLayout screen made of an AppBarLayout, header and content FrameLayouts and one
 * included layout, and keeps the included binding in step with its own. The included layout is
 * observed as local field 0: a change to its field 0 sets dirty bit 0x1, while bit 0x2 marks the
 * initial pass. o00oOooO, o0OOO0oO, o0OOO0oo and oooo0oO all also act on contentBinding, so
 * pending work, update passes, resets and the lifecycle owner reach the child as well.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;

import app.lifecycle2.IncludeIds;
import app.ui.binding.ToolbarContentBinding;
import app.binding.generated.IdRes;

public class AppBarContentBinding extends MainContentBinding
{

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes_1;
    public static final SparseIntArray sViewsWithIds_2;
    public long mDirtyFlags = -1L;
    // views
    public final ConstraintLayout mRootView;

    static
    {
        // Five slots in total. At root index 0, the included layout with id
        // IncludeIds.open_include_header goes into slot 1, which leaves slots 2 to 4 for the
        // id-mapped views below.
        sIncludes_1 = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes_1.setIncludes(0,
                new String[]{o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{54, 70, 35, 77, 18, 123, 21, 118, 26, 111, 11, 110, 49, 89, 60, 93, 57, 92, 46}, 89)},
                new int[]{1},
                new int[]{IncludeIds.open_include_header});
        sViewsWithIds_2 = new SparseIntArray();
        sViewsWithIds_2.put(IdRes.appbar, 2);
        sViewsWithIds_2.put(IdRes.header_layout, 3);
        sViewsWithIds_2.put(IdRes.content_layout, 4);
    }


    public AppBarContentBinding(o00oOo00.o0Ooo0O.ooOO0 dataBindingComponent_0, View view_0)
    {
        this(dataBindingComponent_0, view_0, (Object[]) oooo0o0o(dataBindingComponent_0, view_0, 5, sIncludes_1, sViewsWithIds_2));
    }

    private AppBarContentBinding(o00oOo00.o0Ooo0O.ooOO0 dataBindingComponent_0, View view_0, Object... oObjectRecycle_0)
    {
        // A field count of 1 matches the single observed local field, id 0, that oOo00OO handles.
        // Slots reach super as appbar, content_layout, header_layout, then the included binding.
        super(dataBindingComponent_0, view_0, 1, (AppBarLayout) oObjectRecycle_0[2], (FrameLayout) oObjectRecycle_0[4], (FrameLayout) oObjectRecycle_0[3], (ToolbarContentBinding) oObjectRecycle_0[1]);
        mRootView = (ConstraintLayout) oObjectRecycle_0[0];
        mRootView.setTag(null);
        // the included header binding reports to this one
        o00oOo00.o0Ooo0O.o0Ooo0O_2 includedBinding = this.contentBinding;
        // The null guard exists only here. o00oOooO, o0OOO0oO, o0OOO0oo and oooo0oO call
        // contentBinding directly and need it to be non-null.
        if (includedBinding != null) {
            includedBinding.oo00OOO_3 = this;
        }

        view_0.setTag(o00oOo00.o0Ooo0O.oOO0oOOo.oO0OOOO0.dataBinding, this);
        o0OOO0oo();
    }

    @Override
    public boolean oOo00OO(int localFieldId, Object object, int fieldId)
    {
        // Only local field 0 is handled. Its object must be a ToolbarContentBinding, or the cast
        // throws ClassCastException.
        switch (localFieldId) {

            default:
                return false;
            case 0:
                return toolbarBinding((ToolbarContentBinding) object, fieldId);
        }
    }

    private boolean toolbarBinding(ToolbarContentBinding toolbarBinding, int fieldId)
    {
        switch (fieldId) {
            default:
                return false;

            // Field 0 of the toolbar sets bit 0x1 and returns true. For example, flags of 0x0
            // become 0x1, so o00oOooO then reports pending work. Any other field id is ignored.
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;

        }
    }

    @Override
    public boolean o00oOooO()
    {
        synchronized (this) {

            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding's own flags are checked first; if they are clear, pending work in the
        // included binding still counts.
        if (contentBinding.o00oOooO()) {
            return true;
        }
        return false;
    }

    @Override
    public void o0OOO0oO()
    {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Flags are cleared under the lock before the call is passed on to contentBinding's
        // o0O0oOoO.
        contentBinding.o0O0oOoO();

    }

    @Override
    public void o0OOO0oo()
    {
        synchronized (this) {
            // The value is 0x2 rather than 0x1 because bit 0x1 is the one toolbarBinding sets. The
            // child is reset before this binding calls ooOoo00.
            mDirtyFlags = 0x2L;
        }
        contentBinding.o0OOO0oo();
        ooOoo00();
    }

    @Override
    public void oooo0oO(androidx.lifecycle.LifecycleOwner owner)
    {
        // The owner goes to this binding first and then to the included one, so both use the same
        // owner.
        super.oooo0oO(owner);
        contentBinding.oooo0oO(owner);
    }

}
