/*
 * Binds an AboutItem to a row with an icon and two texts. setViewModel stores the item and sets
 * bit 0x1; executeBindings reads the item's title, url and type, and shows or hides views by type.
 * There are no observable fields, so the views only change when a new item is set or everything is
 * invalidated.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.common.binding.ViewBindingAdapters;
import app.core.ui.R;
import app.about.feed.AboutFragment.AboutItem;

public class HeadlineMessageMManager extends ItemBinding {

    /**
     * Only the barrier is found by id (slot 4); slots 1 to 3 have no entry and come from view
     * tags, which the constructor clears.
     */
    public static final SparseIntArray SPARSE_VIEW_IDS;
    static {
        SPARSE_VIEW_IDS = new SparseIntArray();
        SPARSE_VIEW_IDS.put(R.id.content_end, 4);
    }

    public final ConstraintLayout rootLayout;

    // 0x1: viewModel set, 0x2: full rebind
    public long dirtyFlags = -1;

    public HeadlineMessageMManager(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, SPARSE_VIEW_IDS));
    }

    private HeadlineMessageMManager(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[2], (Barrier) bindings[4], (TextView) bindings[3],
                (TextView) bindings[1]);
        this.icon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(AboutItem viewModel) {
        // mViewModel is inherited from the superclass; the bit is ORed in so a pending full rebind
        // is kept.
        this.mViewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        boolean returnSuper = false;
        return returnSuper;
    }

    @Override
    public void executeBindings() {
        long dirtyFlagsOrig = 0;
        java.lang.CharSequence viewModelTitle = null;
        // Defaults used when the view model is null: type 0 makes both visibility flags false and
        // both texts null.
        int strCallValueType = 0;
        boolean strCallValueTypeEquals1 = false;
        boolean strCallValueTypeEquals2 = false;
        java.lang.String viewModelUrlGet = null;
        synchronized (this) {
            dirtyFlagsOrig = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AboutItem viewModel = this.mViewModel;
        // Both bits lead to the same full read, so either a new item or invalidateAll refreshes
        // every view.
        if ((dirtyFlagsOrig & 0x3L) != 0) {

            if (viewModel != null) {
                viewModelTitle = viewModel.title;
                strCallValueType = viewModel.getType();
                viewModelUrlGet = viewModel.url;
            }
            // Example: type 2 shows the icon and passes false for titleText, type 1 does the
            // opposite, and any other type passes false to both.
            strCallValueTypeEquals1 = strCallValueType == 1;
            strCallValueTypeEquals2 = strCallValueType == 2;
        }
        if ((dirtyFlagsOrig & 0x3L) != 0) {
            ViewBindingAdapters.setVisible(this.icon, strCallValueTypeEquals2);
            // titleText receives the url and subtitleText the title.
            o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.o00O0oOo(this.titleText, viewModelUrlGet);
            ViewBindingAdapters.setVisible(this.titleText, strCallValueTypeEquals1);
            o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.o00O0oOo(this.subtitleText, viewModelTitle);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x2L;
        }
        this.requestRebind();
    }
}
