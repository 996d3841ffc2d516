/*
 * Binds a TypedEntry to a row whose title, subtitle and ad image sit in a ConstraintLayout.
 * setViewModel stores the entry and sets dirty bit 0x1, the constructor sets 0x2 through oOoOO0oo,
 * and both call super.Oo00oO(). oOO0 swaps the flags out under the lock and, if either bit is set,
 * writes both texts and picks each view's visibility from the entry type.
 */
package ad.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import ad.ui.pages.app.R;
import app.core.data.local.model.TypedEntry;

public class DetailDescBinding extends AdLayoutBinding {
  /**
   * Only the frame layout is looked up by id, into slot 4; slots 0 to 3 are cast by index in the
   * constructor.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    viewIdMap.put(R.id.detail_desc_layout, 4);
  }

  /**
   * Starts with all bits set; the constructor's final call to oOoOO0oo narrows it to 0x2, so the
   * first pass writes every view.
   */
  public long dirtyFlags = -1L;

  public DetailDescBinding(oOoOOOo.oooo00o.oooOOO0O_2 bindingComponent, View root) {
    this(bindingComponent, root,
        ViewDataBinding.OooO0o0(bindingComponent, root, 5, null, viewIdMap));
  }

  private DetailDescBinding(oOoOOOo.oooo00o.oooOOO0O_2 bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0,
        (ImageView) bindings[3],
        (FrameLayout) bindings[4],
        (TextView) bindings[2],
        (ConstraintLayout) bindings[0],
        (TextView) bindings[1]);
    this.adImage.setTag(null);
    this.titleView.setTag(null);
    this.rootLayout.setTag(null);
    this.subtitleView.setTag(null);
    root.setTag(oOoOOOo.oooo00o.oOoOOOo.o000ooO0.dataBinding, this);
    oOoOO0oo();
  }

  @Override
  public void bindViewModel(TypedEntry viewModel) {
    setViewModel(viewModel);
  }

  public void setViewModel(TypedEntry viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(12);
    super.Oo00oO();
  }

  @Override
  public void oOO0() {
    // Reading and zeroing the flags in one locked step means a setViewModel call during this pass
    // leaves bit 0x1 set for the next pass.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    int adImageVisibility = 0;
    int titleViewVisibility = 0;
    String viewModelSubTitle = null;
    String viewModelTitle = null;
    TypedEntry viewModel = this.viewModel;
    boolean viewModelTypeBoolean1 = false;
    int viewModelType = 0;


    if ((dirtyFlags & 0x3L) != 0) {


      // A null entry leaves both texts null and the type 0, so it is treated like any type other
      // than 1.
      if (viewModel != null) {
        // read viewModel.subTitle
        viewModelSubTitle = viewModel.subTitle;
        // read viewModel.title
        viewModelTitle = viewModel.title;
        // read viewModel.type
        viewModelType = viewModel.getType();
      }


      // read viewModel.type == 1
      viewModelTypeBoolean1 = (viewModelType) == 1;
      if ((dirtyFlags & 0x3L) != 0) {
        if (viewModelTypeBoolean1) {
          dirtyFlags |= 0x8L;
          dirtyFlags |= 0x20L;
        } else {
          dirtyFlags |= 0x4L;
          dirtyFlags |= 0x10L;
        }
      }
    }
    // Type 1 gives image VISIBLE and title GONE; any other type gives image GONE and title
    // VISIBLE. The subtitle is written either way.
    if ((dirtyFlags & 0x3L) != 0) {

      // read viewModel.type == 1 ? View.VISIBLE : View.GONE
      adImageVisibility = viewModelTypeBoolean1 ? View.VISIBLE : View.GONE;
      // read viewModel.type == 1 ? View.GONE : View.VISIBLE
      titleViewVisibility = viewModelTypeBoolean1 ? View.GONE : View.VISIBLE;
    }

    if ((dirtyFlags & 0x3L) != 0) {
      this.adImage.setVisibility(adImageVisibility);
      o0oOooo.o000ooO0.o000ooO0.o00OooO0.oO0OOoOo.oO0oo(this.titleView, viewModelTitle);
      this.titleView.setVisibility(titleViewVisibility);
      o0oOooo.o000ooO0.o000ooO0.o00OooO0.oO0OOoOo.oO0oo(this.subtitleView, viewModelSubTitle);
    }
  }

  @Override
  public void oOoOO0oo() {
    synchronized (this) {
      dirtyFlags = 0x2L;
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
