/*
 * Binds a progress screen: a header layout, a progress section with a loading image, two texts, a
 * RecyclerView and a restart button, plus two included layouts. The constructor maps eleven slots,
 * two of them include bindings that it links back to this binding. Those two are the only observed
 * local fields: a change in one sets its own bit in dirtyFlags. oOoOO0oo, oOO0, oo0O0OO and
 * O00OOOO each act on this binding and then pass the same call to both include bindings, so parent
 * and children stay in step.
 */
package app.ui.cleanup.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tz.gg.kits.textscale.TextScaleButton;

import app.ui.cleanup.CleanupIds;
import app.ui.cleanup.NotifyLayouts;
import app.ui.databinding.IncludeLayouts;
import app.databinding.layout.ImageItemBinding;
import vendor.databinding.DataBindingComponent;
import vendor.databinding.res.BindingTags;
import vendor.lifecycle.LifecycleHost;

public class ProgressListBinding extends BaseProgressListBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1L;

    public final LinearLayout headerLayout;
    public final LinearLayout progressLayout;
    public final LinearLayout tipLayout;

    static {
        // Eleven slots; the include at layout slot 1 is open_include_header and the one at slot 2
        // is scenes_common_include_watch_tip.
        includedLayouts = new ViewDataBinding.IncludedLayouts(11);
        includedLayouts.setIncludes(1, new String[]{}, new int[]{}, new int[]{IncludeLayouts.open_include_header});
        includedLayouts.setIncludes(2, new String[]{}, new int[]{}, new int[]{NotifyLayouts.scenes_common_include_watch_tip});

        viewIdMap = new SparseIntArray();
        // Plain views fill slots 5 to 10; slots 0 to 2 are the LinearLayouts kept below and slots
        // 3 and 4 hold the include bindings.
        viewIdMap.put(CleanupIds.ll_header, 5);
        viewIdMap.put(CleanupIds.loading_progress, 6);
        viewIdMap.put(CleanupIds.tv_progress, 7);
        viewIdMap.put(CleanupIds.tv_progress_status, 8);
        viewIdMap.put(CleanupIds.rv_list, 9);
        viewIdMap.put(CleanupIds.tv_restart, 10);
    }

    public ProgressListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includedLayouts, viewIdMap));
    }

    private ProgressListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 gives ids 0 (header binding, slot 3) and 1 (tip binding, slot 4),
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
                , (DefaultInstance) bindings[4]
                , (ImageItemBinding) bindings[3]
                , (LinearLayout) bindings[5]
                , (ImageView) bindings[6]
                , (RecyclerView) bindings[9]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (TextScaleButton) bindings[10]
        );
        // Each include binding that is present gets this binding in its o0o00OoO field.
        if (this.tipBinding != null) {
            this.tipBinding.o0o00OoO = this;
        }
        if (this.headerBinding != null) {
            this.headerBinding.o0o00OoO = this;
        }
        this.headerLayout = (LinearLayout) bindings[0];
        this.headerLayout.setTag(null);
        this.progressLayout = (LinearLayout) bindings[1];
        this.progressLayout.setTag(null);
        this.tipLayout = (LinearLayout) bindings[2];
        this.tipLayout.setTag(null);
        root.setTag(BindingTags.dataBinding, this);
        oOoOO0oo();
    }

    /**
     * The owner is handed to this binding first and then to both include bindings.
     */
    @Override
    public void O00OOOO(LifecycleHost lifecycleOwner) {
        super.O00OOOO(lifecycleOwner);
        headerBinding.O00OOOO(lifecycleOwner);
        tipBinding.O00OOOO(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderBinding((ImageItemBinding) object, fieldId);
            case 1 :
                return onChangeTipBinding((DefaultInstance) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHeaderBinding(ImageItemBinding Object, int fieldId) {
        // Only field id 0 counts; it adds bit 0x1 without clearing others, e.g. flags 0x4 become
        // 0x5.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTipBinding(DefaultInstance Object, int fieldId) {
        // The tip binding's bit is 0x2, so after both includes change the flags read 0x3 on top of
        // any earlier bits.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void oOO0() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
        headerBinding.O0000();
        tipBinding.O0000();
    }

    @Override
    public void oOoOO0oo() {
        // Bit 0x4 stands apart from the 0x1 and 0x2 used by the include bindings, so a full
        // refresh is not mistaken for a child change.
        synchronized(this) {
            dirtyFlags = 0x4L;
        }
        headerBinding.oOoOO0oo();
        tipBinding.oOoOO0oo();
        Oo00oO();
    }

    @Override
    public boolean oo0O0OO() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (headerBinding.oo0O0OO()) {
            return true;
        }
        if (tipBinding.oo0O0OO()) {
            return true;
        }
        return false;
    }
}
