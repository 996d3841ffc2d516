/*
 * Gives typed access to the text-scale dialog's views: a decrease button, a seek bar, and small,
 * middle and large row layouts. The static inflate method has DataBindingUtil build
 * quavilor_dialog_choose_text_scale. TextScaleBinding fills the constructor from its slot array;
 * the constructor hands the first three arguments to the o0Ooo0O_2 base and stores the five views.
 */
package app.ui.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.databinding.DataBindingUtil;

import cn.roandroidqc.dllctsaio.R;

/**
 * 抽象文本缩放绑定类
 */
public abstract class AbstractTextScaleBinding extends o00oOo00.o0Ooo0O.o0Ooo0O_2 {


    public static final int defaultId = 0;

    // views
    public final Button decreaseButton;
    public final LinearLayout largeLayout;
    public final LinearLayout middleLayout;
    public final SeekBar seekBar;
    public final LinearLayout smallLayout;


    /**
     * Unlike the constructors of the other abstract bindings here, this one stores every view
     * parameter, each under its own name.
     */
    public AbstractTextScaleBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Button decreaseButton
            , LinearLayout largeLayout
            , LinearLayout middleLayout
            , SeekBar seekBar
            , LinearLayout smallLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.decreaseButton = decreaseButton;
        this.largeLayout = largeLayout;
        this.middleLayout = middleLayout;
        this.seekBar = seekBar;
        this.smallLayout = smallLayout;

    }

    /** Inflates the text-scale dialog's layout (quavilor_dialog_choose_text_scale) and binds it. */
    public static AbstractTextScaleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // As with the other inflate helpers, attachToRoot false leaves adding the root view to the
        // caller, and a binding of another type makes the implicit cast throw.
        return DataBindingUtil.inflate(inflater, R.layout.quavilor_dialog_choose_text_scale, root, attachToRoot, null);
    }
}
