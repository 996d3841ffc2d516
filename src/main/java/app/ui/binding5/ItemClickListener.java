/*
 * Abstract ViewDataBinding base that takes eight views from a subclass constructor and keeps six
 * in public final fields: an action button, title and subtitle texts, a container FrameLayout, a
 * gold view and a root ConstraintLayout.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.lib_common.widgets.MySelfGoldView;

public abstract class ItemClickListener
extends ViewDataBinding {
    public final AppCompatButton actionButton;
    public final FrameLayout container;
    public static final int layoutId;
    public final MySelfGoldView myselfGoldView;
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView titleText;

    static {
        layoutId = 0;
    }

    /**
     * Arguments map to fields by position: the button is second, the title third, the container
     * fourth, the subtitle fifth, the gold view sixth and the root layout last, so a subclass must
     * keep this order.
     */
    public ItemClickListener(Object object, View view, int localFieldCount, AppCompatImageView appCompatImageView, AppCompatButton appCompatButton, AppCompatTextView appCompatTextView, FrameLayout frameLayout2, AppCompatTextView appCompatTextView2, MySelfGoldView mySelfGoldView, AppCompatTextView appCompatTextView3, ConstraintLayout constraintLayout) {
        // Component, root view and local field count go to ViewDataBinding; the view arguments are
        // kept only by the assignments below.
        super(object, view, localFieldCount);
        this.actionButton = appCompatButton;
        this.titleText = appCompatTextView;
        this.container = frameLayout2;
        this.subtitleText = appCompatTextView2;
        this.myselfGoldView = mySelfGoldView;
        this.rootLayout = constraintLayout;
    }
}
