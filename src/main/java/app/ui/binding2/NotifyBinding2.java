/*
 * Binds a layout of ten id-mapped views under a ConstraintLayout root, including a TitleBar, a
 * RecyclerView, a LottieAnimationView and several containers. The constructor casts each slot of
 * the array to its view type and passes all ten to BaseToolsBinding in that class's parameter
 * order. It keeps the root as rootLayout2, tags the root view and calls o0OOO0oo. With a local
 * field count of 0 nothing is observed, so the dirty state is one flag that o0OOO0oo sets and
 * o0OOO0oO clears.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import app.binding.generated.IdRes;
import app.view2.TitleBar;

public class NotifyBinding2 extends BaseToolsBinding {

    public static final SparseIntArray viewsWithIds;

    public final ConstraintLayout rootLayout2;

    public long dirtyFlags = -1L;

    static {
        viewsWithIds = new SparseIntArray();
        // Slots run from 1 to 10 with no gaps; slot 0 is reserved for the root.
        viewsWithIds.put(IdRes.notify_new_titleBar, 1);
        viewsWithIds.put(IdRes.notify_yse_Container, 2);
        viewsWithIds.put(IdRes.notifyContent, 3);
        viewsWithIds.put(IdRes.notify_select_container, 4);
        viewsWithIds.put(IdRes.notifyClickContainer, 5);
        viewsWithIds.put(IdRes.notify_select_icon, 6);
        viewsWithIds.put(IdRes.notifyCleanBt, 7);
        viewsWithIds.put(IdRes.notify_no_Container, 8);
        viewsWithIds.put(IdRes.notify_clean_Container, 9);
        viewsWithIds.put(IdRes.notify_clean_lottie, 10);
    }

    public NotifyBinding2(o00oOo00.o0Ooo0O.ooOO0 bindingComponent, View root) {
        // The count is 11, one more than the highest slot, as in every binding here; keep it in
        // step if viewsWithIds grows.
        this(bindingComponent, root, o00oOo00.o0Ooo0O.o0Ooo0O_2.oooo0o0o(bindingComponent, root, 11, null, viewsWithIds));
    }

    private NotifyBinding2(o00oOo00.o0Ooo0O.ooOO0 bindingComponent, View root, Object[] objects) {
        // The arguments are in the superclass's parameter order, not slot order: for example, the
        // notifyCleanBt view in slot 7 is first and slot 2 is last.
        super(bindingComponent, root, 0
                , (TextView) objects[7]
                , (androidx.appcompat.widget.LinearLayoutCompat) objects[9]
                , (LottieAnimationView) objects[10]
                , (LinearLayout) objects[5]
                , (RecyclerView) objects[3]
                , (TitleBar) objects[1]
                , (androidx.appcompat.widget.LinearLayoutCompat) objects[8]
                , (ConstraintLayout) objects[4]
                , (ImageView) objects[6]
                , (ConstraintLayout) objects[2]
        );
        // rootLayout2 is this class's own field for slot 0; the superclass receives no root view.
        this.rootLayout2 = (ConstraintLayout) objects[0];
        this.rootLayout2.setTag(null);

        root.setTag(o00oOo00.o0Ooo0O.oOO0oOOo.oO0OOOO0.dataBinding, this);

        o0OOO0oo();
    }

    // True while there are unapplied changes.
    @Override
    public boolean o00oOooO() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    // Clears the dirty flags.
    @Override
    public void o0OOO0oO() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    // Marks everything dirty and schedules a rebind.
    @Override
    public void o0OOO0oo() {
        synchronized (this) {
            // o00oOooO only tests for nonzero, so 1L is enough to mark the binding dirty.
            dirtyFlags = 1L;
        }
        ooOoo00();
    }

    @Override
    public boolean oOo00OO(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so every change notification is ignored.
        return false;
    }

}
