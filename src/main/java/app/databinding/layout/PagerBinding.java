/*
 * Abstract binding for a pager screen. It holds a ViewPager2, four TextViews and the root
 * RelativeLayout, all final and set once by the constructor.
 */
package app.databinding.layout;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import o00oOo00.o0Ooo0O.o0Ooo0O_2;

public abstract class PagerBinding extends o0Ooo0O_2 {
    public final TextView countText;

    public final TextView hintText;

    public final TextView nameText;

    public final RelativeLayout rootLayout;

    public final TextView titleText;

    public final ViewPager2 viewPager;

    /**
     * The LinearLayout titleBar is accepted between root2 and titleText2, so callers must keep
     * that slot even though it is not assigned to a field here.
     */
    public PagerBinding(Object dataBindingComponent, View root, int localFieldCount, RelativeLayout root2, LinearLayout titleBar, TextView titleText2, TextView nameText2, TextView countText2, TextView hintText2, ViewPager2 viewPager2) {
        super(dataBindingComponent, root, localFieldCount);
        this.rootLayout = root2;
        this.titleText = titleText2;
        this.nameText = nameText2;
        this.countText = countText2;
        this.hintText = hintText2;
        this.viewPager = viewPager2;
    }
}
