/*
 * Abstract base that forwards the binding component, root view and local field count to o0Ooo0O_2
 * and keeps the given TextView as its public final textView field.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class IconTextBindingBase extends o00oOo00.o0Ooo0O.o0Ooo0O_2 {

    public final TextView textView;

    public IconTextBindingBase(Object bindingComponent,
                               View rootView, int localFieldCount,
                               ImageView iconView,
                               TextView textView) {
        super(bindingComponent, rootView, localFieldCount);
        this.textView = textView;
    }
}
