/*
 * Abstract binding base for a count-down dialog layout that keeps its frame container, icon,
 * title, count-down close view, content layout and subtitle, footer and action text views in
 * public final fields. The constructor sets up ViewDataBinding first and then assigns each field
 * from its matching argument, so the references are fixed once construction ends.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.lib_common.widgets.CountDownCloseView;

public abstract class CountDownDialogBaseBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;

    // views
    public final FrameLayout frameContainer;

    public final AppCompatImageView iconView;

    public final AppCompatTextView titleText;

    public final CountDownCloseView countDownClose;

    public final ConstraintLayout contentLayout;

    public final AppCompatTextView subtitleText;

    public final AppCompatTextView footerText;

    public final AppCompatTextView actionText;


    /**
     * Arguments are matched to fields by position, so swapping two arguments of the same type,
     * such as titleText and subtitleText, still compiles but stores the wrong views.
     */
    public CountDownDialogBaseBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout frameContainer, CardView cardView, AppCompatImageView iconView, AppCompatTextView titleText, CountDownCloseView countDownClose, ConstraintLayout contentLayout, AppCompatImageView badgeView, AppCompatTextView subtitleText, AppCompatTextView footerText, AppCompatTextView actionText) {
        super(bindingComponent, root, localFieldCount);
        this.frameContainer = frameContainer;
        this.iconView = iconView;
        this.titleText = titleText;
        this.countDownClose = countDownClose;
        this.contentLayout = contentLayout;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
        this.actionText = actionText;
    }
}
