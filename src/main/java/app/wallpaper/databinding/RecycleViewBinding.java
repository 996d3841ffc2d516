/*
 * Abstract binding that exposes one RecyclerView through a final public field; the concrete
 * subclass resolves the view and passes it to this constructor.
 */
package app.wallpaper.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecycleViewBinding extends ViewDataBinding {
  public static final int DEFAULT_INDEX = 0;
  public final RecyclerView recycleView;

  public RecycleViewBinding(Object bindingComponent, View root,
      int localFieldCount, RecyclerView recycleView) {
    super(bindingComponent, root, localFieldCount);
    this.recycleView = recycleView;
  }
}
