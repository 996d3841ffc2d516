/*
 * Abstract view holder that keeps a ConstraintLayout reference for subclasses after handing the
 * component, root view and local field count straight to the o0Ooo0O_2 base constructor.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class CardContainerBinding extends o00oOo00.o0Ooo0O.o0Ooo0O_2 {

    public final ConstraintLayout container;

    public CardContainerBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout container, TextView titleText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }

}
