/*
 * Abstract binding base for a layout whose root is a LinearLayout; the constructor forwards
 * component, root and field count to o0Ooo0O_2 and stores the LinearLayout argument as rootLayout.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import o00oOo00.o0Ooo0O.o0Ooo0O_2;

public abstract class BaseLinearBinding
extends o0Ooo0O_2 {
    public final LinearLayout rootLayout;

    public BaseLinearBinding(Object object, View view, int localFieldCount, AppCompatImageView appCompatImageView, FrameLayout frameLayout2, LinearLayout linearLayout) {
        super(object, view, localFieldCount);
        this.rootLayout = linearLayout;
    }
}
