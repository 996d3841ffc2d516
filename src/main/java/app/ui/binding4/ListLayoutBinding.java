package app.ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.roandroidqc.dllctsaio.R;

/** Binding of the console sheet with a switch (layout ppp_layout_console): its switch and its list. */
public abstract class ListLayoutBinding extends ViewDataBinding {
    public final CheckBox checkBox;

    public final RecyclerView recyclerView;

    protected ListLayoutBinding(Object bindingComponent, View root, int localFieldCount, CheckBox checkBox,
            RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.checkBox = checkBox;
        this.recyclerView = recyclerView;
    }

    public static ListLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.ppp_layout_console, root, attachToRoot, null);
    }
}
