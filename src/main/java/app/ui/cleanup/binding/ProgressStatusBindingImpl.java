package app.ui.cleanup.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.tz.gg.kits.textscale.TextScaleTextView;

import cn.roandroidqc.dllctsaio.R;

/**
 * Binding of a scene row with its delay (scenes_item_host_delay, SceneDelayAdapter's row): its icon, progress, name,
 * status and value views, found by id. It holds no variables.
 */
public class ProgressStatusBindingImpl extends ProgressStatusBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.host_delay_icon_iv, 1);
        sViewsWithIds.put(R.id.host_delay_progress, 2);
        sViewsWithIds.put(R.id.host_delay_name_tv, 3);
        sViewsWithIds.put(R.id.host_delay_status_tv, 4);
        sViewsWithIds.put(R.id.host_delay_value_tv, 5);
    }

    private long dirtyFlags = -1;

    public ProgressStatusBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ProgressStatusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (ProgressBar) bindings[2],
                (TextScaleTextView) bindings[3], (TextView) bindings[4], (TextScaleTextView) bindings[5]);
        ((View) bindings[0]).setTag(null);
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
