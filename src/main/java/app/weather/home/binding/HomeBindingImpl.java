/*
 * Concrete home-screen binding that resolves the layout's views into an array, hands them to
 * HomeBinding, and sets the city name text from a resource fallback. Pending work lives in the
 * dirtyFlags bit mask, guarded by synchronizing on the binding. invalidateAll and change reports
 * from the included news bar set bits, and executeBindings takes and clears them before applying
 * text. hasPendingBindings reports work in either this binding or the news bar. The news bar is
 * invalidated, given the lifecycle owner and executed alongside this binding.
 */
package app.weather.home.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.weather.home.R;

public class HomeBindingImpl extends HomeBinding  {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;
    static {
        // There are 19 slots: index 0 is the root, 1 and 2 are the news container and the city
        // name, 3 holds the included news bar binding, and 4 to 18 come from VIEW_IDS below.
        INCLUDES = new ViewDataBinding.IncludedLayouts(19);
        // The top_news_bar layout is included inside the view at index 1, and its binding is
        // stored at index 3.
        INCLUDES.setIncludes(1
            , new String[] {"top_news_bar"}, new int[] {3}, new int[] {R.layout.top_news_bar});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.weather_bg, 4);
        VIEW_IDS.put(R.id.top_inset, 5);
        VIEW_IDS.put(R.id.topBgView, 6);
        VIEW_IDS.put(R.id.top_bar, 7);
        VIEW_IDS.put(R.id.home_top_bar, 8);
        VIEW_IDS.put(R.id.home_top_share_iv, 9);
        VIEW_IDS.put(R.id.home_top_setting_iv, 10);
        VIEW_IDS.put(R.id.home_top_red_iv, 11);
        VIEW_IDS.put(R.id.ll_location, 12);
        VIEW_IDS.put(R.id.location_iv, 13);
        VIEW_IDS.put(R.id.refreshing, 14);
        VIEW_IDS.put(R.id.mrhtq_home_cover_view, 15);
        VIEW_IDS.put(R.id.mrhtq_homeItemRealView, 16);
        VIEW_IDS.put(R.id.mrhtq_weather_rv, 17);
        VIEW_IDS.put(R.id.mrhtq_home_news, 18);
    }
    // views
    public final ConstraintLayout topNewsRoot;

    public HomeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, INCLUDES, VIEW_IDS));
    }

    private HomeBindingImpl(DataBindingComponent bindingComponent, View root0, Object[] bindings) {
        // The local field count is 1, for the news bar binding at field id 0. Each cast index must
        // match its parameter position in HomeBinding, so slot 2 becomes cityName and slot 3
        // becomes topNewsBar; a mismatch fails the cast at runtime.
        super(bindingComponent, root0, 1, (androidx.constraintlayout.widget.ConstraintLayout) bindings[8], (android.widget.ImageView) bindings[11], (android.widget.ImageView) bindings[10], (android.widget.ImageView) bindings[9], (android.widget.LinearLayout) bindings[12], (android.widget.ImageView) bindings[13], (com.dn.cxs.dragonking.weather.widget.CoverScrollView) bindings[15], (com.dn.cxs.dragonking.weather.ui.home.view.HomeItemRealView) bindings[16], (android.widget.FrameLayout) bindings[18], (androidx.recyclerview.widget.RecyclerView) bindings[17], (com.tz.gg.pipe.view.loadingstate.SwipeRefreshLoadingStateLayout) bindings[14], (com.tz.gg.kits.textscale.TextScaleTextView) bindings[2], (androidx.appcompat.widget.Toolbar) bindings[7], (android.widget.LinearLayout) bindings[1], (android.widget.FrameLayout) bindings[6], (com.tz.gg.pipe.view.AutoInsetView) bindings[5], (TopNewsBarBinding) bindings[3], (android.widget.ImageView) bindings[4]
        );
        this.topNewsRoot = ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]);
        this.topNewsRoot.setTag(null);
        this.cityName.setTag(null);
        this.newsContainer.setTag(null);
        // Registers the news bar so that its changes reach onFieldChange with local field id 0.
        setContainedBinding(this.topNewsBar);
        root0.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs after the field initializer, so the all-ones starting mask is replaced by 0x20 and
        // the first executeBindings sets the city name.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock because the news bar keeps its own flags, so pending work there
        // also counts.
        if (topNewsBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x20 falls inside the 0x22 mask tested in executeBindings, so a full invalidation
            // re-applies the city name text.
            dirtyFlags = 0x20L;
        }
        topNewsBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // This layout declares no variables, so none can be set.
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topNewsBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTopNewsBar((TopNewsBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopNewsBar(TopNewsBarBinding binding, int fieldId) {
        // field id 0 stands for all fields
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 lies outside the 0x22 mask, so a news bar change alone does not
                    // reapply the city name; returning true lets the caller schedule a rebind.
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared in one locked step, so bits set while binding runs are
        // kept for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean useUnknownCity = false;
        java.lang.String cityNameAndroidStringUnknownCity = null;

        if ((dirtyFlags & 0x22L) != 0) {
                useUnknownCity = true;
                if((dirtyFlags & 0x22L) != 0) {
                        dirtyFlags |= 0x80L;
                }
        }
        // the city name falls back to the unknown city text
        if ((dirtyFlags & 0x22L) != 0 && useUnknownCity) {
            cityNameAndroidStringUnknownCity = this.cityName.getResources().getString(R.string.unknown_city);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // With flag 0x20 from invalidateAll, the text view and the unknown_city string are
            // passed to this static helper.
            o0oOooo.o000ooO0.o000ooO0.o00OooO0.oO0OOoOo.oO0oo(this.cityName, cityNameAndroidStringUnknownCity);
        }
        topNewsBar.executePendingBindings();
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
