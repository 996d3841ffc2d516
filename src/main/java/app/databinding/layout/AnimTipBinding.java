/*
 * Abstract binding for an animated guide layout. It holds final references to a Lottie animation
 * view, two Groups, three text views, and the back and root containers. A subclass finds these
 * views and passes them to the constructor, which assigns each one once. inflate builds the layout
 * through DataBindingUtil and returns its binding.
 */
package app.databinding.layout;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.airbnb.lottie.LottieAnimationView;

import o00oOo00.o0Ooo0O.o0Ooo0O_2;

public abstract class AnimTipBinding extends o0Ooo0O_2 {
    /**
     * Fixed at 0 by the static block below.
     */
    public static final int DEFAULT_VALUE;

    public final Group animGroup;

    public final LottieAnimationView animView;

    public final RelativeLayout back;

    public final TextView desc;

    public final TextView guideSee;

    public final Group recycleGroup;

    public final ConstraintLayout rootLayout;

    public final TextView tip;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Each stored view argument goes to the field with the matching name; the two RelativeLayout
     * arguments back2 and recycleIcon are adjacent only by position, so callers must match by
     * order, not type.
     */
    public AnimTipBinding(Object dataBindingComponent, View root2, int localFieldCount, Group animGroup2, LottieAnimationView animView2, RelativeLayout back2, TextView desc2, TextView guideSee2, Group recycleGroup2, RelativeLayout recycleIcon, ConstraintLayout root3, TextView tip2, RelativeLayout tipLl) {
        super(dataBindingComponent, root2, localFieldCount);
        this.animGroup = animGroup2;
        this.animView = animView2;
        this.back = back2;
        this.desc = desc2;
        this.guideSee = guideSee2;
        this.recycleGroup = recycleGroup2;
        this.rootLayout = root3;
        this.tip = tip2;
    }

    /**
     * The layout is added to root only when attachToRoot is true; DataBindingUtil returns the
     * binding class registered for this layout id.
     */
    public static AnimTipBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, cn.roandroidqc.dllctsaio.R.layout.drarerio_dialog_album_guide, root, attachToRoot);
    }
}
