/*
 * Abstract data-binding base for an ad layout, holding its image, two text views, root
 * ConstraintLayout and a TypedEntry model for subclasses to bind.
 */
package ad.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.core.data.local.model.TypedEntry;

public abstract class AdLayoutBinding extends ViewDataBinding {
    public final ImageView adImage;
    public final TextView titleView;
    public final ConstraintLayout rootLayout;
    public final TextView subtitleView;
    /**
     * Not set by the constructor, so it stays null until it is assigned.
     */
    public TypedEntry viewModel;

    public AdLayoutBinding(Object obj, View view, int i, ImageView imageView, FrameLayout frameLayout, TextView textView, ConstraintLayout constraintLayout, TextView textView2) {
        super(obj, view, i);
        this.adImage = imageView;
        this.titleView = textView;
        this.rootLayout = constraintLayout;
        this.subtitleView = textView2;
    }

    /**
     * Each concrete binding supplies how a TypedEntry is applied to these views.
     */
    public abstract void bindViewModel(TypedEntry typedEntry);
}
