/*
 * Concrete binding for a refreshable home layout with no binding expressions: it maps the root and
 * eight views by id into a 9-slot array and passes them to ForecastLayoutBinding. Its dirtyFlags
 * only tracks whether a pass is pending, since invalidateAll sets a flag that executeBindings just
 * clears.
 */
package app.weather.home.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.weather.home.R;

public class HomeRefreshBinding extends ForecastLayoutBinding  {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.weather_bg, 1);
        VIEW_IDS.put(R.id.top_inset, 2);
        VIEW_IDS.put(R.id.topBgView, 3);
        VIEW_IDS.put(R.id.tq_home_header_layout, 4);
        VIEW_IDS.put(R.id.refreshing, 5);
        VIEW_IDS.put(R.id.mrhtq_home_cover_view, 6);
        VIEW_IDS.put(R.id.tq_home_main_layout, 7);
        VIEW_IDS.put(R.id.tq_home_news_layout, 8);
    }
    // views
    public final ConstraintLayout rootView;

    public HomeRefreshBinding(DataBindingComponent bindingComponent, View root) {
        // There are 9 slots: index 0 is the root ConstraintLayout and 1 to 8 come from VIEW_IDS.
        // The null argument means the layout has no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, VIEW_IDS));
    }

    private HomeRefreshBinding(DataBindingComponent bindingComponent, View root0, Object[] bindings) {
        // Passes zero observed local fields, which is why onFieldChange returns false. Each slot
        // index must match its parameter position in ForecastLayoutBinding.
        super(bindingComponent, root0, 0, (com.vellafen.sceneslib.widget.CoverScrollView) bindings[6], (com.tz.gg.pipe.view.loadingstate.SwipeRefreshLoadingStateLayout) bindings[5], (android.widget.FrameLayout) bindings[3], (com.tz.gg.pipe.view.AutoInsetView) bindings[2], (android.widget.FrameLayout) bindings[4], (android.widget.FrameLayout) bindings[7], (android.widget.FrameLayout) bindings[8]
            , (android.widget.ImageView) bindings[1]
        );
        this.rootView = ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]);
        this.rootView.setTag(null);
        root0.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Replaces the all-ones initial mask with 0x1, so hasPendingBindings reports true until
        // the first executeBindings clears it.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
