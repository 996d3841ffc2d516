/*
 * Abstract binding holding an icon, a label and their RelativeLayout container, each assigned once
 * after ViewDataBinding is set up.
 */
package app.layout.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding2 extends ViewDataBinding {



    public final ImageView iconView;

    public final TextView labelView;

    public final RelativeLayout containerLayout;

    /**
     * TimeLimitItemBinding calls this with mapped slots 3, 2 and 1, so icon is its expand-status
     * view.
     */
    public ImageTextBinding2(Object bindingComponent, View root, int variableCount, ImageView icon, TextView label, RelativeLayout container) {
        super(bindingComponent, root, variableCount);
        this.iconView = icon;

        this.labelView = label;

        this.containerLayout = container;

    }
}
