/*
 * Abstract binding base whose constructor forwards the binding component, root and local field
 * count to o0Ooo0O_2. It then stores seven views as public final fields: container, back button,
 * icon, badge, progress bar, label and subtitle.
 */
package app.ui.binding.photo;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import ui.scan.ScanImageView;

import o00oOo00.o0Ooo0O.o0Ooo0O_2;

public abstract class ProgressBinding extends o0Ooo0O_2 {

    public final AppCompatImageView badgeView;

    public final ProgressBar progressBar;

    public final AppCompatTextView subtitleView;

    public final FrameLayout container;

    public final AppCompatTextView labelView;

    public final AppCompatImageView iconView;

    public final AppCompatImageButton backButton;
    /**
     * Assigned in the static block rather than inline, so it is not a compile-time constant, and
     * reading it from another class triggers this class's initialization.
     */
    public static final int noneValue;

    static {
        noneValue = 0;
    }

    /**
     * titleView, labelView and subtitleView share a type at positions 10 to 12, as do iconView and
     * badgeView at 7 and 8. A caller that swaps two of them still compiles and binds the wrong
     * view.
     */
    public ProgressBinding(Object bindingComponent, View root,
                            int localFieldCount,
                            FrameLayout container,
                            AppCompatImageButton backButton,
                            ScanImageView menuButton,
                            AppCompatImageView iconView,
                            AppCompatImageView badgeView,
                            ProgressBar progressBar,
                            AppCompatTextView titleView,
                            AppCompatTextView labelView,
                            AppCompatTextView subtitleView,
                            ConstraintLayout menuContainer,
                            ScanImageView backButtonIndicator
                        ) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.backButton = backButton;
        this.iconView = iconView;
        this.badgeView = badgeView;
        this.progressBar = progressBar;
        this.labelView = labelView;
        this.subtitleView = subtitleView;
    }

}
