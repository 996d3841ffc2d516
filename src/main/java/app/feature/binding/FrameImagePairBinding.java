package app.feature.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base keeping two FrameLayouts and an ImageView.
 */
public abstract class FrameImagePairBinding extends ViewDataBinding {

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
        // The third argument becomes overlayLayout. Swapping it with the first FrameLayout
        // compiles and binds the wrong views.
        this.overlayLayout = frameLayout2;
    }

}
