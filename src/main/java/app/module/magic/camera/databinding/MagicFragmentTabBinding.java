package app.module.magic.camera.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.camera.databinding.RecyclerBaseBinding;

/** The binding of layout magic_fragment_tab (a page of the magic camera's home, MagicFragment): its picture list. */
public class MagicFragmentTabBinding extends RecyclerBaseBinding {

    public MagicFragmentTabBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private MagicFragmentTabBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[1]);
        root.setTag(null);
        recyclerView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
