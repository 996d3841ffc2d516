/*
 * Abstract data-binding holder for a card layout with two buttons, two images and two texts. It
 * keeps the two buttons as public fields, set once in the constructor after ViewDataBinding takes
 * the component, root and field count.
 */
package app.wallpaper.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class AdCardBaseBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    public final AppCompatButton firstButton;
    public final AppCompatButton secondButton;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Buttons are the first two view arguments, in first-then-second order; subclasses must pass
     * them in that order.
     */
    public AdCardBaseBinding(Object bindingComponent, View root, int localFieldCount, AppCompatButton firstButton, AppCompatButton secondButton, AppCompatImageView firstImage, AppCompatImageView secondImage, AppCompatTextView firstText, AppCompatTextView secondText) {
        super(bindingComponent, root, localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
    }

}
