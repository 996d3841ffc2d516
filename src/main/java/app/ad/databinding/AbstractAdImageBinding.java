/*
 * Abstract data-binding base that keeps none of its three image views or its text view, forwarding
 * only component, root and field count to ViewDataBinding.
 */
package app.ad.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class AbstractAdImageBinding extends androidx.databinding.ViewDataBinding {

    public AbstractAdImageBinding(Object bindingComponent, View root, int localFieldCount, ImageView firstImage, ImageView secondImage, ImageView thirdImage, TextView textView) {
        super(bindingComponent, root, localFieldCount);
    }
}
