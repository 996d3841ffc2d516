/*
 * Base data binding for a progress header layout; its constructor receives a progress bar, an icon
 * and three text views but keeps only the progress bar as a public field.
 */
package app.ui.tabs.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ProgressBinding extends ViewDataBinding {

    public final ProgressBar progressBar;

    public ProgressBinding(Object dataBindingComponent, View root, int localFieldCount, TextView cleanupSubtitleText, ImageView cleanupHeaderIcon, TextView cleanupHeaderTitle, ProgressBar progressBar, TextView cleanupHeaderSubtitle) {
        super(dataBindingComponent, root, localFieldCount);
        this.progressBar = progressBar;
    }
}
