// Stands in for androidx.databinding.ViewDataBinding under the name the shrunk build of the app gives it: the
// binding classes extend it. Its shrunk members are the real ones under other names: o00oOooO hasPendingBindings,
// o0OOO0oO executeBindings, o0OOO0oo invalidateAll, oOo00OO onFieldChange, ooOoo00 requestRebind, oooo0o0o mapBindings.
// A binding class overrides either the real methods or the shrunk ones; the real ones call the shrunk ones.
// Called by the app under shrunk names: oOoOo00O the root view, o000Ooo0 unbind, oooo0oO setLifecycleOwner,
// oO0O000 executePendingBindings, the static oo0oo00 inflateInternal (inflates a layout into its binding),
// o0O0oOoO runs an included binding's bindings, oo00OOO_3 the binding that includes this one, ooO0O0
// notifyPropertyChanged, o0OOo00 updateLiveDataRegistration, the static o0OOOoo safeUnbox of an Integer.
package o00oOo00.o0Ooo0O;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public abstract class o0Ooo0O_2 extends ViewDataBinding {
    protected o0Ooo0O_2(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        oOoOo00O = root;
    }

    public final View oOoOo00O;

    /** The binding whose layout includes this one (set by the including binding). */
    public o0Ooo0O_2 oo00OOO_3;

    public static <T extends ViewDataBinding> T oo0oo00(LayoutInflater inflater, int layoutId, ViewGroup parent,
                                                         boolean attachToParent, Object bindingComponent) {
        return inflateInternal(inflater, layoutId, parent, attachToParent, bindingComponent);
    }

    public void o000Ooo0() {
        unbind();
    }

    public void oooo0oO(LifecycleOwner owner) {
        setLifecycleOwner(owner);
    }

    public void oO0O000() {
        executePendingBindings();
    }

    /** Runs an included binding's pending bindings when the including binding executes its own. */
    public void o0O0oOoO() {
        executePendingBindings();
    }

    protected static Object[] oooo0o0o(ooOO0 bindingComponent, View root, int numBindings,
                                       ViewDataBinding.IncludedLayouts includes, SparseIntArray viewsWithIds) {
        return mapBindings(bindingComponent, root, numBindings, includes, viewsWithIds);
    }

    public boolean o00oOooO() {
        return false;
    }

    public void o0OOO0oO() {
    }

    public void o0OOO0oo() {
    }

    public boolean oOo00OO(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void ooOoo00() {
        requestRebind();
    }

    public void ooO0O0(int fieldId) {
        notifyPropertyChanged(fieldId);
    }

    protected boolean o0OOo00(int localFieldId, androidx.lifecycle.LiveData<?> observable) {
        return updateLiveDataRegistration(localFieldId, observable);
    }

    public static int o0OOOoo(Integer boxed) {
        return safeUnbox(boxed);
    }

    @Override
    public boolean hasPendingBindings() {
        return o00oOooO();
    }

    @Override
    protected void executeBindings() {
        o0OOO0oO();
    }

    @Override
    public void invalidateAll() {
        o0OOO0oo();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return oOo00OO(localFieldId, object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
