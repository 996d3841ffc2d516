/*
 * Binds a guide dialog layout with a LinearLayout root and six id-mapped children: an image, two
 * tip texts, a button, a percent text and a close control. sViewsWithIds assigns them slots 1 to
 * 6, and the public constructor requests a seven-slot array. The private constructor passes the
 * slots to the superclass in that constructor's parameter order, not in slot order. It then stores
 * this binding on the root and marks the binding dirty.
 */
package app.camera.databinding;

import android.view.View;

import app.magic.component.ViewIds;

public class GuildDialogBinding extends CameraSettingBaseBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These slot numbers must agree with the bindings[] indexes cast below. For example,
        // guildBtn is slot 4 and goes first to the superclass as an AppCompatButton.
        sViewsWithIds.put(ViewIds.guildImg, 1);
        sViewsWithIds.put(ViewIds.guildTips, 2);
        sViewsWithIds.put(ViewIds.guildTips2, 3);
        sViewsWithIds.put(ViewIds.guildBtn, 4);
        sViewsWithIds.put(ViewIds.guildPercentText, 5);
        sViewsWithIds.put(ViewIds.guildCloseBtn, 6);
    }
    // views
    public final android.widget.LinearLayout mboundView0;

    public GuildDialogBinding(o00oOo00.o0Ooo0O.ooOO0 bindingComponent, View root) {
        // 7 is the root at slot 0 plus six mapped children; with a smaller size, reading
        // bindings[6] would throw.
        this(bindingComponent, root, o00oOo00.o0Ooo0O.o0Ooo0O_2.oooo0o0o(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private GuildDialogBinding(o00oOo00.o0Ooo0O.ooOO0 bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order: button, close image, guide image,
        // percent text, then the two tips, which reads slots 4, 6, 1, 5, 2 and 3.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatButton) bindings[4]
                , (android.widget.ImageView) bindings[6]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (android.widget.TextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(o00oOo00.o0Ooo0O.oOO0oOOo.oO0OOOO0.dataBinding, this);
        // Replaces the all-ones initial flags with 0x1 and requests the first rebind.
        o0OOO0oo();
    }

    // Marks every binding dirty and requests a rebind.
    @Override
    public void o0OOO0oo() {
        synchronized(this) {
                // This write happens under the lock that o00oOooO and o0OOO0oO also take.
                mDirtyFlags = 0x1L;
        }
        ooOoo00();
    }

    // Whether any bindings are still pending.
    @Override
    public boolean o00oOooO() {
        synchronized(this) {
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
