/*
 * Holds final references to a list item's root layout, icon, name and description views, set once
 * from views that a subclass such as ItemCardBinding has already found.
 */
package app.binding.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import o00oOo00.o0Ooo0O.o0Ooo0O_2;

public abstract class BaseItemBinding extends o0Ooo0O_2 {

    public final ConstraintLayout rootLayout;

    public final TextView descriptionText;

    public final ImageView iconImage;

    public final TextView nameText;

    /**
     * Argument order is root, description, icon, name. The two TextViews share a type, so swapping
     * them still compiles and silently exchanges name and description.
     */
    public BaseItemBinding(Object object, View view, int i, ConstraintLayout constraintLayout, TextView textView, ImageView imageView, TextView textView2) {
        super(object, view, i);
        this.rootLayout = constraintLayout;
        this.descriptionText = textView;
        this.iconImage = imageView;
        this.nameText = textView2;
    }
}
