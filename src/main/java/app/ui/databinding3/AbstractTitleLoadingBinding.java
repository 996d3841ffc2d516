/*
 * Holds the views of a title row and a loading area: a frame container, a loading layout with
 * progress bar and text, a text-scale icon and a time text. TitleLoadingBinding passes them from
 * its slot array. The constructor gives the first three arguments to the o0Ooo0O_2 base and stores
 * six of its eight views.
 */
package app.ui.databinding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.widget6.StatusBarSpacer;

/**
 * 抽象标题加载绑定类
 */
public abstract class AbstractTitleLoadingBinding extends o00oOo00.o0Ooo0O.o0Ooo0O_2 {


    // views
    public final FrameLayout container;
    public final LinearLayout loadingLayout;
    public final ProgressBar loadingProgressBar;
    public final TextView loadingText;
    public final ImageView titleTextScaleIcon;
    public final TextView titleTimeText;


    /**
     * titleRoot and titleStatus are accepted but not kept, so this class has no field for the
     * title ConstraintLayout or its StatusBarSpacer.
     */
    public AbstractTitleLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FrameLayout container
            , LinearLayout loadingLayout
            , ProgressBar loadingProgressBar
            , TextView loadingText
            , ConstraintLayout titleRoot
            , StatusBarSpacer titleStatus
            , ImageView titleTextScaleIcon
            , TextView titleTimeText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.loadingLayout = loadingLayout;
        this.loadingProgressBar = loadingProgressBar;
        this.loadingText = loadingText;
        this.titleTextScaleIcon = titleTextScaleIcon;
        this.titleTimeText = titleTimeText;

    }

}
