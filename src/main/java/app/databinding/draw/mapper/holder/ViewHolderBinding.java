package app.databinding.draw.mapper.holder;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.databinding.layout.RootOnlyBinding;

/** Binding of layout h5_draw_ep, which binds its root only (app.databinding.draw.mapper.DataBinderMapperImpl makes it). */
public class ViewHolderBinding extends RootOnlyBinding {
    public ViewHolderBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
