package app.databinding.layout;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout drarerio_item_bucket, which binds its root only (app.ui.list.CleanupDataBinderMapper makes it). */
public class MediaItemBinding extends RootOnlyBinding {
    public MediaItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
