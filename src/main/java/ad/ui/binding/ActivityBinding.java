/*
 * Abstract data-binding base that keeps only the content LinearLayout as a public final field and
 * passes the component, root and local field count on to ViewDataBinding.
 */
package ad.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityBinding extends ViewDataBinding {
  public final LinearLayout contentLayout;

  public ActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentLayout, Toolbar toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
  }
}
