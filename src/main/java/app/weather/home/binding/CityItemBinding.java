/*
 * Wraps a city row so its views can be reached from code. The constructor collects the root and
 * three child views into an array by id, hands them to WeatherInfoBinding, links the root view
 * back to this binding, and marks everything dirty. No variables or observable fields exist, so a
 * rebind only clears the dirty flag.
 */
package app.weather.home.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.weather.home.R;

public class CityItemBinding extends WeatherInfoBinding {

    /**
     * Maps each child view id to its slot in the array that mapBindings fills. Slot 0 is not
     * listed here and holds the root layout.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cityName, 1);
        sViewsWithIds.put(R.id.weatherIcon, 2);
        sViewsWithIds.put(R.id.temperature, 3);
    }

    /**
     * Bits of pending work. Starting at -1 sets every bit, so hasPendingBindings is already true
     * before the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public CityItemBinding(DataBindingComponent bindingComponent, View root) {
        // The array size of 4 covers slot 0 plus the three ids in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private CityItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed out of index order (1, 0, 3, 2): the superclass constructor's parameter
        // order decides this, not the slot numbers.
        super(bindingComponent, root, 0, (TextView)bindings[1], (ConstraintLayout)bindings[0], (TextView)bindings[3], (ImageView)bindings[2]);
        contentLayout.setTag(null);
        // Storing this binding under the library's dataBinding tag lets it be found again from the
        // root view alone.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no variables there are no views to refresh, so clearing the flags is all a
            // rebind does.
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
