/*
 * Holds a loading screen's progress bar and content layout as public final fields on top of
 * ViewDataBinding; subclasses find the views and pass them to the constructor.
 */
package app.news.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class LoadingBaseBinding extends ViewDataBinding {
    public final ProgressBar progressBar;
    public final ConstraintLayout contentLayout;

    // the error layout is passed in but not kept as a field
    public LoadingBaseBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout errorMergeLayout, ProgressBar layoutLoadingProgress, ConstraintLayout contentLayout) {
        // localFieldCount goes to ViewDataBinding, which uses it to size its table of observed
        // fields.
        super(bindingComponent, root, localFieldCount);
        this.progressBar = layoutLoadingProgress;
        this.contentLayout = contentLayout;
    }
}
