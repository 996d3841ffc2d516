/*
 * Abstract binding base that stores six typed view references as final fields and passes the
 * binding component, root view and local field count to its superclass o0Ooo0O_2.
 */
package app.ui.binding5;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import o00oOo00.o0Ooo0O.o0Ooo0O_2;

import app.zenvedor.ZenveDorView;

public abstract class RedPacketDialogBaseBinding extends o0Ooo0O_2 {

    public static final int NO_ID = 0;

    public final AppCompatImageButton closeButton;

    public final AppCompatButton confirmButton;

    public final ZenveDorView progressView;

    public final AppCompatTextView contentText;

    public final AppCompatTextView actionText;

    public final AppCompatTextView titleText;

    /**
     * Each view argument is stored as given; passing null leaves that field null for the lifetime
     * of the binding, since final fields cannot be reassigned.
     */
    public RedPacketDialogBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageButton closeButton, AppCompatButton confirmButton, ZenveDorView progressView, AppCompatTextView contentText, AppCompatTextView actionText, AppCompatTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.confirmButton = confirmButton;
        this.progressView = progressView;
        this.contentText = contentText;
        this.actionText = actionText;
        this.titleText = titleText;
    }
}
