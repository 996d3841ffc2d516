/*
 * Binds a notification row through the androidx data binding API: an icon, a title, a hint and a
 * select image inside a ConstraintLayout. Construction maps five slots by id, passes them to
 * CleanupItemBinding, tags the root with setRootTag and calls invalidateAll. invalidateAll sets
 * dirtyFlags to 1 and calls requestRebind; executeBindings only clears the flags, since the
 * binding has no variables to write into the views.
 */
package app.ui.cleanup.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import cn.roandroidqc.dllctsaio.R;

public class NotifyContentBinding2 extends CleanupItemBinding  {

    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();
        // Ids resolve through R.id; icon, title, hint and select take slots 1 to 4, with slot 0
        // for the root.
        viewIdMap.put(R.id.notify_content_icon, 1);
        viewIdMap.put(R.id.notify_content_title, 2);
        viewIdMap.put(R.id.notify_content_hint, 3);
        viewIdMap.put(R.id.notify_content_select, 4);
    }

    public NotifyContentBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    private NotifyContentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order passed on: hint (3), icon (1), select (4), title (2), root (0).
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (ImageView) bindings[1]
                , (ImageView) bindings[4]
                , (TextView) bindings[2]
                , (ConstraintLayout) bindings[0]
        );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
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
            // True from construction until the first executeBindings, because the initial -1 and
            // the 1 set by invalidateAll are both non-zero.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
