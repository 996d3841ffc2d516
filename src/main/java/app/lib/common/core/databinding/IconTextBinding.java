package app.lib.common.core.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.lottery.R;
import support.databinding.ViewDataBinding;

/**
 * The binding of the wallet header layout libcommon_view_user_wallet (lqd.wallet.CommonUserWalletView): its root and
 * the gold amount text.
 */
public class IconTextBinding extends ViewDataBinding {
    private static final SparseIntArray viewIdIndex;
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView titleView;

    static {
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(R.id.userGold, 1);
    }

    public IconTextBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewIdIndex));
    }

    private IconTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.dirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (AppCompatTextView) bindings[1];
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    /** Inflates the wallet layout into parent and binds it. */
    public static IconTextBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.libcommon_view_user_wallet, parent, false);
        parent.addView(root);
        return new IconTextBinding(null, root);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
