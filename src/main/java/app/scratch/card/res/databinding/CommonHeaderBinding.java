/*
 * Abstract binding holder for a header layout. After ViewDataBinding is set up with the
 * observed-field count, the constructor stores the root ConstraintLayout, the CommonHeaderToolbar
 * and the included ScratchBaseBinding for subclasses such as ScratchLayoutBinding.
 */
package app.scratch.card.res.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.lib_common.widgets.header.CommonHeaderToolbar;

public abstract class CommonHeaderBinding extends ViewDataBinding {
    public static final int BINDING_INDEX = 0;

    public final ScratchBaseBinding includedLayout;

    public final CommonHeaderToolbar headerToolbar;

    public final ConstraintLayout rootLayout;

    public CommonHeaderBinding(Object obj, View view, int i, ScratchBaseBinding scratchBaseBinding, ConstraintLayout constraintLayout, CommonHeaderToolbar commonHeaderToolbar) {
        super(obj, view, i);
        this.includedLayout = scratchBaseBinding;
        this.rootLayout = constraintLayout;
        this.headerToolbar = commonHeaderToolbar;
    }
}
