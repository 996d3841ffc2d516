/*
 * Abstract binding base that holds a task dialog's close button, action button, progress layout
 * and content, wait and tip text views in public final fields, so callers reach each view directly
 * instead of searching the view tree.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.lib_common.widgets.ZenveDorLayout;

public abstract class CashTaskDialogBaseBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public final AppCompatImageButton closeButton;
    public final AppCompatButton actionButton;
    public final ZenveDorLayout progressLayout;
    public final AppCompatTextView contentText;
    public final AppCompatTextView awaitText;
    public final AppCompatTextView tipText;

    /**
     * Each view argument is stored as given once ViewDataBinding is set up; since the fields are
     * final, a null passed here stays null for the binding's lifetime.
     */
    public CashTaskDialogBaseBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageButton closeButton, AppCompatButton actionButton, ZenveDorLayout progressLayout, AppCompatTextView contentText, AppCompatTextView awaitText, AppCompatTextView tipText) {
        super(bindingComponent, root, localFieldCount);
        this.closeButton = closeButton;
        this.actionButton = actionButton;
        this.progressLayout = progressLayout;
        this.contentText = contentText;
        this.awaitText = awaitText;
        this.tipText = tipText;
    }
}
