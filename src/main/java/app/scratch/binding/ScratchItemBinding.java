/*
 * Declares the data binding for the scratch item layout. It keeps references to the switch, Lottie
 * animation, marquee, button, icon and root layout, and leaves setViewModel to a subclass, which
 * stores the SettingsViewModel and schedules a rebind.
 */
package app.scratch.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.mc.cpyr.lib_common.widgets.marqueeview.MarqueeView;

import app.viewmodel.SettingsViewModel;

import androidx.databinding.ViewDataBinding;

public abstract class ScratchItemBinding extends ViewDataBinding {

    public final AppCompatImageView animIcon;
    public final SwitchCompat scratchSwitch;
    public final LottieAnimationView lottieAnim;
    public final MarqueeView marqueeView;
    public final AppCompatImageButton onButton;
    public final ConstraintLayout rootLayout;
    /**
     * Not final: it stays null until setViewModel assigns it, and the bindings reach the LiveData
     * they show through it.
     */
    public SettingsViewModel viewModel;

    public ScratchItemBinding(Object bindingComponent, View root, int localFieldCount
            , AppCompatImageView animIcon
            , SwitchCompat scratchSwitch
            , AppCompatImageView awardListIv
            , LottieAnimationView lottieAnim
            , AppCompatImageView marqueeIv
            , LinearLayout marqueeLyt
            , MarqueeView marqueeView
            , AppCompatImageButton onButton
            , AppCompatImageView ruleIv
            , AppCompatImageView ruleTitleIv
            , ConstraintLayout rootLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.animIcon = animIcon;
        this.scratchSwitch = scratchSwitch;
        this.lottieAnim = lottieAnim;
        this.marqueeView = marqueeView;
        this.onButton = onButton;
        this.rootLayout = rootLayout;
    }

    /**
     * Implementations must mark the view model as changed so the next executeBindings re-reads its
     * LiveData values.
     */
    public abstract void setViewModel(SettingsViewModel vM);

}
