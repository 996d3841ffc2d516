package app.ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.props.console.FlagHolder;
import cn.roandroidqc.dllctsaio.R;

/** Binding of the console sheet with a switch (layout ppp_layout_console): its views and its view model. */
public abstract class ListLayoutBinding extends ViewDataBinding {
    public final CheckBox checkBox;

    public final RecyclerView recyclerView;

    public final Button firstButton;

    public final Flow tableFlows;

    public final ConstraintLayout tables;

    public final TextView textView;

    public final Button secondButton;

    protected FlagHolder viewModel;

    protected ListLayoutBinding(Object bindingComponent, View root, int localFieldCount, CheckBox checkBox,
            RecyclerView recyclerView, Button firstButton, Flow tableFlows, ConstraintLayout tables, TextView textView,
            Button secondButton) {
        super(bindingComponent, root, localFieldCount);
        this.checkBox = checkBox;
        this.recyclerView = recyclerView;
        this.firstButton = firstButton;
        this.tableFlows = tableFlows;
        this.tables = tables;
        this.textView = textView;
        this.secondButton = secondButton;
    }

    public abstract void setViewModel(FlagHolder viewModel);

    public static ListLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.ppp_layout_console, root, attachToRoot, null);
    }
}
