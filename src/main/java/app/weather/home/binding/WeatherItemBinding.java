/*
 * Wraps a weather row showing a time, an icon, a temperature and a background. The constructor
 * maps five slots by id, passes four child views to WeatherItemBaseBinding, and keeps the root
 * ConstraintLayout. The root is then tagged with this binding and marked dirty. Rebinding only
 * clears the flags, because nothing is observed.
 */
package app.weather.home.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.weather.home.R;

public class WeatherItemBinding extends WeatherItemBaseBinding {

    /**
     * Slot 0, the root view, cast to ConstraintLayout.
     */
    public final ConstraintLayout rootLayout;

    /**
     * Ids for slots 1 to 4. The temperature id also appears in the city row, but each layout maps
     * its own views.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_bg, 1);
        sViewsWithIds.put(R.id.time, 2);
        sViewsWithIds.put(R.id.ic_weather, 3);
        sViewsWithIds.put(R.id.temperature, 4);
    }

    public long mDirtyFlags = -1L;

    public WeatherItemBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root plus four child ids. This is one more than the other row bindings
        // because of the item_bg background.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private WeatherItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass order, not slot order: slot 3 (weather icon), slot 1 (background
        // LinearLayout), slot 4 (temperature), then slot 2 (time).
        super(bindingComponent, root, 0, (ImageView) bindings[3], (LinearLayout)bindings[1], (TextView)bindings[4], (TextView)bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Called last so the rebind is requested only once all fields and tags are set.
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
            // True until executeBindings resets the flags to 0.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered (the local field count is 0).
        return false;
    }
}
