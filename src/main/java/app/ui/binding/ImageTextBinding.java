package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import app.text.links.ActionParams;
import cn.roandroidqc.dllctsaio.R;
import o00oOo00.o0Ooo0O.o0Ooo0O_2;

/**
 * The binding base of the privacy dialog's permission row (layout open__item_permissions), as its implementation
 * AdItemBindingImpl and app.text.links.AdPoolManager's adapter use it: the row's icon, title and subtitle, and its
 * view model, the permission shown.
 */
public abstract class ImageTextBinding extends o0Ooo0O_2 {
    public final ImageView icon;

    public final TextView titleText;

    public final TextView subtitleText;

    protected ActionParams mViewModel;

    protected ImageTextBinding(Object bindingComponent, View root, int localFieldCount, ImageView icon,
                               TextView titleText, TextView subtitleText) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public abstract void setViewModel(ActionParams viewModel);

    public static ImageTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.open__item_permissions, root, attachToRoot, null);
    }
}
