package app.lock.core.main.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.roandroidqc.dllctsaio.R;

/**
 * Binding of the lock screen's ad card (es_content_ad_view, CardScreenHolder's view): its ad container, button,
 * title, description, icon and picture, found by id. It holds no variables.
 */
public class CardScreenBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ad_layout, 1);
        sViewsWithIds.put(R.id.logo, 2);
        sViewsWithIds.put(R.id.icon_iv, 3);
        sViewsWithIds.put(R.id.title_tv, 4);
        sViewsWithIds.put(R.id.desc_tv, 5);
        sViewsWithIds.put(R.id.adBtn, 6);
    }

    public final View clickTarget;
    public final ViewGroup container;
    public final ImageView photoView;
    public final ImageView iconView;
    public final TextView titleView;
    public final TextView messageView;
    public final TextView actionView;

    private long dirtyFlags = -1;

    public CardScreenBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private CardScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        clickTarget = (View) bindings[0];
        container = (ViewGroup) bindings[1];
        photoView = (ImageView) bindings[2];
        iconView = (ImageView) bindings[3];
        titleView = (TextView) bindings[4];
        messageView = (TextView) bindings[5];
        actionView = (TextView) bindings[6];
        clickTarget.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
