/*
 * Concrete binding for a ConstraintLayout root holding an ImageView and three TextViews, each
 * located through sViewIds and handed to TextBaseBinding in a fixed order. It observes no fields,
 * so its dirty state is only the dirtyFlags value: 1 after construction via o0OOO0oo and 0 after
 * o0OOO0oO.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import app.ui.R;

public class NotifyPermissionBinding extends TextBaseBinding {

    public static final android.util.SparseIntArray sViewIds;

    static {
        // Slot numbers 1 to 4 must match the casts in the private constructor: slots 3, 2 and 4
        // are passed as the first, second and third TextView, and slot 1 as the ImageView.
        sViewIds = new android.util.SparseIntArray();
        sViewIds.put(R.id.scenes_imageview9, 1);
        sViewIds.put(R.id.notify_permission_hint, 2);
        sViewIds.put(R.id.notify_permission_cancel, 3);
        sViewIds.put(R.id.notify_permission_sure, 4);
    }

    public final ConstraintLayout rootLayout;

    public long dirtyFlags = -1;

    public NotifyPermissionBinding(o00oOo00.o0Ooo0O.ooOO0 bindingComponent, View root) {
        // Five slots are requested, the root at index 0 plus the four ids from sViewIds.
        this(bindingComponent, root, o00oOo00.o0Ooo0O.o0Ooo0O_2.oooo0o0o(bindingComponent, root, 5, null, sViewIds));
    }
    private NotifyPermissionBinding(o00oOo00.o0Ooo0O.ooOO0 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (ImageView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(o00oOo00.o0Ooo0O.oOO0oOOo.oO0OOOO0.dataBinding, this);
        o0OOO0oo();
    }

    @Override
    public boolean o00oOooO() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void o0OOO0oO() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean oOo00OO(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void o0OOO0oo() {
        synchronized (this) {
            dirtyFlags = 1;

        }
        ooOoo00();
    }
    
}
