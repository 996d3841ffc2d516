/*
 * Holds the views of a progress status layout: an image, a ProgressBar, a status TextView and two
 * TextScaleTextViews for a title and a restart action. A subclass supplies all five views, which
 * are stored as public final fields after ViewDataBinding is built.
 */
package app.ui.cleanup.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.tz.gg.kits.textscale.TextScaleTextView;

public abstract class ProgressStatusBinding extends ViewDataBinding {

    public final ImageView imageView;
    public final ProgressBar progressBar;
    public final TextScaleTextView restartView;
    public final TextView statusView;
    public final TextScaleTextView titleView;


    /**
     * Each of the five view arguments is kept in the field of the same name; the first three
     * values go unchanged to ViewDataBinding.
     */
    public ProgressStatusBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView
        , ProgressBar progressBar
        , TextScaleTextView restartView
        , TextView statusView
        , TextScaleTextView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.progressBar = progressBar;
        this.restartView = restartView;
        this.statusView = statusView;
        this.titleView = titleView;
    }
}
