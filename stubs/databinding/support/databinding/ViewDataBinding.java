// Stands in for androidx.databinding.ViewDataBinding under another name the app's binding classes extend: the
// same class as o00oOo00.o0Ooo0O.o0Ooo0O_2 (its shrunk name), which it extends; the inflate helper is the library's own.
package support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class ViewDataBinding extends o00oOo00.o0Ooo0O.o0Ooo0O_2 {
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static <T extends androidx.databinding.ViewDataBinding> T inflateInternal(
            LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, layoutId, parent, attachToParent,
                bindingComponent);
    }
}
