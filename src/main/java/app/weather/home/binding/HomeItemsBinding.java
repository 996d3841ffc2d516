/*
 * Abstract base binding whose constructor takes two HomeItemAdView views and one each of
 * HomeItemDaysView, HomeItemHoursView, HomeItemLifeView and HomeItemRealView. It forwards only the
 * component, root and observed-field count to ViewDataBinding.
 */
package app.weather.home.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class HomeItemsBinding extends ViewDataBinding {

    public HomeItemsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.dn.cxs.dragonking.weather.ui.home.view.HomeItemAdView adViewTop, com.dn.cxs.dragonking.weather.ui.home.view.HomeItemAdView adViewBottom, com.dn.cxs.dragonking.weather.ui.home.view.HomeItemDaysView daysView, com.dn.cxs.dragonking.weather.ui.home.view.HomeItemHoursView hoursView, com.dn.cxs.dragonking.weather.ui.home.view.HomeItemLifeView lifeView, com.dn.cxs.dragonking.weather.ui.home.view.HomeItemRealView realView) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
