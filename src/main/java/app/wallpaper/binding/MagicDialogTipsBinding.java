package app.wallpaper.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.roandroidqc.dllctsaio.R;

/** The binding of layout magic_dialog_tips (TipsCardBinding): the tips dialog's title, message and two buttons. */
public abstract class MagicDialogTipsBinding extends ViewDataBinding {
    public final AppCompatButton cancelButton;
    public final AppCompatButton confirmButton;
    public final AppCompatTextView messageView;
    public final AppCompatTextView titleView;

    protected MagicDialogTipsBinding(DataBindingComponent component, View root, int localFieldCount,
            AppCompatButton cancelButton, AppCompatButton confirmButton, AppCompatTextView messageView,
            AppCompatTextView titleView) {
        super(component, root, localFieldCount);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.messageView = messageView;
        this.titleView = titleView;
    }

    /** The layout has no variables. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    public static MagicDialogTipsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.magic_dialog_tips, parent, attachToParent);
    }
}
