/*
 * Abstract base that forwards the binding component, root and local field count to its superclass
 * and then keeps the primary and secondary text views passed in by a subclass.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import o00oOo00.o0Ooo0O.o0Ooo0O_2;

public abstract class TextBindingBase extends o0Ooo0O_2 {

    // views
    @NonNull
    public final TextView secondaryText;
    @NonNull
    public final TextView primaryText;
    public TextBindingBase(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
            , @NonNull TextView primaryText, @NonNull TextView secondaryText) {
        super(bindingComponent, root, localFieldCount);
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }
}
