package app.console.ui.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.roandroidqc.dllctsaio.R;

/** Binding of the console sheet (layout console_layout_list): its title over the list of rows. */
public abstract class ListBinding extends ViewDataBinding {
    public final RecyclerView listView;

    public final TextView titleText;

    protected String mTitle;

    protected ListBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView listView,
            TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.listView = listView;
        this.titleText = titleText;
    }

    public abstract void setTitle(String title);

    public String getTitle() {
        return mTitle;
    }

    public static ListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.console_layout_list, root, attachToRoot, null);
    }
}
