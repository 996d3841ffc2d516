/*
 * Wraps the city management screen, which has a top inset, a toolbar, a title and a list. The
 * constructor maps six slots by id and passes five of them to ToolbarBinding. It keeps the root
 * ConstraintLayout itself, tags the root with this binding and marks it dirty. Rebinding only
 * clears the flags, since the binding accepts no variables.
 */
package app.weather.home.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.weather.home.R;

import com.tz.gg.kits.textscale.TextScaleTextView;
import com.tz.gg.pipe.view.AutoInsetView;

public class CityManagementBinding extends ToolbarBinding {

    /**
     * Slot 0, the root view, cast to ConstraintLayout.
     */
    public final ConstraintLayout rootLayout;

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_inset, 1);
        sViewsWithIds.put(R.id.titleBar, 2);
        sViewsWithIds.put(R.id.cityManagement, 3);
        sViewsWithIds.put(R.id.cityInfoTitleTv, 4);
        sViewsWithIds.put(R.id.cityInfoRv, 5);
    }

    public long mDirtyFlags = -1L;

    public CityManagementBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root plus the five ids above. If an id is added to sViewsWithIds, this
        // count must grow with it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private CityManagementBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Mapping by slot: 5 cityInfoRv becomes recyclerView, 4 cityInfoTitleTv becomes backText
        // (stored as titleText), 3 cityManagement is the TextScaleTextView, 2 titleBar is the
        // Toolbar, and 1 top_inset is the AutoInsetView.
        super(bindingComponent, root, 0, (RecyclerView)bindings[5], (TextView)bindings[4], (TextScaleTextView)bindings[3], (Toolbar)bindings[2], (AutoInsetView)bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs last so the dirty flag is set only after every field and tag is in place.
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
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings runs, and true again after each
            // invalidateAll.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false tells callers that no variable id is accepted by this binding.
        return false;
    }
}
