/*
 * Abstract base that passes root and field count to ViewDataBinding and exposes one RecyclerView
 * in recycleView, which PreviewListBinding fills from slot 1 of its array.
 */
package app.feature.wallpaper.core.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecycleViewBinding extends ViewDataBinding {
  public static final int INDEX_ROOT = 0;
  public final RecyclerView recycleView;
  public RecycleViewBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recycleView) {
    super(bindingComponent, root, localFieldCount);
    this.recycleView = recycleView;
  }
}
