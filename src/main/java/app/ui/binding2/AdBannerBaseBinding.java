/*
 * Holds typed references to the close button, logo, action button, container and title of one
 * inflated ad layout, each a final field set once in the constructor. A concrete subclass looks
 * these views up and hands them in, while the component, root and local field count go straight to
 * ViewDataBinding. The static inflate method goes through DataBindingUtil, so the object it
 * returns is whatever binding the data binding setup maps to that layout id.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.appcompat.widget.fontscale.FontScaleButton;
import androidx.appcompat.widget.fontscale.FontScaleTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.roandroidqc.dllctsaio.R;

public abstract class AdBannerBaseBinding extends ViewDataBinding{

    /**
     * Final and assigned exactly once, in the static initializer below rather than at the
     * declaration.
     */
    public static final int DEFAULT_VALUE;

    public final ImageButton closeButton;

    public final ImageView logoView;
    public final FontScaleButton actionButton;
    public final FrameLayout container;

    public final FontScaleTextView titleView;

    static {
        DEFAULT_VALUE = 0;
    }

    public AdBannerBaseBinding(Object bindingComponent, View root, int localFieldCount,
                                  ImageButton closeButton,  ImageView logoView,
                                  FontScaleButton actionButton, FrameLayout container,
                                   FontScaleTextView titleView) {
        // Java requires the superclass call before any field is assigned, and the view fields are
        // final, so each is set exactly once after it.
        super(bindingComponent, root, localFieldCount);
        this.closeButton = closeButton;
        this.logoView = logoView;
        this.actionButton = actionButton;
        this.container = container;
        this.titleView = titleView;
    }

    /** Inflates the big-picture feed ad template, whose binding this is. */
    public static AdBannerBaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.news_ad_tmpl_media_pic, parent, attachToParent);
    }
}
