/*
 * Base binding for a tips dialog layout. The constructor receives the views already found in the
 * inflated layout and stores the title, the action button, the first description text and the gold
 * view in public final fields. It passes the component, the root view and the observed-field count
 * on to ViewDataBinding.
 */
package app.ui.binding5;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.lib_common.widgets.MySelfGoldView;

public abstract class AbstractTipsBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAG = 0;

    public final AppCompatTextView titleText;

    public final AppCompatButton actionButton;

    public final AppCompatTextView subtitleText;

    public final MySelfGoldView extraView;

    /**
     * Subclasses call this with views cast from their bindings array. The fields are final, so
     * these view references are fixed for the binding's lifetime.
     */
    public AbstractTipsBinding(Object component, View view, int localFieldCount, AppCompatTextView cashFailTitleTv, AppCompatImageView cashFailTopCloseIv, AppCompatButton cashFailOkBtn, AppCompatTextView cashFailDesTv1, AppCompatTextView cashFailDesTv2, MySelfGoldView mygold) {
        super(component, view, localFieldCount);
        this.titleText = cashFailTitleTv;
        this.actionButton = cashFailOkBtn;
        this.subtitleText = cashFailDesTv1;
        this.extraView = mygold;
    }

}
