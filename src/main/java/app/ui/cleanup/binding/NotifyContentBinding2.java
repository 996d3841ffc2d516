package app.ui.cleanup.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.ui.cleanup.CleanupIds;
import vendor.databinding.DataBindingComponent;
import vendor.databinding.res.BindingTags;

public class NotifyContentBinding2 extends CleanupItemBinding  {

    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(CleanupIds.notify_content_icon, 1);
        viewIdMap.put(CleanupIds.notify_content_title, 2);
        viewIdMap.put(CleanupIds.notify_content_hint, 3);
        viewIdMap.put(CleanupIds.notify_content_select, 4);
    }

    public NotifyContentBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    private NotifyContentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (ImageView) bindings[1]
                , (ImageView) bindings[4]
                , (TextView) bindings[2]
                , (ConstraintLayout) bindings[0]
        );
        this.rootLayout.setTag(null);
        root.setTag(BindingTags.dataBinding, this);
        oOoOO0oo();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    public void oOO0() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public void oOoOO0oo() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        Oo00oO();
    }

    @Override
    public boolean oo0O0OO() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
