package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.roandroidqc.dllctsaio.R;

/** Binding of the model pictures page (photo_fragment_model_picture): its picture list, as PhotoPictureFragment reads it. */
public abstract class PhotoFragmentBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    protected PhotoFragmentBinding(DataBindingComponent component, View root, int localFieldCount, RecyclerView recyclerView) {
        super(component, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

    public static PhotoFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.photo_fragment_model_picture, root, attachToRoot);
    }
}
