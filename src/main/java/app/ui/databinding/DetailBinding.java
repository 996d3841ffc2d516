/*
 * Binds the photo preview detail layout: it looks up its views once, passes them to the base
 * class, and attaches click listeners to the close and navigate buttons. A long of dirty bits
 * records pending work, with bit 1 for a new view model and bit 2 for listener attachment. Each
 * change requests a rebind, and executeBindings later takes and clears the bits under the lock.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.photo.PhotoPreviewActivity;

import com.wuzy.photoviewex.PhotoView;

import app.ui.generated.callback.ClickHandler;

public class DetailBinding extends DetailBindingBase implements ClickHandler.ClickOwner {

    /**
     * Maps untagged view ids to slots 3 to 5 of the bindings array; slots 0 to 2 hold the root and
     * the two buttons.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.ui.R.id.title, 3);
        sViewsWithIds.put(app.ui.R.id.image_show, 4);
        sViewsWithIds.put(app.ui.R.id.bg2, 5);
    }

    public final ConstraintLayout rootLayout;
    public final View.OnClickListener closeClickListener;
    public final View.OnClickListener navigateClickListener;
    public long mDirtyFlags = -1L;

    public DetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private DetailBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // The slot indexes here must match the map above and the mapping order, or the casts fail.
        super(bindingComponent, root, 0, (View) bindings[5], (AppCompatImageButton) bindings[1], (ImageButton) bindings[2], (PhotoView) bindings[4], (TextView) bindings[3]);
        // Clearing the tags after mapping removes the lookup tags from the views.
        closeButton.setTag(null);
        navigateButton.setTag(null);
        (this.rootLayout = (ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        closeClickListener = new ClickHandler(this, 1);
        navigateClickListener = new ClickHandler(this, 2);
        // Sets only bit 2, so the first executeBindings attaches both listeners.
        invalidateAll();
    }

    @Override
    public void setViewModel(PhotoPreviewActivity.ClickListener ClickListener) {
        this.viewModel = ClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(6);
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long mDirtyFlags = 0L;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Only bit 2 does work here; ClickHandler reads the view model at click time, so bit 1 is
        // simply cleared.
        if ((mDirtyFlags & 2L) != 0L) {
            this.closeButton.setOnClickListener(this.closeClickListener);
            this.navigateButton.setOnClickListener(this.navigateClickListener);
        }

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending.
            if (this.mDirtyFlags != 0L) return true;
            return false;
        }
    }
}
