/*
 * Abstract binding for a layout with a close image, a frame container and a constraint root, each
 * kept as a public final view field. A subclass finds the views in the inflated hierarchy and
 * passes them to the constructor, and inflate() builds the concrete binding through
 * DataBindingUtil.
 */
package app.feature.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.main.feature.R;
import o00oOo00.o0Ooo0O.o0Ooo0O_2;

public abstract class AdCloseBaseBinding extends o0Ooo0O_2 {

    public static final int DEFAULT_VALUE;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final ImageView closeView;

    @NonNull
    public final ConstraintLayout adLayout;

    static {
        DEFAULT_VALUE = 0;
    }

    public AdCloseBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FrameLayout frameLayout
            , ImageView imageView
            , ConstraintLayout constraintLayout
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.closeView = imageView;
        // adLayout takes the third view argument, which in AdLayoutBinding is the layout root, not
        // the view with id ad_layout.
        this.adLayout = constraintLayout;
    }

    /** Inflates the ad video layout (ul__layout_unlock_ad_video) that AdLayoutBinding binds. */
    public static AdCloseBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The generic result is cast to this type on return, so a layout whose binding is another
        // class throws ClassCastException here; the null argument means no binding component is
        // supplied.
        return DataBindingUtil.inflate(inflater, R.layout.ul__layout_unlock_ad_video, root, attachToRoot, null);
    }

}
