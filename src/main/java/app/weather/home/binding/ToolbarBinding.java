/*
 * Base binding for a screen with a toolbar and a list. It keeps the RecyclerView, one text view
 * and the Toolbar, and drops the scaled text view and the inset view.
 */
package app.weather.home.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tz.gg.kits.textscale.TextScaleTextView;
import com.tz.gg.pipe.view.AutoInsetView;

public abstract class ToolbarBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    /**
     * Holds the view passed in as backText.
     */
    public final TextView titleText;

    public final Toolbar toolbar;

    public ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        , TextView backText
        , TextScaleTextView menuText
        , Toolbar toolbar
        , AutoInsetView inset
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        // The backText argument is stored under the name titleText, so subclasses must pass their
        // title view in the backText position.
        this.titleText = backText;
        this.toolbar = toolbar;
    }

}
