/*
 * Binds a dialog layout with eight slots, where slot 0 is the root ConstraintLayout and viewIdMap
 * places seven reissue ids at slots 1 to 7. The constructor casts the slots into
 * BaseAwardBinding's parameter order, clears the root's tag, registers this object on the view
 * under the dataBinding key, then calls o0OOO0oo. All overrides work only on dirtyFlags, always
 * under this object's lock.
 */
package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.core.main.ViewIds;
import o00oOo00.o0Ooo0O.ooOO0;

public class ReissueDialogBinding extends BaseAwardBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1L;

    // view id -> index in the mapped views array
    static {
        viewIdMap.put(ViewIds.reissueMainIv, 1);
        viewIdMap.put(ViewIds.reissueTips, 2);
        viewIdMap.put(ViewIds.reissueTitle, 3);
        viewIdMap.put(ViewIds.reissueAwardTv, 4);
        viewIdMap.put(ViewIds.reissueBtnIv, 5);
        viewIdMap.put(ViewIds.reissueBtnTv, 6);
        viewIdMap.put(ViewIds.reissueCloseIv, 7);
    }

    public ReissueDialogBinding(ooOO0 bindingComponent, View view) {
        // 8 slots: index 0 for the root plus seven ids, up to reissueCloseIv at 7.
        this(bindingComponent, view, oooo0o0o(bindingComponent, view, 8, null, viewIdMap));
    }

    private ReissueDialogBinding(ooOO0 bindingComponent, View view, Object[] views) {
        // Slot 4 (reissueAwardTv) leads, slot 1 (reissueMainIv) is fifth and slot 0 is sixth.
        // BaseAwardBinding keeps only that sixth argument, so rootLayout ends up holding slot 0.
        super(bindingComponent, view, 0, (AppCompatTextView) views[4], (AppCompatImageView) views[5],
                (AppCompatTextView) views[6], (AppCompatImageView) views[7], (AppCompatImageView) views[1],
                (ConstraintLayout) views[0], (AppCompatTextView) views[2], (AppCompatTextView) views[3]);
        // rootLayout is BaseAwardBinding's field holding slot 0, so this clears the root view's
        // tag.
        rootLayout.setTag(null);
        view.setTag(o00oOo00.o0Ooo0O.oOO0oOOo.oO0OOOO0.dataBinding, this);
        this.o0OOO0oo();
    }

    @Override
    public boolean o00oOooO() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void o0OOO0oO() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public void o0OOO0oo() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        ooOoo00();
    }

    @Override
    public boolean oOo00OO(int localFieldId, Object object, int fieldId) {
        // Every change notification reports false; no field is tracked.
        return false;
    }
}
