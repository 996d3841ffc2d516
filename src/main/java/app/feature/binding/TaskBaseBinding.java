/*
 * Abstract binding for the layout that inflate() loads, holding its title, shimmer text, divider
 * image, content text, icon, actions row, subtitle and time views plus a TimeDisplay item. A
 * subclass passes eleven views to the constructor, which keeps eight, and implements setTaskItem;
 * inflate() creates the concrete binding through DataBindingUtil.
 */
package app.feature.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.time.clock.TimeDisplay;
import com.romainpiel.shimmer.ShimmerTextView;

import app.widget6.StatusBarSpacer;

public abstract class TaskBaseBinding extends o00oOo00.o0Ooo0O.o0Ooo0O_2 {

    public static final int DEFAULT_VALUE;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final ShimmerTextView shimmerText;

    @NonNull
    public final ImageView dividerView;

    @NonNull
    public final TextView contentView;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final LinearLayout actionsLayout;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final TextView timeView;

    /**
     * Never set here; it stays null until it is assigned from outside this class.
     */
    public TimeDisplay mTaskItem;

    static {
        DEFAULT_VALUE = 0;
    }

    public TaskBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , StatusBarSpacer statusBarSpacer
            , FrameLayout frameLayout
            , TextView titleView
            , View view
            , ShimmerTextView shimmerText
            , ImageView dividerView
            , TextView contentView
            , ImageView iconView
            , LinearLayout actionsLayout
            , TextView subtitleView
            , TextView timeView
            ) {
        // The StatusBarSpacer, the FrameLayout and the plain View are accepted but dropped.
        // @NonNull is not enforced at run time, so a null argument lands in its field as is.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.shimmerText = shimmerText;
        this.dividerView = dividerView;
        this.contentView = contentView;
        this.iconView = iconView;
        this.actionsLayout = actionsLayout;
        this.subtitleView = subtitleView;
        this.timeView = timeView;
    }

    public abstract void setTaskItem(@Nullable TimeDisplay taskItem);

    /** Inflates the lock screen's charge layout, lsc__layout_bat_cha_kl_container, and its binding. */
    @NonNull
    public static TaskBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default binding component applies because none is passed; the result is cast to
        // TaskBaseBinding on return and throws ClassCastException if the layout maps to another
        // binding type.
        return androidx.databinding.DataBindingUtil.inflate(inflater,
                cn.roandroidqc.dllctsaio.R.layout.lsc__layout_bat_cha_kl_container, root, attachToRoot);
    }

}
