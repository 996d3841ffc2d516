/*
 * Wraps a menu row with an icon, a title and a description. The constructor maps four slots by id,
 * passes the three child views to TitleWithIconBinding, and keeps the root LinearLayout itself.
 * The root is then linked back to this binding and marked dirty. With no variables or observed
 * fields, a rebind only clears the flags.
 */
package app.weather.home.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.weather.home.R;

import com.tz.gg.kits.textscale.TextScaleTextView;

public class MenuItemBinding extends TitleWithIconBinding {

    /**
     * Ids for slots 1 to 3; slot 0 is the root and is not listed.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.menuIv, 1);
        sViewsWithIds.put(R.id.menuTitleTv, 2);
        sViewsWithIds.put(R.id.menuDescTv, 3);
    }

    /**
     * Starts at -1, so the binding reports pending work from the moment it is created.
     */
    public long mDirtyFlags = -1L;

    public final LinearLayout rootLayout;

    public MenuItemBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root plus the icon, title and description views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private MenuItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed in the superclass order, not slot order: slot 2 (title), then slot 1 (icon), then
        // slot 3 (description).
        super(bindingComponent, root, 0, (TextScaleTextView)bindings[2], (ImageView)bindings[1], (TextScaleTextView)bindings[3]);
        this.rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        // Links the root view to this binding through the library's dataBinding tag.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
 }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets a single bit, which is enough for hasPendingBindings to report true.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never request a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids are accepted; any setVariable call returns false.
        return false;
    }
}
