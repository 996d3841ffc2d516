package app.news.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.fontscale.FontScaleTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import o00oOo00.o0Ooo0O.o0Ooo0O_2;

/**
 * Keeps an image item's views as final public fields: a title, three image views, the layout
 * holding them, an author line and the root layout. A subclass finds these views and passes them
 * by position. The binding component, root and local field count are forwarded to o0Ooo0O_2 before
 * the fields are set.
 */
public abstract class ImageItemBaseBinding extends o0Ooo0O_2 {

    @NonNull
    public final FontScaleTextView titleText;
    @NonNull
    public final ImageView image1;
    @NonNull
    public final ImageView image2;
    @NonNull
    public final ImageView image3;
    @NonNull
    public final LinearLayout imageLayout;
    @NonNull
    public final FontScaleTextView authorText;
    @NonNull
    public final ConstraintLayout rootLayout;

    public ImageItemBaseBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull FontScaleTextView title, @NonNull ImageView image1, @NonNull ImageView image2
        , @NonNull ImageView image3, @NonNull LinearLayout imageLayout, @NonNull FontScaleTextView desc
        , @NonNull ConstraintLayout root) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = title;
        this.image1 = image1;
        this.image2 = image2;
        this.image3 = image3;
        this.imageLayout = imageLayout;
        // The parameter desc fills authorText. titleText and authorText share a type, so swapping
        // the first and sixth arguments would still compile but bind the wrong text views.
        this.authorText = desc;
        this.rootLayout = root;
    }
}
