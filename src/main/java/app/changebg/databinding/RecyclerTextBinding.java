/*
 * Abstract base for bindings whose layout pairs a RecyclerView with a text view. Subclasses
 * resolve the two views and pass them here, where they are kept in final fields for direct access.
 */
package app.changebg.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerTextBinding extends ViewDataBinding {
  public static final int NONE;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView noData;

  static {
    NONE = 0;
  }

  public RecyclerTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView noData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.noData = noData;
  }
}
