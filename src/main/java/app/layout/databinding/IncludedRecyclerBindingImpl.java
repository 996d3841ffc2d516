/*
 * Binds a layout whose root linear layout holds a relative layout, an included header layout, a
 * recycled icon and a container. It links the included ImageItemBinding to itself as a child
 * binding. Construction maps all views and the include once, links the child so its field changes
 * reach onFieldChange, and invalidates both bindings. Later invalidations, the lifecycle owner and
 * executeBindings are all forwarded to the child, and hasPendingBindings reports work pending in
 * either binding.
 */
package app.layout.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.lifecycle2.IncludeIds;
import app.databinding.layout.ImageItemBinding;
import app.core.layout.ViewIds;

public class IncludedRecyclerBindingImpl extends FrameImageBinding {

    /**
     * Describes the single include: its layout name, the slot its binding fills and its include
     * id.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;

    static {
        // Uses five slots: 0 is the content layout, 1 the relative root, 2 the included binding, 3
        // the recycled icon and 4 the container.
        includedLayouts = new ViewDataBinding.IncludedLayouts(5);
        // view 1 includes the header layout, bound at index 2
        includedLayouts.setIncludes(1,
                new String[]{oOoOOOo.oo0O0OoO.o000ooO0.oO0oOOOo(new byte[]{-64, -80, -43, -69, -28, -115,
                        -29, -128, -20, -103, -3, -104, -57, -81, -54, -85, -49,
                        -86, -40}, 175)},
                new int[]{2},
                new int[]{IncludeIds.open_include_header});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(ViewIds.recycled_icon, 3);
        viewIdMap.put(ViewIds.container, 4);
    }

    /**
     * onFieldChangeIncludedBinding ORs in 1 when the child changes, and invalidateAll sets the
     * flags to 2. The starting value of -1 counts as pending until the constructor's invalidateAll
     * runs.
     */
    public long dirtyFlags = -1;
    public final LinearLayout contentLayout;
    public final RelativeLayout rootLayout;

    public IncludedRecyclerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
    }

    // Views are mapped once and handed over, so the included layout is bound a single time
    private IncludedRecyclerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field id 0 for the included binding, which is the id
        // onFieldChange routes on.
        super(bindingComponent, root, 1,
                (FrameLayout) bindings[4],
                (ImageView) bindings[3],
                (ImageItemBinding) bindings[2]);
        this.contentLayout = (LinearLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[1];
        this.rootLayout.setTag(null);
        // Links the included binding to this one as its container.
        setContainedBinding(this.includedBinding);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on, so the views of the included layout follow the same lifecycle.
        this.includedBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included binding, is observed. Any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onFieldChangeIncludedBinding((ImageItemBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onFieldChangeIncludedBinding(ImageItemBinding object, int fieldId) {
        // Field id 0 from the child ORs 1 into the flags and returns true, which signals that a
        // rebind is needed. Other field ids are ignored.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Runs the child's bindings after clearing this binding's flags, so the included views
        // update in the same pass.
        executeBindingsOn(this.includedBinding);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        // Invalidates the child as well, so both bindings are rebound on the next pass.
        this.includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // A pending child counts as pending here, even when this binding's own flags are clear.
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
