/*
 * Abstract binding base whose constructor only forwards the component, root and field count; the
 * two frame layouts and the progress bar it receives are not stored.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import o00oOo00.o0Ooo0O.o0Ooo0O_2;

public abstract class LoadingBinding extends o0Ooo0O_2 {

    public LoadingBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout アプリケーションledstripLayout, FrameLayout アプリケーションledstripLayout1, ProgressBar loadingPb) {
        super(bindingComponent, root, localFieldCount);
    }
}
