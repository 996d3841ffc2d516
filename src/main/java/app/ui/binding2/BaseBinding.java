/*
 * Abstract binding base that forwards the binding component, root view and local field count to
 * o0Ooo0O_2 and keeps four views as final fields: the back image as mImageView, the bar layout as
 * mLayout, plus the icon and the title.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import o00oOo00.o0Ooo0O.o0Ooo0O_2;

public abstract class BaseBinding extends o0Ooo0O_2 {

    public final ImageView mImageView;

    public final LinearLayout mLayout;

    public final ImageView mIcon;

    public final TextView mTitle;

    public BaseBinding(Object bindingComponent, View root, int localFieldCount,
        ImageView back, LinearLayout barLayout,
        ImageView icon,
        TextView title) {
        super(bindingComponent, root, localFieldCount);
        mImageView = back;
        mLayout = barLayout;
        mIcon = icon;
        mTitle = title;
    }
}
