/*
 * Binds the fix-it card: a ConstraintLayout root holding an icon, a title, a subtitle and a
 * button. The public constructor passes a count of 5 and the id table to oooo0o0o. The private
 * constructor casts slots 1 to 4 into the ActionCardBaseBinding fields and keeps slot 0 as
 * rootLayout. It then tags the root view and marks the binding dirty.
 */
package app.ui.databinding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.cleanup.holder2.AppManagerIds;
import o00oOo00.o0Ooo0O.ooOO0;
import o00oOo00.o0Ooo0O.oOO0oOOo.oO0OOOO0;

public class FixitCardBinding extends ActionCardBaseBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        // Keys 1 to 4 are the slots cast in the private constructor; the count of 5 covers these
        // four plus slot 0.
        viewIds.put(AppManagerIds.icon_iv, 1);
        viewIds.put(AppManagerIds.title_tv, 2);
        viewIds.put(AppManagerIds.sub_title_tv, 3);
        viewIds.put(AppManagerIds.fixit_btn, 4);
    }
    // views
    public final ConstraintLayout rootLayout;

    public FixitCardBinding(ooOO0 bindingComponent, View root) {
        this(bindingComponent, root, oooo0o0o(bindingComponent, root, 5, null, viewIds));
    }

    private FixitCardBinding(ooOO0 bindingComponent, View root, Object[] bindings) {
        // Slots go in parameter order, not key order: 4 is the button, 1 the icon, 3 the subtitle
        // and 2 the title. As a result fixitBtn holds fixit_btn and titleTv holds title_tv.
        super(bindingComponent, root, 0
                , (Button) bindings[4]
                , (ImageView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(oO0OOOO0.dataBinding, this);
        o0OOO0oo();
    }

    @Override
    public boolean o00oOooO() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void o0OOO0oO() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public void o0OOO0oo() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        ooOoo00();
    }

    @Override
    public boolean oOo00OO(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirtyFlags
    public long dirtyFlags = -1;

}
