/*
 * Abstract binding type that forwards the binding component, root view and local field count to
 * o0Ooo0O_2 and keeps two buttons, a divider view and a message text view in public final fields.
 */
package app.changebg.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

public abstract class DialogBindingBase extends o00oOo00.o0Ooo0O.o0Ooo0O_2 {
    /**
     * Assigned in the static block, so it is read at run time rather than inlined into callers.
     */
    public static final int NO_FLAG;
    public final AppCompatButton closeButton;
    public final AppCompatButton confirmButton;
    public final View divider;
    public final TextView messageView;

    static {
        NO_FLAG = 0;
    }

    public DialogBindingBase(Object bindingComponent, View root, int localFieldCount, AppCompatButton closeButton, AppCompatButton confirmButton, View divider,
            TextView messageView, TextView messageView2) {
        super(bindingComponent, root, localFieldCount);
        this.closeButton = closeButton;
        this.confirmButton = confirmButton;
        this.divider = divider;
        this.messageView = messageView;
    }
}
