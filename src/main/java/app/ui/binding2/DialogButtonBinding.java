/*
 * Abstract holder exposing a button, an image view and two text views as final fields, so
 * subclasses and callers reach them without lookups; the base constructor receives the component,
 * root view and local field count before any field is assigned.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class DialogButtonBinding extends o00oOo00.o0Ooo0O.o0Ooo0O_2 {

    public final Button actionButton;

    public final TextView titleText;

    public final ImageView iconImage;

    public final TextView subtitleText;

    public DialogButtonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button actionButton
        , TextView titleText
        , ImageView iconImage
        , TextView subtitleText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.subtitleText = subtitleText;
    }

}
