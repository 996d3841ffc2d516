/*
 * Base binding for a wrong-tips dialog. The constructor receives seven located views and exposes
 * four of them as public final fields: the action button, a text view, the frame container and the
 * close image. Everything else goes only to ViewDataBinding through the component, view and field
 * count.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class WrongTipsBaseBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAG = 0;

    public final AppCompatButton actionButton;

    public final AppCompatTextView titleText;

    public final FrameLayout containerLayout;

    public final AppCompatImageView closeView;

    /**
     * The second view argument, named baseDialogBtnCloseTv, is the one stored as titleText.
     */
    public WrongTipsBaseBinding(Object component, View view, int localFieldCount, AppCompatButton baseDialogBtnSureOnlyTv, AppCompatTextView baseDialogBtnCloseTv, FrameLayout flAnim, ConstraintLayout wrongTipsRootView, AppCompatImageView wrongTipsStarIv, AppCompatImageView wrongTipsSucClose, AppCompatTextView wrongTipsTitleTv) {
        super(component, view, localFieldCount);
        this.actionButton = baseDialogBtnSureOnlyTv;
        this.titleText = baseDialogBtnCloseTv;
        this.containerLayout = flAnim;
        this.closeView = wrongTipsSucClose;

    }

}
