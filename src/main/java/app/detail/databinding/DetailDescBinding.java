/*
 * Binds a TypedEntry onto a description row. setMenuItem stores the entry and marks it dirty, and
 * executeBindings later copies the entry's texts into two text views and sets icon and title
 * visibility from its type. A flag word, guarded by synchronizing on the binding, records what
 * changed: invalidateAll and setMenuItem set bits, executeBindings takes and clears them, and
 * hasPendingBindings reports whether any remain.
 */
package app.detail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0;
import com.mobile.app.detail.R;
import app.core.data.local.model.TypedEntry;

public class DetailDescBinding extends MineItemBase {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    
    // bit 0: item changed, bit 1: full rebind requested
    public long dirtyFlags = -1L;


    static {
        // Gives the view with this id slot 4 of the five-slot bindings array, which the
        // constructor casts to the FrameLayout.
        viewIdMap.put(R.id.detail_desc_layout, 4);
	}
    
    public DetailDescBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    /**
     * Slot 0 is the root ConstraintLayout. The final invalidateAll replaces the initial -1 with
     * the full-rebind bit, so the first executeBindings fills every view.
     */
    private DetailDescBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
            (ImageView) bindings[3],
            (FrameLayout) bindings[4],
            (TextView) bindings[2],
            (ConstraintLayout) bindings[0],
            (TextView) bindings[1]);
        
        this.iconView.setTag(null);
        this.titleView.setTag(null);
        this.contentLayout.setTag(null);
        this.subtitleView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        
        invalidateAll();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
			}
		}
        return false;
	}

	@Override
    public void executeBindings() {
        // Copying and zeroing the flags under the lock lets setMenuItem mark new changes while
        // this pass runs, and those changes cause another pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
		}
        
        TypedEntry item = this.contentItem;
        String subtitle = null;
        String title = null;
        int iconVisibility = 0;
        int titleVisibility = 0;
        boolean hasContent = false;
        
        if ((dirtyFlags & 3L) != 0) {
            int type = 0;
            // A null item leaves both texts null and type 0, so it renders like any type other
            // than 1.
            if (item != null) {
                subtitle = item.getTitle();
                title = item.getDetail();
                type = item.getType();
			}

            hasContent = type == 1;
            if ((dirtyFlags & 3L) != 0) {
                if (hasContent) {
                    dirtyFlags |= 8L;
                    dirtyFlags |= 32L;
				}
                else {
                    dirtyFlags |= 4L;
                    dirtyFlags |= 16L;
				}
			}
            // 0 and 8 are View.VISIBLE and View.GONE: type 1 shows the icon and hides the title
            // view, and any other type does the opposite.
            iconVisibility = hasContent ? 0 : 8;
            titleVisibility = hasContent ? 8 : 0;
		}

        if ((dirtyFlags & 3L) != 0) {
            this.iconView.setVisibility(iconVisibility);
            // The title view receives the entry's detail text, and the subtitle view receives its
            // title text.
            oO0OOOO0.o00O0oOo(this.titleView, title);
            this.titleView.setVisibility(titleVisibility);
            oO0OOOO0.o00O0oOo(this.subtitleView, subtitle);
		}
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Always false, so field-change callbacks never mark this binding dirty.
        return false;
	}

	@Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
		}
        requestRebind();
	}
	
	@Override
	public void setMenuItem(TypedEntry item) {
        this.contentItem = item;
        synchronized (this) {
            dirtyFlags |= 1L;
		}
        notifyPropertyChanged(8);
        super.requestRebind();
	}

}
