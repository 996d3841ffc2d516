/*
 * Abstract binding over o0Ooo0O_2 that holds the four child views of a tab item: badge text, badge
 * view, icon and title. The constructor forwards obj, view and i to the superclass.
 */
package app.ui.main.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import o00oOo00.o0Ooo0O.o0Ooo0O_2;

public abstract class TabItemBinding extends o0Ooo0O_2 {

    public final TextView badgeText;
    public final View badgeView;
    public final ImageView icon;
    public final TextView title;

    public TabItemBinding(Object obj, View view, int i, TextView textView, View view2, ImageView imageView, TextView textView2) {
        super(obj, view, i);
        this.badgeText = textView;
        this.badgeView = view2;
        this.icon = imageView;
        this.title = textView2;
    }
}
