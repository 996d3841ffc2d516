package app.ui.binding4;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.databinding.layout.RootOnlyBinding;

/** Binding of layout nqdt_layout_console, which binds its root only (app.binding.DataBinderMapperImpl makes it). */
public class RecyclerCheckBinding extends RootOnlyBinding {
    public RecyclerCheckBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
