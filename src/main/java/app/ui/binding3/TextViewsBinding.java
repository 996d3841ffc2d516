/*
 * Abstract base binding that holds four TextViews (content, negative button, positive button and
 * title), so dialog layouts built on it expose them directly.
 */
package app.ui.binding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TextViewsBinding extends ViewDataBinding {
public static final int NO_ID = 0;

public final android.widget.TextView contentView;
public final android.widget.TextView negativeButton;
public final android.widget.TextView positiveButton;
public final android.widget.TextView titleView;


public TextViewsBinding(Object bindingComponent, View root, int flags
        , android.widget.TextView contentView
        , android.widget.TextView negativeButton
        , android.widget.TextView positiveButton
        , android.widget.TextView titleView
        ) {
// The third argument reaches ViewDataBinding as the number of observed local fields; DialogBinding
// passes 0.
super(bindingComponent, root, flags);


this.contentView = contentView;
this.negativeButton = negativeButton;
this.positiveButton = positiveButton;
this.titleView = titleView;


}

}
