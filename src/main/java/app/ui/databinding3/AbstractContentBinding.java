/*
 * Holds typed references to a content layout's views: a frame container, an auto-sizing text view,
 * two linear layouts, a progress bar, an image button, an image view and several text views. A
 * subclass passes every view to the constructor. The constructor forwards the first three
 * arguments to the o0Ooo0O_2 base and keeps eleven of the views in public final fields, so callers
 * reach them without lookups.
 */
package app.ui.databinding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.widget6.StatusBarSpacer;
import app.ui.text2.AutoSizeTextView;

/**
 * 抽象内容视图绑定类
 */
public abstract class AbstractContentBinding extends o00oOo00.o0Ooo0O.o0Ooo0O_2 {


    // views
    public final FrameLayout container;
    public final AutoSizeTextView itemModel;
    public final LinearLayout contentLayout;
    public final ProgressBar progressBar;
    public final TextView titleText;
    public final LinearLayout loadingLayout;
    public final ImageButton backButton;
    public final TextView subtitleText;
    public final ImageView statusIcon;
    public final TextView timeText;
    public final TextView messageText;


    /**
     * layoutRoot, statusView and barrierV are accepted but not stored, so no field of this class
     * reaches those three views. Every other view is kept under the same name as its parameter.
     */
    public AbstractContentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FrameLayout container
            , AutoSizeTextView itemModel
            , LinearLayout contentLayout
            , ProgressBar progressBar
            , TextView titleText
            , LinearLayout loadingLayout
            , ImageButton backButton
            , TextView subtitleText
            , ConstraintLayout layoutRoot
            , StatusBarSpacer statusView
            , ImageView statusIcon
            , TextView timeText
            , TextView messageText
            , Barrier barrierV
    ) {
        // Java requires the base constructor to run first, so the final view fields are still null
        // while o0Ooo0O_2 runs. The root view and local field count go only to the base.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.itemModel = itemModel;
        this.contentLayout = contentLayout;
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.loadingLayout = loadingLayout;
        this.backButton = backButton;
        this.subtitleText = subtitleText;
        this.statusIcon = statusIcon;
        this.timeText = timeText;
        this.messageText = messageText;

    }

}
