/*
 * Keeps a root layout, a description and a name, but no icon. The ImageView argument is accepted
 * in the same slot and then dropped, so callers can pass the same argument list they use for the
 * other item bindings.
 */
package app.binding.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import o00oOo00.o0Ooo0O.o0Ooo0O_2;

public abstract class BaseItemSimpleBinding extends o0Ooo0O_2 {

    public final ConstraintLayout rootLayout;

    public final TextView descriptionText;

    public final TextView nameText;

    public BaseItemSimpleBinding(Object object, View view, int i, ConstraintLayout constraintLayout, TextView textView, ImageView imageView, TextView textView2) {
        super(object, view, i);
        this.rootLayout = constraintLayout;
        this.descriptionText = textView;
        this.nameText = textView2;
    }
}
