/*
 * Abstract base for the home screen's binding: its constructor receives every view of the home
 * layout and keeps three as public final fields, the city name text, the news container and the
 * binding of the included top news bar. HomeBindingImpl supplies the views in this exact parameter
 * order and drives the rebinding.
 */
package app.weather.home.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class HomeBinding extends ViewDataBinding {
    public final com.tz.gg.kits.textscale.TextScaleTextView cityName;
    public final android.widget.LinearLayout newsContainer;
    /**
     * A binding object rather than a view; the subclass registers it as a contained binding so the
     * bar's own updates run with this one.
     */
    public final TopNewsBarBinding topNewsBar;

    public HomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout homeTopBar, android.widget.ImageView homeTopRedIv, android.widget.ImageView homeTopSettingIv, android.widget.ImageView homeTopShareIv, android.widget.LinearLayout llLocation, android.widget.ImageView locationIv, com.dn.cxs.dragonking.weather.widget.CoverScrollView mrhtqHomeCoverView, com.dn.cxs.dragonking.weather.ui.home.view.HomeItemRealView mrhtqHomeItemRealView, android.widget.FrameLayout mrhtqHomeNews, androidx.recyclerview.widget.RecyclerView mrhtqWeatherRv, com.tz.gg.pipe.view.loadingstate.SwipeRefreshLoadingStateLayout refreshing, com.tz.gg.kits.textscale.TextScaleTextView cityName, androidx.appcompat.widget.Toolbar topBar, android.widget.LinearLayout newsContainer, android.widget.FrameLayout topBgView, com.tz.gg.pipe.view.AutoInsetView topInset, TopNewsBarBinding topNewsBar, android.widget.ImageView weatherBg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cityName = cityName;
        this.newsContainer = newsContainer;
        this.topNewsBar = topNewsBar;
    }
}
