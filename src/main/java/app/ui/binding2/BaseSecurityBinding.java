/*
 * Abstract binding base that forwards the binding component, root view and local field count to
 * o0Ooo0O_2 and stores the views it is given in final fields for subclasses and callers. It holds
 * three Lottie animation views, two ConstraintLayouts, a task LinearLayout, a TitleBar and four
 * text views.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import o00oOo00.o0Ooo0O.o0Ooo0O_2;
import app.view2.TitleBar;

public abstract class BaseSecurityBinding extends o0Ooo0O_2 {

    public final TextView mPercentText;

    public final ConstraintLayout mRootLayout;

    public final LottieAnimationView mLottieView;

    public final LinearLayout mTaskLayout;

    public final LottieAnimationView mSecondLottieView;

    public final LottieAnimationView mThirdLottieView;

    public final TextView mCountText;

    public final ConstraintLayout mTipLayout;

    public final TitleBar mLocalView;

    public final TextView mTipText;

    public final TextView mTitleText;

    public BaseSecurityBinding(Object bindingComponent, View root, int localFieldCount
            , TextView percentText, ConstraintLayout rootLayout, LottieAnimationView lottieView
            , LinearLayout taskLayout, LottieAnimationView secondLottieView, LottieAnimationView thirdLottieView
            , TextView countText, ConstraintLayout tipLayout, TitleBar title, TextView tipText, ImageView back
            , LinearLayout checkBack, LinearLayout checkBarLayout, TextView checkTitle) {
        super(bindingComponent, root, localFieldCount);
        this.mPercentText = percentText;
        this.mRootLayout = rootLayout;
        this.mLottieView = lottieView;
        this.mTaskLayout = taskLayout;
        this.mSecondLottieView = secondLottieView;
        this.mThirdLottieView = thirdLottieView;
        this.mCountText = countText;
        this.mTipLayout = tipLayout;
        // The TitleBar argument is kept as mLocalView.
        this.mLocalView = title;
        this.mTipText = tipText;
        // mTitleText takes checkTitle, not the TitleBar passed as title.
        this.mTitleText = checkTitle;
    }
}
