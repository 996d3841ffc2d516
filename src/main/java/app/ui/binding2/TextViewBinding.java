/*
 * Abstract base that passes the binding component, root view and field count up and keeps one text
 * view as titleView.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import o00oOo00.o0Ooo0O.o0Ooo0O_2;

public abstract class TextViewBinding extends o0Ooo0O_2 {

    public final TextView titleView;

    public TextViewBinding(Object bindingComponent, View view, int localFieldCount, TextView progress) {
        super(bindingComponent, view, localFieldCount);
        this.titleView = progress;
    }

}
