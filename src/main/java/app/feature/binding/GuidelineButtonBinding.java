package app.feature.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import support.databinding.ViewDataBinding;

/**
 * Base for a layout with a title, a description, an icon and two buttons.
 */
public abstract class GuidelineButtonBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    @NonNull
    public final Button firstButton;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final Button secondButton;

    @NonNull
    public final TextView descView;

    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The views come in the order of their ids (guide_line_end, guide_line_start, pre_deep_clean_btn, pre_desc_tv,
     * pre_iv, pre_second_btn, pre_title_tv), so the description is the fourth and the title the seventh.
     * firstButton and secondButton come from the third and sixth arguments. Both are Buttons, so
     * swapping them compiles and binds the wrong view.
     */
    public GuidelineButtonBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Guideline guideline
            , Guideline guideline2
            , Button button
            , TextView descView
            , ImageView iconView
            , Button button2
            , TextView titleView
            , ConstraintLayout constraintLayout
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstButton = button;
        this.titleView = titleView;
        this.iconView = iconView;
        this.secondButton = button2;
        this.descView = descView;
        this.rootLayout = constraintLayout;
    }

}
