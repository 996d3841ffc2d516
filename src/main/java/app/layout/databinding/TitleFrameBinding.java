/*
 * Abstract binding for a title bar that keeps the title text and the action text as final fields,
 * set once in the constructor after ViewDataBinding is initialised.
 */
package app.layout.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TitleFrameBinding extends ViewDataBinding {



    public final TextView titleView;

    public final TextView actionView;

    public TitleFrameBinding(Object bindingComponent, View root, int variableCount, LinearLayout title_bar, TextView title_text, FrameLayout title_content, TextView action_text) {
        super(bindingComponent, root, variableCount);
        this.titleView = title_text;

        this.actionView = action_text;
    }
}
