/*
 * Abstract data-binding base for a card with a progress frame, cover icon, count texts, an open
 * button, a MySelfGoldView progress view and a tip text; the constructor sets up ViewDataBinding
 * and keeps eight of the passed views as public final fields.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.mc.cpyr.lib_common.widgets.MySelfGoldView;
import support.databinding.ViewDataBinding;

public abstract class MoneyTaskProgressBindingBase extends ViewDataBinding {

    /**
     * Fixed at 0 by the static initializer; since it is not a compile-time constant, it is not
     * inlined into code that reads it.
     */
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public final FrameLayout progressFrame;
    public final AppCompatImageView coverIcon;
    public final AppCompatTextView countTag;
    public final AppCompatTextView countTv;
    public final AppCompatButton openBtn;
    public final MySelfGoldView progressBar;
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView tipTv;

    public MoneyTaskProgressBindingBase(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout pro, AppCompatImageView closeTag,
                                        AppCompatImageView coverIcon, AppCompatTextView archText, AppCompatTextView nickname,
                                        AppCompatButton openBtn, MySelfGoldView progressBar, ConstraintLayout rootLayout, AppCompatTextView reviewText,
                                        AppCompatTextView textView) {
        super(_bindingComponent, _root, _localFieldCount);

        this.progressFrame = pro;
        this.coverIcon = coverIcon;
        // Field names differ from parameter names: countTag takes archText, countTv takes
        // nickname, and tipTv takes reviewText.
        this.countTag = archText;
        this.countTv = nickname;
        this.openBtn = openBtn;
        this.progressBar = progressBar;
        this.rootLayout = rootLayout;
        this.tipTv = reviewText;
    }
}
