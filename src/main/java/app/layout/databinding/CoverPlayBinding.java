/*
 * Abstract binding for a media cover tile that keeps the cover image, a checkbox container with
 * its check icon, a length text and a play icon as final fields. Each is assigned once in the
 * constructor, after the ViewDataBinding constructor has run with the component, root and variable
 * count.
 */
package app.layout.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CoverPlayBinding extends ViewDataBinding {



    public final ImageView coverView;

    public final RelativeLayout checkboxLayout;

    public final ImageView checkIcon;

    public final TextView lengthView;

    public final TextView playIcon;

    public CoverPlayBinding(Object bindingComponent, View root, int variableCount, ImageView cover, RelativeLayout checkbox_ll, ImageView check_icon, TextView length_tv, TextView play_icon) {
        super(bindingComponent, root, variableCount);
        this.coverView = cover;

        this.checkboxLayout = checkbox_ll;

        this.checkIcon = check_icon;

        this.lengthView = length_tv;

        this.playIcon = play_icon;

    }
}
