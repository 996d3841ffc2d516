/*
 * Abstract base that forwards the usual three arguments to o0Ooo0O_2 and keeps one TextView as the
 * public final labelView.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

public abstract class LabelBindingBase extends o00oOo00.o0Ooo0O.o0Ooo0O_2 {

    public final TextView labelView;

    public LabelBindingBase(Object bindingComponent,
                            View rootView, int localFieldCount, TextView labelView) {
        super(bindingComponent, rootView, localFieldCount);
        this.labelView = labelView;
    }

}
