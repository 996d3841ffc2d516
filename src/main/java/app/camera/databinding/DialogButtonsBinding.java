/*
 * Declares an abstract data binding type for a dialog layout with two buttons, an image view and
 * two text views; it extends o0Ooo0O_2, forwards the binding component, root view and local field
 * count, and adds no fields.
 */
package app.camera.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import o00oOo00.o0Ooo0O.o0Ooo0O_2;

public abstract class DialogButtonsBinding extends o0Ooo0O_2 {
    public DialogButtonsBinding(Object bindingComponent, View root, int localFieldCount, AppCompatButton firstButton,
                                AppCompatButton secondButton, AppCompatImageView imageView, AppCompatTextView firstTextView,
                                AppCompatTextView secondTextView) {
        super(bindingComponent, root, localFieldCount);
    }
}
