/*
 * Base binding for an image-and-text row that takes five views but only forwards the component,
 * root view and field count to ViewDataBinding.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBaseBinding extends ViewDataBinding {
    public ImageTextBaseBinding(Object component, View view, int localFieldCount, ImageView myGoldImg, TextView valueText, ImageView unitImg, TextView unitText, ImageView moreImg) {
        super(component, view, localFieldCount);
    }
}
