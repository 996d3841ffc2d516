/*
 * Holds shared view references for a layout with a list, a Lottie animation, a title bar and title
 * and description text, so that subclasses can expose them as public final fields. The constructor
 * first forwards the binding component, root and local field count to its superclass, then stores
 * the five views it keeps.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import app.view2.TitleBar;

public abstract class ItemBindingBase extends o00oOo00.o0Ooo0O.o0Ooo0O_2 {

    // views
    @NonNull
    public final TextView descView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final LottieAnimationView lottieView;
    @NonNull
    public final TitleBar dataView;
    /**
     * A class-wide constant, fixed at 0 in the static initializer.
     */
    public static final int sDefaultIndex;
    static {
        sDefaultIndex = 0;
    }
    /**
     * titleView and descView share a type, so a subclass that swaps those two arguments compiles
     * but stores each view under the other field.
     */
    public ItemBindingBase(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
            , @NonNull RecyclerView recyclerView, @NonNull LottieAnimationView lottieView, @NonNull TitleBar dataView, @NonNull TextView titleView, @NonNull TextView descView, @NonNull ImageView badgeIconView, @NonNull LinearLayout itemView, @NonNull TextView lastTimeView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.lottieView = lottieView;
        this.dataView = dataView;
        this.titleView = titleView;
        this.descView = descView;
    }
}
