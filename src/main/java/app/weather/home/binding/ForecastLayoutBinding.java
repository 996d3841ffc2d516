/*
 * Base binding for the forecast screen. It holds the scroll view, the refresh layout, three
 * stacked frames and the background image. The constructor takes eight views and stores six of
 * them as fields; the inset and the title frame are accepted but not kept.
 */
package app.weather.home.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.vellafen.sceneslib.widget.CoverScrollView;
import com.tz.gg.pipe.view.AutoInsetView;
import com.tz.gg.pipe.view.loadingstate.SwipeRefreshLoadingStateLayout;

public abstract class ForecastLayoutBinding extends ViewDataBinding {

     /**
      * The lowest of the three frames, alongside frameTop and frameMiddle.
      */
     public final FrameLayout frameBottom;

     public final FrameLayout frameMiddle;

     public final ImageView ivBackground;

     public final FrameLayout frameTop;

     public final static int layoutId = 0;

    /**
     * The scrolling container for the screen content.
     */
    public final CoverScrollView scrollView;

    /**
     * The pull-to-refresh layout, which also shows the loading state.
     */
    public final SwipeRefreshLoadingStateLayout refreshLayout;

    public ForecastLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
                                    , CoverScrollView scrollView
                                    , SwipeRefreshLoadingStateLayout refreshLayout
                                    , FrameLayout frameTop
                                    , AutoInsetView inset
                                    , FrameLayout titleLayout
                                    , FrameLayout frameBottom
                                    , FrameLayout frameMiddle
                                    , ImageView ivBackground
    ) {
        // Hands the field count to ViewDataBinding, then stores the views. The assignments run in
        // a different order from the parameters, but each one is matched by name.
        super(_bindingComponent, _root, _localFieldCount);
        this.scrollView = scrollView;
        this.refreshLayout = refreshLayout;
        this.frameTop = frameTop;
        this.frameBottom = frameBottom;
        this.frameMiddle = frameMiddle;
        this.ivBackground = ivBackground;
    }

}
