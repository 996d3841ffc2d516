package app.game.core.phrase.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mc.cpyr.lib_common.widgets.header.CommonHeaderToolbar;

import app.game.core.phrase.R;

/**
 * Binding of the phrase game page (layout game_phrase_fragment_phrase), with the views that PhraseFragment and its
 * observers read: the header toolbar, the phrase grid (pubList), the answer options (phraseList), the question,
 * times and remaining counts, the reward box and the ad container.
 */
public class PhraseBinding extends ViewDataBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.pubList, 2);
    sViewsWithIds.put(R.id.phraseList, 3);
    sViewsWithIds.put(R.id.questionCountView, 4);
    sViewsWithIds.put(R.id.timesCountView, 5);
    sViewsWithIds.put(R.id.emptyView, 6);
    sViewsWithIds.put(R.id.rewardBox, 7);
    sViewsWithIds.put(R.id.adContainer, 8);
  }

  @NonNull public final ViewGroup rootLayout;
  @NonNull public final CommonHeaderToolbar toolbar;
  @NonNull public final RecyclerView pubList;
  @NonNull public final RecyclerView phraseList;
  @NonNull public final TextView questionCountView;
  @NonNull public final TextView timesCountView;
  @NonNull public final TextView emptyView;
  @NonNull public final View rewardBox;
  @NonNull public final FrameLayout adContainer;

  public PhraseBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }

  private PhraseBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.rootLayout = (ViewGroup) bindings[0];
    this.toolbar = (CommonHeaderToolbar) bindings[1];
    this.pubList = (RecyclerView) bindings[2];
    this.phraseList = (RecyclerView) bindings[3];
    this.questionCountView = (TextView) bindings[4];
    this.timesCountView = (TextView) bindings[5];
    this.emptyView = (TextView) bindings[6];
    this.rewardBox = (View) bindings[7];
    this.adContainer = (FrameLayout) bindings[8];
    this.rootLayout.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  private long mDirtyFlags = 0xffffffffffffffffL;

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
