/*
 * Binds a guide panel layout with a LinearLayout root and five id-mapped children: two tip texts,
 * a button, a percent text and a close control. Unlike the dialog variant, it has no guide image.
 * sViewsWithIds assigns these children slots 1 to 5, and the public constructor requests six
 * slots. The private constructor hands them to the superclass in its parameter order, stores this
 * binding on the root and marks the binding dirty.
 */
package app.camera.databinding;

import android.view.View;

import app.magic.component.ViewIds;

public class GuildPanelBinding extends AdLogUtil {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers must match the bindings[] indexes cast in the private constructor; slot 0
        // stays reserved for the root.
        sViewsWithIds.put(ViewIds.guildTips, 1);
        sViewsWithIds.put(ViewIds.guildTips2, 2);
        sViewsWithIds.put(ViewIds.guildBtn, 3);
        sViewsWithIds.put(ViewIds.guildPercentText, 4);
        sViewsWithIds.put(ViewIds.guildCloseBtn, 5);
    }
    // views
    public final android.widget.LinearLayout mboundView0;

    public GuildPanelBinding(o00oOo00.o0Ooo0O.ooOO0 bindingComponent, View root) {
        // 6 is the root plus five children; bindings[5], the close control, is the highest index
        // read.
        this(bindingComponent, root, o00oOo00.o0Ooo0O.o0Ooo0O_2.oooo0o0o(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private GuildPanelBinding(o00oOo00.o0Ooo0O.ooOO0 bindingComponent, View root, Object[] bindings) {
        // The superclass order is button, close image, percent text, then the tips, which reads
        // slots 3, 5, 4, 1 and 2.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatButton) bindings[3]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(o00oOo00.o0Ooo0O.oOO0oOOo.oO0OOOO0.dataBinding, this);
        o0OOO0oo();
    }

    // Marks every binding dirty and requests a rebind.
    @Override
    public void o0OOO0oo() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The rebind is requested outside the lock.
        ooOoo00();
    }

    // Whether any bindings are still pending.
    @Override
    public boolean o00oOooO() {
        synchronized(this) {
            // The flags are nonzero from construction until o0OOO0oO clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // This layout observes no fields.
    @Override
    public boolean oOo00OO(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Clears the dirty flags; this layout has no expressions to evaluate.
    @Override
    public void o0OOO0oO() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
