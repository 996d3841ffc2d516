package widget.toolbar;

import android.view.View;

/** The binding of the included lottery toolbar layout, as the bindings that include it name it. */
public abstract class LotteryToolbarBinding extends o00oOo00.o0Ooo0O.o0Ooo0O_2 {

    protected LotteryToolbarBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
