/*
 * Keeps the views of a framed container as public fields so callers can reach them without looking
 * up ids. A subclass finds the views and passes them to the constructor in a fixed order. The
 * first three arguments go on to the o0Ooo0O_2 superclass before any field is set.
 */
package app.news.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.RunningBorderView;
import androidx.constraintlayout.widget.ConstraintLayout;

import o00oOo00.o0Ooo0O.o0Ooo0O_2;

/**
 * 具有边框的容器
 */
public abstract class BorderedContainerBaseBinding extends o0Ooo0O_2 {

    @NonNull
    public final FrameLayout container;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final ConstraintLayout infoLayout;

    public BorderedContainerBaseBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull RunningBorderView border, @NonNull FrameLayout container, @NonNull ConstraintLayout conIml
        , @NonNull RelativeLayout root) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        // The conIml argument fills infoLayout and the root argument fills rootLayout, so callers
        // must match arguments by position, not by parameter name.
        this.infoLayout = conIml;
        this.rootLayout = root;
    }

}
