/*
 * Abstract binding for a two-button message layout, keeping the confirm and cancel buttons and the
 * message text passed in by a subclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

public abstract class AdLogUtil extends ViewDataBinding {
    public AdLogUtil(Object bindingComponent, View root, int localFieldCount
        , Button confirm, Barrier contentBottom, Button cancel, TextView messageText
        , TextView text2) {
        super(bindingComponent, root, localFieldCount);
        // contentBottom and text2 are accepted but not stored, so a subclass that needs them must
        // keep its own references.
        this.confirmButton = confirm;
        this.cancelButton = cancel;
        this.messageText = messageText;
    }
    public final Button confirmButton;
    public final Button cancelButton;
    public final TextView messageText;

    public static final int DIRTY_FLAG_DEFAULT = 0;
}
