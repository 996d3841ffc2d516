/*
 * Abstract base binding that passes its first three constructor arguments to o0Ooo0O_2 and exposes
 * the layout's AppCompatButton as the final field button.
 */
package app.ui.databinding5;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

public abstract class ButtonBaseBinding extends o00oOo00.o0Ooo0O.o0Ooo0O_2 {
    public final AppCompatButton button;

    public ButtonBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                             AppCompatButton button) {
        super(_bindingComponent, _root, _localFieldCount);

        this.button = button;
    }

}
