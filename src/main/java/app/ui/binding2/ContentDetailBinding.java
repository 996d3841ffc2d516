/*
 * Binds a content detail layout: a ConstraintLayout root with an ImageView, a LinearLayout and two
 * TextViews located by id. The constructor gets the views as an array and passes four of them to
 * AbstractLinearImageBinding. It keeps the root as rootLayout, tags the root view with this
 * binding and marks the binding dirty. Dirty tracking is a single flag, because no fields are
 * observed.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.generated.IdRes;

public class ContentDetailBinding extends AbstractLinearImageBinding {

    /**
     * Slots 1 to 4 for the four mapped ids; slot 0 is the root.
     */
    public static final SparseIntArray viewsWithIds;

    public final ConstraintLayout rootLayout;

    public long dirtyFlags = -1L;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(IdRes.content_iv, 1);
        viewsWithIds.put(IdRes.content_detail_layout, 2);
        viewsWithIds.put(IdRes.content_detail_name_tv, 3);
        viewsWithIds.put(IdRes.content_detail_desc_tv, 4);
    }

    public ContentDetailBinding(o00oOo00.o0Ooo0O.ooOO0 bindingComponent, View root) {
        // The count 5 gives slots 0 to 4, one more than the highest slot in viewsWithIds.
        this(bindingComponent, root, o00oOo00.o0Ooo0O.o0Ooo0O_2.oooo0o0o(bindingComponent, root, 5, null, viewsWithIds));
    }

    private ContentDetailBinding(o00oOo00.o0Ooo0O.ooOO0 bindingComponent, View root, final Object[] objects) {
        // The argument order follows the superclass constructor's parameter list, not the slot
        // numbers: slot 4 comes first and slot 1 comes last.
        super(bindingComponent, root, 0
                , (TextView) objects[4]
                , (LinearLayout) objects[2]
                , (TextView) objects[3]
                , (ImageView) objects[1]
        );
        this.rootLayout = (ConstraintLayout) objects[0];
        // Clears only the plain tag; the binding itself goes into the keyed dataBinding tag on the
        // next step.
        this.rootLayout.setTag(null);

        root.setTag(o00oOo00.o0Ooo0O.oOO0oOOo.oO0OOOO0.dataBinding, this);

        // Runs last, once every view reference and tag is in place.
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
            // o00oOooO only tests for nonzero, so 1L marks this binding dirty.
            dirtyFlags = 1L;
        }
        ooOoo00();
    }

    @Override
    public boolean oOo00OO(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
