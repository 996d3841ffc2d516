/*
 * Holds typed references to the views of a dialog layout so that subclasses and callers reach them
 * through public final fields. The constructor passes the binding component, root view and local
 * field count to the superclass, then stores ten of the passed views. Each field is assigned once
 * here and is never reassigned.
 */
package app.camera.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseDialogBinding extends o00oOo00.o0Ooo0O.o0Ooo0O_2 {

    // views
    public final Group contentGroup;
    public final AppCompatButton cancelButton;
    public final RecyclerView recyclerView;
    public final AppCompatImageButton closeButton;
    public final AppCompatImageView iconImage;
    public final Group tipsGroup;
    public final AppCompatButton confirmButton;
    public final FrameLayout frameContainer;
    public final TextView titleText;
    public final AppCompatButton actionButton;

    /**
     * Views arrive by position, in an order that differs from the field order, so a subclass must
     * pass them in exactly this sequence or a view lands in the wrong field.
     */
    public BaseDialogBinding(java.lang.Object bindingComponent, View root, int localFieldCount, FrameLayout frameContainer, AppCompatImageButton closeButton, Group contentGroup, TextView titleText, AppCompatImageView iconImage, RecyclerView recyclerView, AppCompatButton confirmButton, AppCompatImageView appCompatImageView, AppCompatButton cancelButton, AppCompatButton actionButton, Group tipsGroup, AppCompatTextView guildTips, AppCompatTextView tvGuildTips2) {
        // Java requires the superclass call first, so the view fields are assigned only after it
        // returns.
        super(bindingComponent, root, localFieldCount);
        this.frameContainer = frameContainer;
        this.closeButton = closeButton;
        this.contentGroup = contentGroup;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.recyclerView = recyclerView;
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.actionButton = actionButton;
        this.tipsGroup = tipsGroup;
    }

}
