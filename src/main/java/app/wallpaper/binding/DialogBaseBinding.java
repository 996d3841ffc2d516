/*
 * Abstract data-binding holder exposing a dialog's title, subtitle and confirm texts, close
 * button, icon and content FrameLayout as public fields, each set once from constructor arguments
 * after ViewDataBinding takes the component, root and field count.
 */
package app.wallpaper.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DialogBaseBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    public final ImageButton closeButton;
    public final FrameLayout contentFrame;
    public final TextView confirmText;
    public final ImageView iconImage;
    public final TextView subtitleText;
    public final TextView titleText;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Parameters run title, close, subtitle, icon, confirm, content, which differs from the field
     * order, so subclasses must pass views in this order.
     */
    public DialogBaseBinding(Object bindingComponent, View root, int localFieldCount, TextView titleText, ImageButton closeButton, TextView subtitleText, ImageView iconImage, TextView confirmText, FrameLayout contentFrame) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.closeButton = closeButton;
        this.subtitleText = subtitleText;
        this.iconImage = iconImage;
        this.confirmText = confirmText;
        this.contentFrame = contentFrame;
    }

}
