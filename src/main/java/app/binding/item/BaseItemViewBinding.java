/*
 * Holds the root layout, description, icon and name views of an item layout. ItemCardSecondBinding
 * fills it with the views it found at indexes 0, 3, 1 and 2.
 */
package app.binding.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import o00oOo00.o0Ooo0O.o0Ooo0O_2;

public abstract class BaseItemViewBinding extends o0Ooo0O_2 {

    public final ConstraintLayout rootLayout;

    public final TextView descriptionText;

    public final ImageView iconImage;

    public final TextView nameText;

    public BaseItemViewBinding(Object object, View view, int i, ConstraintLayout constraintLayout, TextView textView, ImageView imageView, TextView textView2) {
        super(object, view, i);
        this.rootLayout = constraintLayout;
        this.descriptionText = textView;
        this.iconImage = imageView;
        this.nameText = textView2;
    }
}
