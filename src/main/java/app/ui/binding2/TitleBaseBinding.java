/*
 * Forwards its first three arguments to the superclass. The title text view is accepted but never
 * stored.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import o00oOo00.o0Ooo0O.o0Ooo0O_2;

public abstract class TitleBaseBinding extends o0Ooo0O_2 {

    public TitleBaseBinding(Object bindingComponent, View view, int localFieldCount, TextView title) {
        super(bindingComponent, view, localFieldCount);
    }

}
