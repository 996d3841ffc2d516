/*
 * Abstract base for an icon-plus-two-text layout that keeps the icon, title and content views for
 * subclasses.
 */
package app.ui.binding2;

import android.view.View;

import support.databinding.ViewDataBinding;

public abstract class IconTextBinding extends ViewDataBinding {

  // views
  public final android.widget.TextView tvContent;
  public final android.widget.ImageView tvIcon;
  public final android.widget.TextView tvTitle;

    public IconTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView contentMessage
        , android.widget.TextView contentMessage1
        , android.widget.ImageView viewModel
        , android.widget.TextView contentMessage2
      ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Field names don't follow argument names: tvIcon is the third argument, tvTitle the
        // second and tvContent the fourth, while the first text view is not kept.
        this.tvIcon = viewModel;
        this.tvTitle = contentMessage1;
        this.tvContent = contentMessage2;
    }
}
