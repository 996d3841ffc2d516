/*
 * Holds final references to the views of a scan content screen, handed in by a subclass
 * constructor that has already found and cast them. ScanContentBinding fills it from its bindings
 * array. The first three arguments go unchanged to the superclass, and nothing here reads or
 * changes the stored views.
 */
package app.binding.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.vellafen.baselib.view.selector.SelectorImageView;

import app.ui.binding.ToolbarContentBinding;
import o00oOo00.o0Ooo0O.o0Ooo0O_2;

public abstract class BaseContentBinding extends o0Ooo0O_2 {

    public final TextView contentSmartButtonText;

    public final TextView normalDescText;

    public final ConstraintLayout normalLayout;

    public final ConstraintLayout rootLayout;

    public final ImageView scanImage;

    public final ConstraintLayout scanImageContainer;

    public final LinearLayout scanSizeLayout;

    public final TextView scanningDescText;

    public final LinearLayout scanningLayout;

    public final TextView scanningSizeText;

    public final TextView scanningUnitText;

    /**
     * An included child binding rather than a single view; ScanContentBinding links it back to
     * itself and forwards dirty checks, flag resets, rebinds and the lifecycle owner to it.
     */
    public final ToolbarContentBinding scanState;

    /**
     * ScanContentBinding passes slot 17, the title_remind_iv view, into this field.
     */
    public final SelectorImageView remindIcon;

    /**
     * ScanContentBinding passes slot 16, the title_setting_iv view, into this field.
     */
    public final SelectorImageView settingIcon;

    /**
     * Only fourteen of the eighteen view arguments are kept. The first ConstraintLayout, the first
     * TextView, the plain View and the LottieAnimationView are accepted and then dropped, but they
     * still fix the position of every later argument, so callers must keep this exact order.
     */
    public BaseContentBinding(Object object, View view, int i, ConstraintLayout constraintLayout, TextView textView, TextView textView2, View view2, TextView textView3, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, ImageView imageView, ConstraintLayout constraintLayout4, LottieAnimationView lottieAnimationView, LinearLayout linearLayout, TextView textView4, LinearLayout linearLayout2, TextView textView5, TextView textView6, ToolbarContentBinding toolbarContentBinding, SelectorImageView selectorImageView, SelectorImageView selectorImageView2) {
        super(object, view, i);
        this.contentSmartButtonText = textView2;
        this.normalDescText = textView3;
        this.normalLayout = constraintLayout2;
        this.rootLayout = constraintLayout3;
        this.scanImage = imageView;
        this.scanImageContainer = constraintLayout4;
        this.scanSizeLayout = linearLayout;
        this.scanningDescText = textView4;
        this.scanningLayout = linearLayout2;
        this.scanningSizeText = textView5;
        this.scanningUnitText = textView6;
        this.scanState = toolbarContentBinding;
        this.remindIcon = selectorImageView;
        this.settingIcon = selectorImageView2;
    }
}
