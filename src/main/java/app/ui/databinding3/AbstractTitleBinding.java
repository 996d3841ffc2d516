/*
 * Keeps the views of a title bar with a loading row: the title layout and its name text, a frame
 * container, and a loading layout with progress bar and text. StatusTitleBinding fills the
 * constructor from its slot array. The constructor forwards the first three arguments to the
 * o0Ooo0O_2 base and stores six views, renaming layoutRoot to titleLayout.
 */
package app.ui.databinding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.widget6.StatusBarSpacer;

public abstract class AbstractTitleBinding extends o00oOo00.o0Ooo0O.o0Ooo0O_2 {


    // views
    public final FrameLayout container;
    public final LinearLayout loadingLayout;
    public final ProgressBar progressBar;
    public final TextView loadingText;
    public final TextView titleName;
    /**
     * Holds the view passed as layoutRoot. In StatusTitleBinding that is the view mapped from
     * ViewIds.title_layout, not the binding's own root layout at slot 0.
     */
    public final ConstraintLayout titleLayout;


    /**
     * statusView is accepted without being stored; layoutRoot is the title bar (titleLayout).
     * StatusTitleBinding passes slot 2 then slot 1 for them.
     */
    public AbstractTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FrameLayout container
            , LinearLayout loadingLayout
            , ProgressBar progressBar
            , TextView loadingText
            , StatusBarSpacer statusView
            , ConstraintLayout layoutRoot
            , TextView titleName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.loadingLayout = loadingLayout;
        this.progressBar = progressBar;
        this.loadingText = loadingText;
        this.titleName = titleName;
        this.titleLayout = layoutRoot;

    }

}
