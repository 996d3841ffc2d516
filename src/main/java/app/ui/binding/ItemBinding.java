/*
 * Abstract binding for an AboutItem row with an icon and title and subtitle texts; a subclass
 * receives the item through setViewModel, and inflate builds it through DataBindingUtil.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;

import app.about.feed.AboutFragment.AboutItem;
import cn.roandroidqc.dllctsaio.R;
import o00oOo00.o0Ooo0O.o0Ooo0O_2;

public abstract class ItemBinding extends o0Ooo0O_2 {

    public static final int DEFAULT_VALUE;

    public final ImageView icon;

    public final TextView titleText;

    public final TextView subtitleText;

    public AboutItem mViewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The Barrier argument is accepted but stored nowhere.
     */
    public ItemBinding(Object bindingComponent, View root, int localFieldCount, ImageView icon, Barrier barrier, TextView title, TextView subtitle) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.titleText = title;
        this.subtitleText = subtitle;
    }

    public abstract void setViewModel(AboutItem item);

    /**
     * Returns whatever binding DataBindingUtil builds for the about_item layout; the generic
     * return type casts it to ItemBinding, so that layout's binding must extend this class.
     */
    public static ItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.about_item, root, attachToRoot, null);
    }
}
