/*
 * Abstract binding for a layout with two FrameLayouts and an ImageView, built by a subclass
 * constructor or through inflate(). Argument order matters: the first FrameLayout becomes
 * frameLayout and the second overlayLayout, and because both share a type, a swapped call still
 * compiles.
 */
package app.feature.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import app.main.feature.R;
import o00oOo00.o0Ooo0O.o0Ooo0O_2;

public abstract class FrameImagePairBinding extends o0Ooo0O_2 {

    public static final int DEFAULT_VALUE;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final FrameLayout overlayLayout;

    static {
        DEFAULT_VALUE = 0;
    }

    public FrameImagePairBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FrameLayout frameLayout
            , ImageView imageView
            , FrameLayout frameLayout2
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.imageView = imageView;
        // In RedPackBinding, overlayLayout gets red_pack_plus_img_layout and frameLayout gets
        // red_pack_plus_ad_layout.
        this.overlayLayout = frameLayout2;
    }

    /** Inflates the red-pack layout (ul__layout_unlock_red_pack_plus) that RedPackBinding binds. */
    public static FrameImagePairBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passes a null binding component; the result is cast to this type on return.
        return DataBindingUtil.inflate(inflater, R.layout.ul__layout_unlock_red_pack_plus, root, attachToRoot, null);
    }
}
