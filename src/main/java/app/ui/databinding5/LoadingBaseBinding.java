/*
 * Abstract base for a loading layout's binding. The constructor hands the binding component, root
 * and local field count to o0Ooo0O_2 and keeps both buttons and the SpinKitView as final fields,
 * while inflate builds an instance from a layout resource.
 */
package app.ui.databinding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.github.ybq.android.spinkit.SpinKitView;

public abstract class LoadingBaseBinding extends o00oOo00.o0Ooo0O.o0Ooo0O_2 {
    public static final int NONE = 0;
    public final Button primaryButton;
    public final SpinKitView spinner;
    public final Button secondaryButton;

    public LoadingBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              TextView hintTextView,
                              TextView subTitleView,
                              Button primaryButton,
                              ImageView bottomImageView,
                              SpinKitView spinner,
                              Button secondaryButton) {
        super(_bindingComponent, _root, _localFieldCount);

        this.primaryButton = primaryButton;

        this.spinner = spinner;

        this.secondaryButton = secondaryButton;
    }


    /** Inflates its layout, wallpaper_setting_with_btn_dialog (WallpaperSettingBinding). */
    public static LoadingBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.inflate is generic, so its result is cast to LoadingBaseBinding on
        // return, and a binding of another class for this layout throws ClassCastException. With
        // attachToRoot true and a non-null root, the inflated view is added to root.
        return androidx.databinding.DataBindingUtil.inflate(inflater, cn.roandroidqc.dllctsaio.R.layout.wallpaper_setting_with_btn_dialog, root, attachToRoot);
    }
}
