package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import o00oOo00.o0Ooo0O.o0Ooo0O_2;

import cn.roandroidqc.dllctsaio.R;

/**
 * The binding of layout libcommon_fragment_phrase_wrong_tips_dialog (made by WrongTipsBinding): the
 * phrase game's wrong-answer tips with its countdown, close and confirm buttons and the ad container.
 */
public abstract class TipsKeyListener extends o0Ooo0O_2 {
    public final AppCompatButton confirmButton;
    public final AppCompatTextView countdownText;
    public final FrameLayout container;
    public final ConstraintLayout contentLayout;
    public final AppCompatImageView starImage;
    public final AppCompatImageView closeButton;
    public final AppCompatTextView titleText;

    protected TipsKeyListener(DataBindingComponent component, View root, int localFieldCount,
            AppCompatButton confirmButton, AppCompatTextView countdownText, FrameLayout container,
            ConstraintLayout contentLayout, AppCompatImageView starImage, AppCompatImageView closeButton,
            AppCompatTextView titleText) {
        super(component, root, localFieldCount);
        this.confirmButton = confirmButton;
        this.countdownText = countdownText;
        this.container = container;
        this.contentLayout = contentLayout;
        this.starImage = starImage;
        this.closeButton = closeButton;
        this.titleText = titleText;
    }

    public static TipsKeyListener inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.libcommon_fragment_phrase_wrong_tips_dialog, parent, attachToParent);
    }
}
