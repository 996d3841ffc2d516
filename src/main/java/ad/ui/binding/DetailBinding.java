/*
 * Abstract data-binding base that keeps an action Button and a RecyclerView as public final fields
 * and passes the component, root and local field count on to ViewDataBinding.
 */
package ad.ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DetailBinding extends ViewDataBinding {
  public final Button actionButton;

  public final RecyclerView recyclerView;

  public DetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, RecyclerView recyclerView, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.recyclerView = recyclerView;
  }
}
