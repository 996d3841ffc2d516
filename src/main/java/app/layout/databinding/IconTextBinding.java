/*
 * Abstract binding for an icon-and-text row: the constructor passes both views to IconLabelBinding
 * and also keeps them here as iconView and textView, fixed after construction.
 */
package app.layout.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.binding3.IconLabelBinding;

public abstract class IconTextBinding extends IconLabelBinding {



    public final ImageView iconView;

    public final TextView textView;



    public IconTextBinding(Object bindingComponent, View root, int variableCount, ImageView icon, TextView text) {
        super(bindingComponent, root, variableCount, icon, text);
        this.iconView = icon;

        this.textView = text;

    }
}
