/*
 * Holds references to the parts of an app bar layout: a header frame, a content frame and the
 * ImageItemBinding of an included toolbar, all supplied by a subclass constructor.
 */
package app.ui.cleanup.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import app.databinding.layout.ImageItemBinding;

public abstract class AppBarBinding extends ViewDataBinding {

    public final FrameLayout contentFrame;
    public final FrameLayout headerFrame;
    public final ImageItemBinding toolbarBinding;


    /**
     * The AppBarLayout argument is taken but not kept as a field; the other three arguments become
     * public final fields after ViewDataBinding is built.
     */
    public AppBarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBarLayout
        , FrameLayout headerFrame
        , FrameLayout contentFrame
        , ImageItemBinding toolbarBinding
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerFrame = headerFrame;
        this.contentFrame = contentFrame;
        this.toolbarBinding = toolbarBinding;
    }
}
