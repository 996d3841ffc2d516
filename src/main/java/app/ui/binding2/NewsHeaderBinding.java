/*
 * Binds the news header screen: a header bar with status bar spacer, back icon and title, a
 * swipe-refresh layout with its recycler, and an included error layout. The public constructor
 * asks OooO0o0 for 8 slots with INCLUDES and VIEW_IDS; slot 0 is the root, slot 1 is cast to
 * NewsErrorBinding, slots 2 to 7 come from VIEW_IDS. Unlike the ad bindings it tracks one local
 * field, the error binding, and forwards the lifecycle owner, reset, invalidation and pending
 * check to it, so both bindings' dirty state is read together.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.EmptyStatusBarView;
import androidx.appcompat.widget.refresh.XSwipeRefreshLayout;
import androidx.appcompat.widget.refresh.recycler.XRecyclerView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.widget.pin.ResourceIds;
import app.widget.pin.WidgetIds;
import lib.binding.BindingComponent;
import lib.binding.res.BindingTags;
import androidx.lifecycle.LifecycleOwner;

public class NewsHeaderBinding extends NewsHeaderBaseBinding {
    /**
     * Sized 8, the same count passed to OooO0o0; entry 0 carries news_layout_error, and slot 1,
     * absent from VIEW_IDS, is the one cast to NewsErrorBinding.
     */
    public static final ViewDataBinding.oooo0o00 INCLUDES = new ViewDataBinding.oooo0o00(8);
    public static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES.o000ooO0(0, new String[]{}, new int[]{}, new int[]{ResourceIds.news_layout_error});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(WidgetIds.header_layout, 2);
        VIEW_IDS.put(WidgetIds.status_bar_view, 3);
        VIEW_IDS.put(WidgetIds.header_back_iv, 4);
        VIEW_IDS.put(WidgetIds.header_title_tv, 5);
        VIEW_IDS.put(WidgetIds.refresh_layout, 6);
        VIEW_IDS.put(WidgetIds.refresh_recycler, 7);
    }
    /**
     * -1 until the constructor's oOoOO0oo call sets it to 2.
     */
    public long dirtyFlags = -1;

    public NewsHeaderBinding(final BindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, OooO0o0(bindingComponent, root, 8, INCLUDES, VIEW_IDS));
    }

    // Receives the views looked up once in the layout, indexed as in VIEW_IDS.
    private NewsHeaderBinding(final BindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Local field count 1, because the error binding is watched as local field 0 in O0O.
        super(bindingComponent, root, 1,
                (NewsErrorBinding) bindings[1],
                (ImageView) bindings[4],
                (ConstraintLayout) bindings[2]
                , (TextView) bindings[5]
                , (XSwipeRefreshLayout) bindings[6]
                , (XRecyclerView) bindings[7]
                , (ConstraintLayout) bindings[0]
                , (EmptyStatusBarView) bindings[3]);
        // Links the included error layout back to this binding.
        if (this.errorLayout != null) {
            this.errorLayout.o0o00OoO = this;
        }
        rootLayout.setTag(null);
        root.setTag(BindingTags.dataBinding, this);
        oOoOO0oo();
    }

    @Override
    public void O00OOOO(final LifecycleOwner lifecycleOwner) {
        super.O00OOOO(lifecycleOwner);
        // The superclass receives the owner first, then the same owner is passed to the error
        // binding so both share it.
        this.errorLayout.O00OOOO(lifecycleOwner);
    }

    @Override
    public boolean O0O(int localFieldId, final Object object, int fieldId) {
        // Only local field 0, the error binding, is dispatched; any other id returns false and
        // marks nothing.
        switch (localFieldId) {
            case 0: {
                return onChangeErrorLayout((NewsErrorBinding)object, fieldId);
            }
            default: return false;
        }
    }

    private boolean onChangeErrorLayout(final NewsErrorBinding newsErrorBinding, final int fieldId) {
        // Only fieldId 0 counts: it sets bit 0 (value 1) and returns true; any other id leaves
        // dirtyFlags as it was and returns false.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public void oOO0() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // Clears this binding's flags first, then calls O0000 on the error binding.
        this.errorLayout.O0000();
    }

    @Override
    public void oOoOO0oo(){
        synchronized (this) {
            // 2 is bit 1, apart from bit 0 that onChangeErrorLayout sets; an invalidation followed
            // by an error change leaves 2 | 1 = 3. The error binding is invalidated before Oo00oO
            // runs.
            this.dirtyFlags = 2L;
        }
        this.errorLayout.oOoOO0oo();
        Oo00oO();
    }

    @Override
    public boolean oo0O0OO() {
        synchronized (this) {
            // Own flags are checked under the lock and the error binding is queried after it is
            // released, so the result is true if either has pending work.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (this.errorLayout.oo0O0OO()) {
            return true;
        }
        return false;
    }

}
