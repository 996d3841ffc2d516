/*
 * Abstract holder for a layout with a toolbar over a LinearLayout content area; contentLayout is a
 * public final field set once in the constructor.
 */
package app.detail.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import o00oOo00.o0Ooo0O.o0Ooo0O_2;

public abstract class ToolbarLayoutBase extends o0Ooo0O_2 {

    public final LinearLayout contentLayout;

    public ToolbarLayoutBase(Object component, View root, int bindingFieldCount, LinearLayout contentLayout2,
                             Toolbar toolbar) {
        super(component, root, bindingFieldCount);
        this.contentLayout = contentLayout2;
    }
}
