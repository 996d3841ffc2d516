/*
 * Binds an ad layout with a title, button text, logo, close button and container frame, and no
 * data variables. The public constructor collects the views into an array by id. The private
 * constructor hands them to AbstractAdWithCloseBinding, keeps the root ConstraintLayout and then
 * calls invalidateAll. The only binding state is a dirty flag under the instance lock, which
 * executeBindings clears.
 */
package app.ad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ad.core.ChannelType;

public class AdTitleBtnBindingImpl extends AbstractAdWithCloseBinding {
    public final ConstraintLayout rootLayout;

    // View ids mapped to their index in the bindings array
    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    static {
        viewIdIndex.put(ChannelType.container_layout, 1);
        viewIdIndex.put(ChannelType.ad_title_tv, 2);
        viewIdIndex.put(ChannelType.ad_btn_tv, 3);
        viewIdIndex.put(ChannelType.ad_logo_iv, 4);
        viewIdIndex.put(ChannelType.ad_close_iv, 5);
    }

    /**
     * Initial -1 means pending; the constructor's invalidateAll then sets it to 1.
     */
    public long dirtyFlags = -1;

    public AdTitleBtnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, null, viewIdIndex));
    }

    private AdTitleBtnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0

                , (TextView) bindings[3], (ImageButton) bindings[5], (ImageView) bindings[4], (TextView) bindings[2], (FrameLayout) bindings[1]);
        final ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = rootLayout;
        // Drops the root's binding tag once mapBindings has placed the root at slot 0.
        rootLayout.setTag(null);
        // Lets DataBindingUtil.getBinding find this instance from the root view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // No variables are bound, so a binding pass only resets the flag that hasPendingBindings
        // reads.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every variable id, since the layout has no variables to accept.
        return false;
    }
}
