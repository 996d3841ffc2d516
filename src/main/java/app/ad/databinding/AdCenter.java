/*
 * Abstract ViewDataBinding base for an ad layout; its constructor accepts a close button,
 * description text, a recycling image view, a frame layout and logo text after the usual binding
 * arguments.
 */
package app.ad.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import ui.image.RecyclingImageView;

public abstract class AdCenter extends ViewDataBinding {

    public AdCenter(Object _bindingComponent, View _root, int _localFieldCount,
        ImageButton  closeButton, TextView  desc,RecyclingImageView adView
        ,FrameLayout  layout,TextView  logo) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
