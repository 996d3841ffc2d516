/*
 * Abstract data-binding holder exposing a ProgressBar, a content text and a play image, each
 * stored from the constructor after ViewDataBinding takes the component, root and field count.
 */
package app.wallpaper.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ProgressBaseBinding extends ViewDataBinding {

    public final AppCompatTextView contentText;
    public final ImageView playImage;
    public final ProgressBar progressBar;

    /**
     * Argument order is progress bar, then text, then image.
     */
    public ProgressBaseBinding(Object bindingComponent, View root, int localFieldCount, ProgressBar progressBar, AppCompatTextView appCompatTextView, ImageView imageView) {
        super(bindingComponent, root, localFieldCount);
        this.progressBar = progressBar;
        this.contentText = appCompatTextView;
        this.playImage = imageView;
    }

}
