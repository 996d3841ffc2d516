/*
 * Abstract holder for a tools screen binding. It keeps the screen's Lottie animation, layouts,
 * title bar, image view, text view and RecyclerView in public final fields, so subclasses and
 * callers can reach them without lookups. It passes the binding component, root view and local
 * field count to o0Ooo0O_2 and does nothing else.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import app.view2.TitleBar;

public abstract class BaseToolsBinding extends o00oOo00.o0Ooo0O.o0Ooo0O_2 {
    public final LottieAnimationView animView;
    public final LinearLayout contentLayout;
    public final TitleBar contentView;
    public final ImageView contentView2;
    public final LinearLayoutCompat contentView3;
    public final TextView contentView4;
    public final RecyclerView recyclerView;
    public final ConstraintLayout rootLayout;
    public final LinearLayoutCompat taskLayout;

    /**
     * The parameter order differs from the field order. Several arguments share a type, two
     * LinearLayoutCompat and two ConstraintLayout, so a caller that swaps them still compiles but
     * binds the wrong views.
     */
    public BaseToolsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView contentView4, LinearLayoutCompat contentView3, LottieAnimationView animView, LinearLayout contentLayout, RecyclerView recyclerView, TitleBar contentView, LinearLayoutCompat taskLayout, ConstraintLayout layout, ImageView contentView2, ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentView4 = contentView4;
        this.contentView3 = contentView3;
        this.animView = animView;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.contentView = contentView;
        this.taskLayout = taskLayout;
        this.contentView2 = contentView2;
        this.rootLayout = rootLayout;
    }
}
