/*
 * Abstract base that forwards component, root view and field count to o0Ooo0O_2 and then keeps
 * five of its seven view arguments. Fields are not filled in parameter order: titleView takes the
 * fourth view argument, appCompatTextView4, and subtitleView takes the last one. The second text
 * view and the ConstraintLayout are not stored.
 */
package app.ui.binding5;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.zenvedor.ZenveDorView;
import o00oOo00.o0Ooo0O.o0Ooo0O_2;

public abstract class BaseWalletBinding extends o0Ooo0O_2 {
    public static final int baseId = 0;
    public final AppCompatImageButton closeButton;
    public final AppCompatButton actionButton;
    public final AppCompatTextView titleView;
    public final ZenveDorView infoView;
    public final AppCompatTextView subtitleView;

    public BaseWalletBinding(Object component, View root, int fieldCount, AppCompatImageButton appCompatImageButton, AppCompatTextView appCompatTextView2, AppCompatButton appCompatButton, AppCompatTextView appCompatTextView4, ZenveDorView zenveDorView, ConstraintLayout constraintLayout, AppCompatTextView appCompatTextView) {
        super(component, root, fieldCount);
        this.closeButton = appCompatImageButton;
        this.actionButton = appCompatButton;
        this.titleView = appCompatTextView4;
        this.infoView = zenveDorView;
        this.subtitleView = appCompatTextView;
    }
}
