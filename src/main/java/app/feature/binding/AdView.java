/*
 * Abstract binding whose only kept view is a FrameLayout, passed in by a subclass such as
 * FrameOnlyBinding after it finds the view in the inflated hierarchy.
 */
package app.feature.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AdView extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    @NonNull
    public final FrameLayout frameLayout;

    static {
        DEFAULT_VALUE = 0;
    }

    /** Inflates nf_fragment_game_push, the plaque page's layout, to its binding (FrameOnlyBinding). */
    @NonNull
    public static AdView inflate(@NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root,
            boolean attachToRoot) {
        // This overload passes no binding component, so the default one applies; the result is
        // cast to AdView on return and throws ClassCastException if the layout's binding is of
        // another type.
        return androidx.databinding.DataBindingUtil.inflate(inflater, cn.roandroidqc.dllctsaio.R.layout.nf_fragment_game_push, root,
                attachToRoot);
    }

    public AdView(Object _bindingComponent, View _root, int _localFieldCount
            , FrameLayout frameLayout
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
    }

}
