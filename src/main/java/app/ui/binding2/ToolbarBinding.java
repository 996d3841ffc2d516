/*
 * Abstract base for a page with a toolbar, an animation, text views, a status list and an included
 * binding. It keeps only the included TextBindingBase as handler, which StatusPageBinding uses to
 * forward rebinding.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import support.databinding.ViewDataBinding;
import widget.toolbar.LotteryToolbarBinding;

public abstract class ToolbarBinding extends ViewDataBinding {

        public final TextBindingBase handler;

    public ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextBindingBase handler
        , LottieAnimationView anim
        , TextView apName
        , RecyclerView statusList
        , Toolbar titleBar
        , TextView titleShare
        , LotteryToolbarBinding topInset
      ) {
        super(_bindingComponent, _root, _localFieldCount);
        // handler may be null; StatusPageBinding checks for null before writing to the handler's
        // field.
        this.handler = handler;
    }
}
