package app.console.ui.main.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.props.console.AbsConsoleFragment;

/** Binding of the console's row (layout ppp_item_console): the row shows its item's title and state. */
public abstract class DetailBinding extends ViewDataBinding {
    public final ConstraintLayout container;

    public final TextView titleText;

    public final TextView subtitleText;

    protected AbsConsoleFragment.ConsoleItem mDetail;

    protected DetailBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout container,
            TextView titleText, TextView subtitleText) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public abstract void setDetail(AbsConsoleFragment.ConsoleItem detail);

    public AbsConsoleFragment.ConsoleItem getDetail() {
        return mDetail;
    }
}
