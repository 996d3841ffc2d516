/*
 * Base binding for a loading screen. It keeps the RelativeLayout root as rootLayout, whose tag
 * LoadingBinding clears after the views are mapped.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class LoadingBaseBinding extends ViewDataBinding {

    public final RelativeLayout rootLayout;

    public LoadingBaseBinding(Object component, View view, int localFieldCount, RelativeLayout waitFetchRootView, ProgressBar loadingPb) {
        super(component, view, localFieldCount);
        this.rootLayout = waitFetchRootView;
    }
}
