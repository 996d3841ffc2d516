/*
 * Abstract binding for a list screen with a RecyclerView and two text views, fed by an AboutItem
 * through setViewModel; inflate builds it from a layout through DataBindingUtil.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.about.feed.AboutFragment.AboutItem;
import cn.roandroidqc.dllctsaio.R;
import o00oOo00.o0Ooo0O.o0Ooo0O_2;

public abstract class ListBindingBase extends o0Ooo0O_2 {

    public static final int DEFAULT_VALUE;

    public final TextView customerText;

    public final RecyclerView recyclerView;

    public final TextView titleText;

    public AboutItem mViewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The ConstraintLayout and divider arguments are accepted but not stored; only the list and
     * the two text views are kept.
     */
    public ListBindingBase(Object bindingComponent, View root, int localFieldCount, ConstraintLayout アプリケーションledstripLayout, View divider1, RecyclerView list, TextView title, TextView customer) {
        super(bindingComponent, root, localFieldCount);
        this.customerText = customer;
        this.recyclerView = list;
        this.titleText = title;
    }

    public abstract void setViewModel(AboutItem item);

    /**
     * The generic return casts whatever binding DataBindingUtil builds, so the layout's binding
     * must extend this class.
     */
    public static ListBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.ppp_layout_console_list, root, attachToRoot, null);
    }
}
