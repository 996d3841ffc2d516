/*
 * Binds a layout that has no data variables: the private constructor casts fixed slots of the
 * bindings array to the inset view, header views, login button and RecyclerView, keeps slot 0 as
 * the root ConstraintLayout, and tags the root with this binding. After construction the flag is
 * 0x1, set by oOoOO0oo, until oOO0 clears it to 0.
 */
package ad.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tz.gg.pipe.view.AutoInsetView;
import ad.ui.pages.app.R;

public class MineFragmentBinding extends MineBinding {
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    // Slot numbers must line up with the constructor casts: 1 header layout, 2 inset, 3 image, 4
    // text, 5 login button, 6 recycler.
    viewIdMap.put(R.id.mine_header_layout, 1);
    viewIdMap.put(R.id.header_auto_inset, 2);
    viewIdMap.put(R.id.header_iv, 3);
    viewIdMap.put(R.id.header_tv, 4);
    viewIdMap.put(R.id.header_login_btn, 5);
    viewIdMap.put(R.id.mine_recycler, 6);
  }

  // views
  public final ConstraintLayout rootLayout;

  public long dirtyFlags = -1L;

  public MineFragmentBinding(oOoOOOo.oooo00o.oooOOO0O_2 bindingComponent, View root) {
    this(bindingComponent, root,
        ViewDataBinding.OooO0o0(bindingComponent, root, 7, null, viewIdMap));
  }

  private MineFragmentBinding(oOoOOOo.oooo00o.oooOOO0O_2 bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0,
        (AutoInsetView) bindings[2],
        (ImageView) bindings[3],
        (Button) bindings[5],
        (TextView) bindings[4],
        (ConstraintLayout) bindings[1],
        (RecyclerView) bindings[6]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    root.setTag(oOoOOOo.oooo00o.oOoOOOo.o000ooO0.dataBinding, this);
    oOoOO0oo();
  }

  @Override
  public void oOO0() {
    // No expressions are bound, so a pass only clears the flag, and oo0O0OO then returns false.
    synchronized (this) {
      this.dirtyFlags = 0;
    }
  }

  @Override
  public void oOoOO0oo() {
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    super.Oo00oO();
  }

  @Override
  public boolean oo0O0OO() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean O0O(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
