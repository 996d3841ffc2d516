/*
 * Keeps typed references to three text views and the root ConstraintLayout of a text-based ad
 * layout. The constructor forwards component, root and local field count to ViewDataBinding, then
 * assigns each final field once; its parameter order is title, subtitle, action, root, which
 * differs from the field declaration order.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.fontscale.FontScaleTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AdTextsBaseBinding extends ViewDataBinding {

    public final FontScaleTextView titleView;
    public final ConstraintLayout rootLayout;
    public final FontScaleTextView subtitleView;
    public final FontScaleTextView actionView;

    public AdTextsBaseBinding(Object bindingComponent, View root, int localFieldCount
            , FontScaleTextView titleView, FontScaleTextView subtitleView
            , FontScaleTextView actionView, ConstraintLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.actionView = actionView;
        this.rootLayout = rootLayout;
    }
}
