package app.databinding.layout;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout drarerio_gallery_native_render, which binds its root only (app.ui.list.CleanupDataBinderMapper makes it). */
public class AdCloseBinding extends RootOnlyBinding {
    public AdCloseBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
