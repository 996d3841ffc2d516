/*
 * Abstract binding base for a popup layout with two images, a frame, a ConstraintLayout and two
 * text views, forwarding only component, root and field count to ViewDataBinding.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class BaseRedPacketPopupBinding
extends ViewDataBinding {
    /**
     * MediaRedPacketBinding passes its close button, logo, media frame, media layout, subtitle and
     * title in exactly this order.
     */
    public BaseRedPacketPopupBinding(Object object, View view, int localFieldCount, ImageView imageView, ImageView imageView2, FrameLayout frameLayout2, ConstraintLayout constraintLayout, TextView textView, TextView textView2) {
        super(object, view, localFieldCount);
    }
}
