/*
 * Abstract data-binding base that holds typed, final references to the views of its layout, so
 * callers reach them as fields. Concrete subclasses resolve the views through mapBindings and pass
 * them in. This class only stores them and forwards the binding component, root view and local
 * field count to ViewDataBinding, which owns the rebind machinery.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.lib_common.widgets.CountDownCloseView;

public abstract class AwardDialogBaseBinding extends ViewDataBinding {

    public static final int NO_ID = 0;

    public final FrameLayout awardAdContainer;

    public final AppCompatImageView awardBtnIcon;

    public final AppCompatTextView awardBtnText;

    public final CountDownCloseView awardCloseView;

    public final ConstraintLayout awardDialogRoot;

    public final AppCompatTextView awardMyselfMoneyText;

    public final AppCompatTextView awardSubTitleText;

    public final AppCompatTextView awardTitleText;

    /**
     * The fields are final, so this constructor is the only place they are set; each view must
     * arrive already cast to its declared widget type.
     */
    public AwardDialogBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout awardAdContainer, CardView awardBg, AppCompatImageView awardBtnIcon, AppCompatTextView awardBtnText, CountDownCloseView awardCloseView, ConstraintLayout awardDialogRoot, AppCompatImageView awardGoldIv, AppCompatTextView awardMyselfMoneyText, AppCompatTextView awardSubTitleText, AppCompatTextView awardTitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.awardAdContainer = awardAdContainer;
        this.awardBtnIcon = awardBtnIcon;
        this.awardBtnText = awardBtnText;
        this.awardCloseView = awardCloseView;
        this.awardDialogRoot = awardDialogRoot;
        this.awardMyselfMoneyText = awardMyselfMoneyText;
        this.awardSubTitleText = awardSubTitleText;
        this.awardTitleText = awardTitleText;
    }
}
