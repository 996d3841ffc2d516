/*
 * Abstract binding that keeps an ImageView and a TextView from its subclass. iconIv is stored as
 * iconView and nameTv as labelView.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IconLabelBinding extends ViewDataBinding {

    public final ImageView iconView;

    public final TextView labelView;

    
    public IconLabelBinding(Object bindingComponent, View view, int i, ImageView iconIv, TextView nameTv) {
        super(bindingComponent, view, i);
        this.iconView = iconIv;
        this.labelView = nameTv;
    }
}
