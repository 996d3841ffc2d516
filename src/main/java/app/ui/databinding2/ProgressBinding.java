/*
 * Abstract binding for a layout with three text views, an image view and a progress bar. Only the
 * progress bar is kept as a field, and the other views are accepted and dropped.
 */
package app.ui.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import lib.binding.BindingBase;

public abstract class ProgressBinding extends BindingBase {
    public final ProgressBar progressBar;

    public ProgressBinding(Object component, View root, int localFieldCount,
                           TextView textView1, ImageView imageView, TextView textView2,
                           ProgressBar progressBar, TextView textView3) {
        super(component, root, localFieldCount);
        this.progressBar = progressBar;
    }
}
