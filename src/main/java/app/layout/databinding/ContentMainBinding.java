/*
 * Abstract binding for a main content screen that keeps seven views as final fields: cover and
 * icon images, a title, a LinearLayout info block, a RecyclerView list, a footer text and a
 * RelativeLayout file area. The constructor initialises ViewDataBinding first and then assigns
 * each parameter to a renamed field, for example name_tv to titleView and all_btn to footerView.
 */
package app.layout.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ContentMainBinding extends ViewDataBinding {


    public final ImageView coverImage;

    public final ImageView iconImage;

    public final TextView titleView;

    public final LinearLayout linearContainer;

    public final RecyclerView recyclerView;

    public final TextView footerView;

    public final RelativeLayout relativeContainer;
    public ContentMainBinding(Object bindingComponent, View root, int variableCount, ImageView cover_iv, ImageView icon_iv, TextView name_tv, LinearLayout info_container, RecyclerView app_list_recycle, TextView all_btn, RelativeLayout file_container) {
        super(bindingComponent, root, variableCount);
        this.coverImage = cover_iv;

        this.iconImage = icon_iv;

        this.titleView = name_tv;

        this.linearContainer = info_container;

        this.recyclerView = app_list_recycle;

        this.footerView = all_btn;

        this.relativeContainer = file_container;

    }
}
