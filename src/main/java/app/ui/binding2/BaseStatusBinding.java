/*
 * Abstract binding base that forwards the binding component, root view and local field count to
 * o0Ooo0O_2 and keeps the title, the subtitle and a ConstraintLayout as final fields.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import o00oOo00.o0Ooo0O.o0Ooo0O_2;

public abstract class BaseStatusBinding extends o0Ooo0O_2  {
    public final TextView mTitle;

    public final TextView mSubtitle;

    public final ConstraintLayout mRootLayout;

    public BaseStatusBinding(Object bindingComponent, View root, int localFieldCount,
            TextView title, ImageView icon, TextView subtitle,
            ConstraintLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.mTitle = title;
        this.mSubtitle = subtitle;
        this.mRootLayout = rootLayout;
    }
}
