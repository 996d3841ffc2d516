/*
 * Abstract holder for a menu row layout with a title, a tip, an icon image and a
 * LottieAnimationView, each a public final field set once in the constructor. The row's data is a
 * BlankItem in the mutable menuItem field. Subclasses implement setMenuItem;
 * ItemMenuApkBindingImpl stores the item there and sets a dirty bit.
 */
package app.detail.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

import app.data.parcel.BlankItem;
import o00oOo00.o0Ooo0O.o0Ooo0O_2;

public abstract class ItemMenuApkBase extends o0Ooo0O_2 {

    public final ImageView iconView;

    public final LottieAnimationView lottieView;
    public BlankItem menuItem;
    public final TextView titleView;
    public final TextView tipView;

    public abstract void setMenuItem(BlankItem menuItem);

    public ItemMenuApkBase(Object component, View root, int bindingFieldCount,
                           TextView titleView2,
                           ImageView iconView2,
                           FrameLayout frameLayout,
                           LottieAnimationView lottieView2,
                           TextView tipView2,
                           TextView tipIcon) {
        super(component, root, bindingFieldCount);
        this.titleView = titleView2;
        this.iconView = iconView2;
        this.lottieView = lottieView2;
        this.tipView = tipView2;
    }
}
