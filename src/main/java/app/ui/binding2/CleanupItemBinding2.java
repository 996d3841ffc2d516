/*
 * Binds one cleanup list row. The constructor resolves the row's views into a slot array, hands
 * them to the card base class and schedules a first bind. bindViewModel stores a SyncOptions and
 * sets a dirty bit. executeBindings later takes a snapshot of the bits and, when the model changed
 * or a full invalidation is pending, sets the second icon to a selected or an unselected check
 * drawable according to enabled. The instance lock guards the dirty bits because they are set by
 * callers and consumed by the bind pass.
 */
package app.ui.binding2;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

import app.binding.generated.DrawableIds;
import app.binding.generated.IdRes;
import app.chat.model.SyncOptions;
import app.ui.text2.AutoSizeTextView;

public class CleanupItemBinding2 extends CardBindingBase {

    /**
     * Maps view ids to slots in the array built by mapBindings. Slots 0 and 1 are not listed here;
     * they are found through the layout's binding tags, which is why their tags are cleared after
     * lookup.
     */
    public static final SparseIntArray sViewsWithIds
            = new SparseIntArray();
    static {
        sViewsWithIds.put(IdRes.item_avatar_iv, 2);
        sViewsWithIds.put(IdRes.item_name_tv, 3);
        sViewsWithIds.put(IdRes.item_desc_tv, 4);
        sViewsWithIds.put(IdRes.item_size_tv, 5);
    }

    public CleanupItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private CleanupItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class receives the slots in the order 2, 1, 4, 3, 5. The name and size views in
        // slots 3 and 5 share a type, so swapping them compiles but stores the wrong view.
        super(bindingComponent, root, 0
                , (ImageView) bindings[2],
                (ImageView) bindings[1],
                (TextView) bindings[4],
                (AutoSizeTextView) bindings[3],
                (AutoSizeTextView) bindings[5]
        );
        this.secondIconView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Storing this object under the data binding tag lets the library find the binding again
        // from the root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    /**
     * Bit 0x1 means the view model changed and 0x2 means a full invalidation. The initial all-ones
     * value is replaced when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the bits under the lock means a bit set during the pass schedules
        // another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SyncOptions viewModel = this.viewModel;
        Drawable viewModelEnabledViewSecondIconViewAndroidDrawable = null;
        boolean viewModelEnabled = false;

        // Example: after bindViewModel with enabled true, dirtyFlags is 0x1, the 0x3 mask matches,
        // and the selected check drawable is chosen and set on the icon. With a null view model,
        // enabled stays false and the unselected drawable is used.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.enabled
                    viewModelEnabled = viewModel.enabled;
                }
            if((dirtyFlags & 0x3L) != 0) {
                // The 0x8 and 0x4 bits only mark, in the local copy, which branch was taken.
                if(viewModelEnabled) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                viewModelEnabledViewSecondIconViewAndroidDrawable = AppCompatResources.getDrawable(secondIconView.getContext(), viewModelEnabled ? DrawableIds.cleanup_icon_check_sel : DrawableIds.cleanup_icon_check_nor);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.secondIconView.setImageDrawable(viewModelEnabledViewSecondIconViewAndroidDrawable);
        }
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default :
                return false;
        }}
    @Override
    public void bindViewModel(@Nullable SyncOptions ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers are told about property id 8 before the rebind is requested.
        notifyPropertyChanged(8);
        super.requestRebind();
    }
}
