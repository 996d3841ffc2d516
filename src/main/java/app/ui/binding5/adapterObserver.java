package app.ui.binding5;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import o00oOo00.o0Ooo0O.o0Ooo0O_2;

/**
 * The base of the stage dialog's binding (StageBinding names it under this shrunk name; no file declared it):
 * the dialog's four views, in the order the binding passes them (close image, main image, title, open button).
 */
public abstract class adapterObserver extends o0Ooo0O_2 {
    public final AppCompatImageView stageCloseIv;
    public final AppCompatImageView stageMainIv;
    public final AppCompatTextView stageMainTitle;
    public final AppCompatButton stageOpenBtn;

    public adapterObserver(Object component, View root, int localFieldCount, AppCompatImageView stageCloseIv,
                           AppCompatImageView stageMainIv, AppCompatTextView stageMainTitle, AppCompatButton stageOpenBtn) {
        super(component, root, localFieldCount);
        this.stageCloseIv = stageCloseIv;
        this.stageMainIv = stageMainIv;
        this.stageMainTitle = stageMainTitle;
        this.stageOpenBtn = stageOpenBtn;
    }
}
