package app.ui.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;


import com.mc.cpyr.lib_common.widgets.MySelfGoldView;

/**
 * Base of the binding of the big gift dialog (libcommon_fragment_gift_big_dialog): background, action button,
 * the countdown close view, the ad container, the gold text, the gold counter, the title and the root.
 */
public abstract class BaseRedPacketBinding extends o00oOo00.o0Ooo0O.o0Ooo0O_2 {

    public final AppCompatImageView backgroundImage;
    public final AppCompatButton actionButton;
    /** Counts down, then turns into the close button. */
    public final AppCompatTextView closeButton;
    public final FrameLayout adContainer;
    public final AppCompatTextView goldText;
    public final MySelfGoldView goldView;
    public final AppCompatTextView titleText;
    public final ConstraintLayout rootLayout;

    protected BaseRedPacketBinding(Object bindingComponent, View root, int localFieldCount,
                                   AppCompatImageView backgroundImage, AppCompatButton actionButton,
                                   AppCompatTextView closeButton, FrameLayout adContainer, AppCompatTextView goldText,
                                   MySelfGoldView goldView, AppCompatTextView titleText, ConstraintLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.backgroundImage = backgroundImage;
        this.actionButton = actionButton;
        this.closeButton = closeButton;
        this.adContainer = adContainer;
        this.goldText = goldText;
        this.goldView = goldView;
        this.titleText = titleText;
        this.rootLayout = rootLayout;
    }

    /** Inflates libcommon_fragment_gift_big_dialog through the data-binding mappers. */
    public static BaseRedPacketBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, cn.roandroidqc.dllctsaio.R.layout.libcommon_fragment_gift_big_dialog,
                root, attachToRoot);
    }
}
