/*
 * Binds a ConstraintLayout root and five child views, found by id, into the TabPagerBinding2
 * constructor, and runs a data binding cycle that only tracks a dirty flag. The public constructor
 * gathers the views into a six-slot array through mapBindings. The private constructor casts the
 * slots, and invalidateAll then requests a rebind. executeBindings answers that request by
 * clearing the flag without updating any view.
 */
package app.layout.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.core.layout.ViewIds;

import com.google.android.material.tabs.TabLayout;


public class TabPagerBinding3 extends TabPagerBinding2 {

  public static final SparseIntArray viewIdToIndex;

  public final ConstraintLayout rootLayout;
  /**
   * The field starts at -1, with every bit set, so hasPendingBindings reports true even before the
   * constructor calls invalidateAll.
   */
  public long dirtyFlags = -1L;

  static {
    viewIdToIndex = new SparseIntArray();
    viewIdToIndex.put(ViewIds.viewpager, 1);
    viewIdToIndex.put(ViewIds.tab_layout, 2);
    viewIdToIndex.put(ViewIds.bottom_layout, 3);
    viewIdToIndex.put(ViewIds.share, 4);
    viewIdToIndex.put(ViewIds.delete, 5);
  }

  public TabPagerBinding3(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdToIndex));
  }

  // bindings[0] is the root, the rest follow the indices in viewIdToIndex
  private TabPagerBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // If a view at one of these ids has another type, the matching cast throws ClassCastException.
    super(bindingComponent, root, 0, (LinearLayout) bindings[3], (TextView) bindings[5], (TextView) bindings[4],
            (TabLayout) bindings[2], (ViewPager) bindings[1]);
    this.rootLayout = ( ConstraintLayout ) bindings[0];
    this.rootLayout.setTag( null );
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0x0L;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object value) {
    // Returning false tells callers that no variable id is accepted.
    return false;
  }
}
