/*
 * Binds the web page layout to a WebPageView through two LiveData values. The progress state
 * drives the progress bar's value and visibility, and the page-finished value drives the
 * container's visibility. Changes are recorded as bits in mDirtyFlags, both by setViewModel and by
 * field-change callbacks routed through oOo00OO. o0OOO0oO later takes and clears those bits under
 * the object lock and updates only the views whose inputs changed. The flag mapping comment at the
 * end of the class lists what each bit stands for.
 */
package app.ui.toolbar;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import app.client.core.ui.ViewIds;
import app.feed.api.callback.AdLogger;
import app.pipe.sense.web.WebPageView;
import o00oOo00.o0Ooo0O.o0Ooo0O_2;
import o00oOo00.o0Ooo0O.ooOO0;
import androidx.lifecycle.LiveData;
import o00oOo00.oOOoOO0O.oO0O000;
import app.resource.state.Resource;

public class WebLayoutBindingImpl extends WebLayoutBinding {

    /**
     * Slots 3 and 4 hold the WebView and the retry button. The constructor reads slots 0 to 2 as
     * the web container, progress bar and container layout, which gives the 5-slot array.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.webView, 3);
        sViewsWithIds.put(ViewIds.retryBtn, 4);
    }

    /**
     * -1 sets every bit, so a rebind is pending from construction onward.
     */
    public long mDirtyFlags = -1;

    public WebLayoutBindingImpl(ooOO0 bindingComponent, View root) {
        this(bindingComponent, root, oooo0o0o(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private WebLayoutBindingImpl(ooOO0 bindingComponent, View root, Object[] bindings) {
        // The dirty-bit count of 2 matches the two observed LiveData fields, local ids 0 and 1 in
        // oOo00OO.
        super(bindingComponent, root, 2
            , (LinearLayout) bindings[2]
            , (Button) bindings[4]
            , (WebView) bindings[3]);
        this.containerLayout.setTag(null);
        this.webContainer = (FrameLayout) bindings[0];
        this.webContainer.setTag(null);
        this.progressBar = (ProgressBar) bindings[1];
        this.progressBar.setTag(null);

        root.setTag(o00oOo00.o0Ooo0O.oOO0oOOo.oO0OOOO0.dataBinding, this);

        o0OOO0oo();
    }

    public final FrameLayout webContainer;
    public final ProgressBar progressBar;

    @Override
    public boolean o00oOooO() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void o0OOO0oo() {
        synchronized(this) {
            // Bit 8 is the invalidate-all flag. It lies inside both the 0x0d and 0x0e masks, so
            // the next rebind refreshes both the progress bar and the container.
            mDirtyFlags = 8L;
        }
        ooOoo00();
    }

    @Override
    public boolean oOo00OO(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the progress state and 1 is the page-finished value, the same ids o0OOO0oO
        // passes to o0OOo00 when it reads each LiveData.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProgressState((oO0O000) object, fieldId);
            case 1 :
                return onChangeViewModelPageFinished((oO0O000) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProgressState(oO0O000 ViewModelProgressState, int fieldId) {
        // Only field id 0 marks the binding dirty; any other id returns false and leaves the flags
        // as they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPageFinished(oO0O000 ViewModelPageFinished, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(WebPageView ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
                // Bit 4 falls inside both masks used in o0OOO0oO, so a new view model makes the
                // next pass re-read both LiveData values.
                mDirtyFlags |= 4L;
        }
        ooO0O0(15);
        ooOoo00();
    }

    @Override
    public void o0OOO0oO() {
        // The flags are copied and zeroed in one locked step. A change that arrives while the
        // views are being updated therefore sets fresh bits for the next pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WebPageView viewModel = this.viewModel;
        int progressBarProgress0 = 0;
        boolean visibleProgressState0 = false;
        boolean VisibleBool2 = false;
        if ((dirtyFlags & 0x0fL) != 0) {
            // 0x0d covers progress state, view model and invalidate-all. For example, flags 1
            // (only progress changed) pass this check but fail 0x0e, so the container is left
            // alone.
            if ((dirtyFlags & 0x0dL) != 0) {
                LiveData ViewModelProgressState = null;
                // With a null view model, or a LiveData holding no value, loading stays false and
                // the progress bar is made visible.
                if (viewModel != null) {
                    ViewModelProgressState = viewModel.getProgressState();
                }
                o0OOo00(0, ViewModelProgressState);

                Resource progressStateValue = null;
                if (ViewModelProgressState != null) {
                    progressStateValue = (Resource) ViewModelProgressState.getValue();
                }
                Integer progressData = null;
                boolean loading = false;
                if (progressStateValue != null) {
                    progressData = (Integer) progressStateValue.getData();
                    loading = progressStateValue.getLoading();
                }

                progressBarProgress0 = o0Ooo0O_2.o0OOOoo(progressData);

                // The progress bar is shown when the resource is not loading and hidden while it
                // is loading.
                visibleProgressState0 = !loading;
            }
            if ((dirtyFlags & 0x0eL) != 0) {
                LiveData ViewModelPageFinished = null;
                if (viewModel != null) {
                    ViewModelPageFinished = viewModel.getPageFinished();
                }
                o0OOo00(1, ViewModelPageFinished);

                Resource pageFinishedValue = null;
                if (ViewModelPageFinished != null) {
                    pageFinishedValue = (Resource) ViewModelPageFinished.getValue();
                }
                // The container stays visible unless the page-finished resource reports failure; a
                // missing value counts as not failed.
                VisibleBool2 = !(pageFinishedValue != null ? pageFinishedValue.getFailed() : false);
            }
        }
        if ((dirtyFlags & 0x0eL) != 0) {
            AdLogger.applyVisibility(this.containerLayout, VisibleBool2);
        }
        if ((dirtyFlags & 0x0dL) != 0) {
            this.progressBar.setProgress(progressBarProgress0);
            AdLogger.applyVisibility(this.progressBar, visibleProgressState0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.progressState
        flag 1 (0x2L): viewModel.pageFinished
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
