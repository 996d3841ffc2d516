/*
 * Binds a title bar made of a LinearLayout root holding two ImageViews and a TextView found by id.
 * All four views, root included, go to BaseBinding, which exposes the root as mLayout. The
 * constructor tags the root view with this binding and calls o0OOO0oo. The dirty state is a single
 * flag, because nothing is observed.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.binding.generated.IdRes;

public class TitleBarBinding extends BaseBinding {

    public static final SparseIntArray viewsWithIds;

    public long dirtyFlags = -1L;

    static {
        // Slots 1 to 3; slot 0 is the root LinearLayout.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(IdRes.title_back, 1);
        viewsWithIds.put(IdRes.title_text, 2);
        viewsWithIds.put(IdRes.title_set, 3);
    }

    public TitleBarBinding(o00oOo00.o0Ooo0O.ooOO0 bindingComponent, View root) {
        // The count 4 covers the root at slot 0 plus slots 1 to 3.
        this(bindingComponent, root, o00oOo00.o0Ooo0O.o0Ooo0O_2.oooo0o0o(bindingComponent, root, 4, null, viewsWithIds));
    }

    private TitleBarBinding(o00oOo00.o0Ooo0O.ooOO0 bindingComponent, View root, final Object[] objects) {
        // Slot 0 is passed second, because the order follows BaseBinding's constructor and not the
        // slot numbers.
        super(bindingComponent, root, 0
                , (ImageView) objects[1]
                , (LinearLayout) objects[0]
                , (ImageView) objects[3]
                , (TextView) objects[2]);

        // mLayout comes from the superclass and is read only after super(...) has returned.
        this.mLayout.setTag(null);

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
            // Any nonzero value reads as dirty in o00oOooO; 1L is the only bit this binding uses.
            dirtyFlags = 1L;
        }
        ooOoo00();
    }

    @Override
    public boolean oOo00OO(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
