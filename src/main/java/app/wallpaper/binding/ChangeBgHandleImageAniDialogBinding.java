package app.wallpaper.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;

import com.airbnb.lottie.LottieAnimationView;

import cn.roandroidqc.dllctsaio.R;
import o00oOo00.o0Ooo0O.o0Ooo0O_2;

/** The binding of layout change_bg_handle_image_ani_dialog (made by ChangeBgAniHolder): the cut-out animation and its title. */
public abstract class ChangeBgHandleImageAniDialogBinding extends o0Ooo0O_2 {
    public final LottieAnimationView koutuAnim;
    public final AppCompatTextView tipsTitle;

    protected ChangeBgHandleImageAniDialogBinding(Object component, View root, int localFieldCount,
            LottieAnimationView koutuAnim, AppCompatTextView tipsTitle) {
        super(component, root, localFieldCount);
        this.koutuAnim = koutuAnim;
        this.tipsTitle = tipsTitle;
    }

    public static ChangeBgHandleImageAniDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.change_bg_handle_image_ani_dialog, parent, attachToParent);
    }
}
