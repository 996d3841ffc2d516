/*
 * Abstract ViewDataBinding for a full-size ad layout, holding final references to its close
 * button, description, action button, title, media image, container and tip text, all set once
 * from views a subclass has already found.
 */
package app.ad.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AdFullBinding extends ViewDataBinding {

    public final android.widget.ImageButton closeButton;
    public final android.widget.TextView descText;
    public final android.widget.Button actionButton;
    public final android.widget.TextView titleText;
    public final android.widget.ImageView mediaImage;
    public final android.widget.FrameLayout containerLayout;
    public final android.widget.TextView tipText;

    public static final int BINDING_VERSION = 0;

    /**
     * Arguments bind by position, not by parameter name: after the count, the third, fourth and
     * fifth views become descText, actionButton and titleText.
     */
    public AdFullBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton closeButton, Button button, TextView textView, Button button2, TextView textView2, final ImageView imageView, FrameLayout frameLayout, TextView textView3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.descText = textView;
        this.actionButton = button2;
        this.titleText = textView2;
        this.mediaImage = imageView;
        this.containerLayout = frameLayout;
        this.tipText = textView3;

    }
}
