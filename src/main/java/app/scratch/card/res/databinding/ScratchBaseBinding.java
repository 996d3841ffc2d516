/*
 * Abstract base binding for the scratch award layout. Its constructor receives the mapped views
 * from a subclass such as ScratchAwardBinding and keeps six of them in final fields. viewModel
 * stays writable so that setViewModel implementations can replace it.
 */
package app.scratch.card.res.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.mc.cpyr.lib_common.widgets.marqueeview.MarqueeView;

import app.award.state.AwardViewModel;

public abstract class ScratchBaseBinding extends ViewDataBinding {
    public final AppCompatImageView animIcon;

    public final SwitchCompat toggleSwitch;

    public final LottieAnimationView lottieAnim;

    public final MarqueeView marqueeView;

    public final AppCompatImageButton onButton;

    /**
     * Null until setViewModel runs. ScratchAwardBinding reads it in oOO0 and treats null as no
     * message and loading false.
     */
    public AwardViewModel viewModel;

    public final ConstraintLayout rootLayout;

    public ScratchBaseBinding(Object obj, View view, int i, AppCompatImageView animIconView, SwitchCompat switchCompat, AppCompatImageView awardListIcon, LottieAnimationView lottieAnimationView, AppCompatImageView marqueeIcon, LinearLayout marqueeLayout, MarqueeView marqueeView, AppCompatImageButton appCompatImageButton, AppCompatImageView ruleIcon, AppCompatImageView ruleTitleIcon, ConstraintLayout constraintLayout) {
        super(obj, view, i);
        this.animIcon = animIconView;
        this.toggleSwitch = switchCompat;
        this.lottieAnim = lottieAnimationView;
        this.marqueeView = marqueeView;
        this.onButton = appCompatImageButton;
        this.rootLayout = constraintLayout;
    }

    /**
     * ScratchAwardBinding implements this by storing the model and flagging bit value 4, so both
     * LiveData are re-read on the next pass.
     */
    public abstract void setViewModel(AwardViewModel awardViewModel);
}
