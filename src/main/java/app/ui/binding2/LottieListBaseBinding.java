/*
 * Abstract base that keeps only the two included bindings, app as mAppBar and appBar as mToolbar.
 * The header, animation view, RecyclerView and location TextView are accepted but not stored.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import app.ui.binding.ToolbarContentBinding;

public abstract class LottieListBaseBinding extends o00oOo00.o0Ooo0O.o0Ooo0O_2 {
    public final TextBindingBase mAppBar;
    public final ToolbarContentBinding mToolbar;

    public LottieListBaseBinding(Object bindingComponent_0, View rootView_0, int fieldCount_0,
                                 TextBindingBase app, ToolbarContentBinding appBar, TextView header, LottieAnimationView imageview
            , RecyclerView rvMenu, TextView location) {
        super(bindingComponent_0, rootView_0, fieldCount_0);
        mAppBar = app;
        mToolbar = appBar;
    }


}
