/*
 * Abstract binding base that receives views a subclass has already located and keeps five of them
 * in public final fields, so each reference is fixed for the life of the binding object.
 */
package app.ui.binding5;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.zenvedor.ZenveDorView;

/**
 * Base for red packet dialogs, holding a close button, an action button, title and subtitle texts
 * and a ZenveDorView.
 */
public abstract class BaseRedPacketDialogBinding
extends ViewDataBinding {
    public final AppCompatImageButton closeButton;
    public final ZenveDorView zenveDorView;
    public static final int layoutId;
    public final AppCompatTextView subtitleText;
    public final AppCompatButton actionButton;
    public final AppCompatTextView titleText;

    static {
        layoutId = 0;
    }

    /**
     * Argument order differs from field order: the first text view becomes titleText and the last
     * becomes subtitleText, so a subclass must pass title before the ZenveDorView and subtitle at
     * the end.
     */
    public BaseRedPacketDialogBinding(Object object, View view, int localFieldCount, AppCompatImageButton appCompatImageButton, AppCompatButton appCompatButton, AppCompatTextView appCompatTextView, ZenveDorView zenveDorView, ConstraintLayout constraintLayout, AppCompatTextView appCompatTextView2) {
        // The local field count goes straight to ViewDataBinding, which sizes its observable-field
        // tracking from it.
        super(object, view, localFieldCount);
        this.closeButton = appCompatImageButton;
        this.actionButton = appCompatButton;
        this.titleText = appCompatTextView;
        this.zenveDorView = zenveDorView;
        this.subtitleText = appCompatTextView2;
    }
}
