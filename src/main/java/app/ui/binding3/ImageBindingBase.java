/*
 * Abstract binding that keeps an ImageView and a nested ToolbarContentBinding passed by its
 * subclass. ivIv becomes iconView and toolbarBinding becomes innerBinding, while the component,
 * root and count go to ViewDataBinding.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.ui.binding.ToolbarContentBinding;

public abstract class ImageBindingBase extends ViewDataBinding {

    public final ImageView iconView;

    public final ToolbarContentBinding innerBinding;

    public ImageBindingBase(Object bindingComponent, View view, int i, FrameLayout maskFl, ImageView ivIv, ToolbarContentBinding toolbarBinding) {
        super(bindingComponent, view, i);
        this.iconView = ivIv;
        this.innerBinding = toolbarBinding;
    }
}
