package app.scratch.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.toolbar.HeaderToolbarLayout;

import support.binding.LayoutBinding;

/**
 * Holds the views a subclass has already mapped from the root. scratchModel receives the argument
 * passed as scratchToolbar.
 */
public abstract class ScratchBaseBinding extends LayoutBinding {

    public static final int INVALID_ID = 0;
    public final ScratchItemBinding scratchItem;
    public final ConstraintLayout container;
    public final HeaderToolbarLayout scratchModel;

    public ScratchBaseBinding(Object bindingComponent, View root, int localFieldCount
            , ScratchItemBinding scratchItem
            , ConstraintLayout container
            , HeaderToolbarLayout scratchToolbar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.scratchItem = scratchItem;
        this.container = container;
        this.scratchModel = scratchToolbar;
    }

}
