/*
 * Abstract base that stores a toolbar binding, a TextBindingBase, a Lottie animation view, three
 * TextViews and a FrameLayout container.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

import app.ui.binding.ToolbarContentBinding;

public abstract class LottieFrameBaseBinding extends o00oOo00.o0Ooo0O.o0Ooo0O_2 {
    public final ToolbarContentBinding mToolbar;

    public final LottieAnimationView mAnimation;

    public final TextBindingBase mAppBar;
    public final TextView mTitle;
    public final TextView mSubtitle;
    public final TextView mFooter;

    public LottieFrameBaseBinding(Object bindingComponent_0, View rootView_0, int fieldCount_0,
                                  TextBindingBase app, ToolbarContentBinding appBar, ImageView header,
                                  TextView location, LottieAnimationView imageview, TextView locationText,
                                  TextView locationInput, FrameLayout containers) {
        // By position: app goes to mAppBar, appBar to mToolbar, location to mTitle, imageview to
        // mAnimation, locationText to mSubtitle, locationInput to mFooter and containers to
        // mContainer. The header ImageView is dropped.
        super(bindingComponent_0, rootView_0, fieldCount_0);
        mAppBar = app;
        mToolbar = appBar;
        mTitle = location;
        mAnimation = imageview;
        mSubtitle = locationText;
        mFooter = locationInput;
        mContainer = containers;
    }

    /**
     * It is declared after the constructor, but it is still a final field that the constructor
     * must assign.
     */
    public final FrameLayout mContainer;

}
