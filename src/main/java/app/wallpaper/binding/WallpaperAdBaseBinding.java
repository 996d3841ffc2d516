/*
 * Abstract data-binding holder for a wallpaper image and an ad container FrameLayout, stored from
 * constructor arguments after ViewDataBinding receives the component, root and field count.
 */
package app.wallpaper.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class WallpaperAdBaseBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    public final FrameLayout adContainer;
    public final ImageView wallpaperImage;

    static {
        DEFAULT_VALUE = 0;
    }

    public WallpaperAdBaseBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView, FrameLayout frameLayout) {
        super(bindingComponent, root, localFieldCount);
        this.wallpaperImage = imageView;
        this.adContainer = frameLayout;
    }

}
