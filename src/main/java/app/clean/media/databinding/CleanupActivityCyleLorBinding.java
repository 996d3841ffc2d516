package app.clean.media.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.ui.binding.ToolbarBinding;

/** Binding of layout cleanup_activity_media_clean: the included title bar and the icon beside it. */
public abstract class CleanupActivityCyleLorBinding extends ViewDataBinding {

    public final ToolbarBinding toolbarLayout;

    public final ImageView iconView;

    protected CleanupActivityCyleLorBinding(Object bindingComponent, View root, int localFieldCount,
                                            ToolbarBinding toolbarLayout, ImageView iconView) {
        super(bindingComponent, root, localFieldCount);
        this.toolbarLayout = toolbarLayout;
        this.iconView = iconView;
    }
}
