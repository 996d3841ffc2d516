package app.wallpaper.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import cn.roandroidqc.dllctsaio.R;

/**
 * The binding of layout wallpaper_ad_setting_success_dialog (WallpaperAdOkBinding): the close button, the ad
 * container, the message, the animation and the picture of the wallpaper-set dialog.
 */
public abstract class WallpaperAdSettingSuccessDialogBinding extends ViewDataBinding {
    public final ImageView closeButton;
    public final FrameLayout adContainer;
    public final TextView messageText;
    public final LottieAnimationView animationView;
    public final ImageView image;

    protected WallpaperAdSettingSuccessDialogBinding(DataBindingComponent component, View root, int localFieldCount,
            ImageView closeButton, FrameLayout adContainer, TextView messageText, LottieAnimationView animationView,
            ImageView image) {
        super(component, root, localFieldCount);
        this.closeButton = closeButton;
        this.adContainer = adContainer;
        this.messageText = messageText;
        this.animationView = animationView;
        this.image = image;
    }

    /** The layout has no variables. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    public static WallpaperAdSettingSuccessDialogBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.wallpaper_ad_setting_success_dialog, parent, attachToParent);
    }
}
