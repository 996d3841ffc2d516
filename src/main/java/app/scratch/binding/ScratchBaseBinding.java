/*
 * Holds the views of the scratch screen layout for data binding: the included item binding, the
 * root ConstraintLayout and the header toolbar, which a subclass passes in after mapping the
 * layout.
 */
package app.scratch.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.mc.cpyr.lib_common.widgets.header.CommonHeaderToolbar;

import androidx.databinding.ViewDataBinding;

public abstract class ScratchBaseBinding extends ViewDataBinding {

    public static final int INVALID_ID = 0;
    public final ScratchItemBinding scratchItem;
    public final ConstraintLayout container;
    public final CommonHeaderToolbar scratchModel;

    public ScratchBaseBinding(Object bindingComponent, View root, int localFieldCount
            , ScratchItemBinding scratchItem
            , ConstraintLayout container
            , CommonHeaderToolbar scratchToolbar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.scratchItem = scratchItem;
        this.container = container;
        // The toolbar argument is stored in the field named scratchModel, so callers reach the
        // toolbar through that field.
        this.scratchModel = scratchToolbar;
    }

}
