/*
 * Abstract holder for a menu row with title, subtitle and tip text views, an icon image and a
 * LottieAnimationView, each public final and set in the constructor. Its data is an Announcement
 * in the mutable menuItem field. Subclasses implement setMenuItem; ItemMenuIconBindingImpl stores
 * the value there and flags it for o0OOO0oO, which copies the item's strings into the three text
 * views.
 */
package app.detail.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

import app.data.parcel.Announcement;
import o00oOo00.o0Ooo0O.o0Ooo0O_2;

public abstract class ItemMenuIconBase extends o0Ooo0O_2 {

    public final ImageView iconView;

    public final LottieAnimationView lottieView;
    public Announcement menuItem;
    public final TextView subtitleView;
    public final TextView tipView;
    public final TextView titleView;

    public abstract void setMenuItem(Announcement menuItem);

    public ItemMenuIconBase(Object component, View root, int bindingFieldCount,
                            ImageView arrowView,
                            TextView titleView2,
                            ImageView iconView2,
                            FrameLayout frameLayout,
                            LottieAnimationView lottieView2,
                            TextView subtitleView2,
                            TextView tipView2) {
        super(component, root, bindingFieldCount);
        this.titleView = titleView2;
        this.iconView = iconView2;
        this.lottieView = lottieView2;
        this.subtitleView = subtitleView2;
        this.tipView = tipView2;
    }
}
