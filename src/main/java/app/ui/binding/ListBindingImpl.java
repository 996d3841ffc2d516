/*
 * Binds an AboutItem to a layout with two text views and a list, tracking pending work in a long
 * bitmask. setViewModel stores the item, sets bit 1 and calls ooO0O0(4) and ooOoo00; o0OOO0oo sets
 * bit 2 and is called by the constructor. o0OOO0oO clears the mask under the lock and, when either
 * bit was set, writes the item's url and title into the text views and shows titleText only for
 * type 1.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.common.binding.ViewBindingAdapters;
import app.ui.main.R;
import app.about.feed.AboutFragment.AboutItem;

// 列表
public class ListBindingImpl extends ListBindingBase {

    /**
     * Gives the slots of the views found by id; slots 0 to 2 are absent from it, yet the
     * constructor reads all six.
     */
    public static final SparseIntArray idToViewMap;

    public long dirtyFlags = -1L;

    public final ConstraintLayout アプリケーションledstripLayout;

    // 预加载 静态
    static {
        idToViewMap = new SparseIntArray();
        idToViewMap.put(R.id.list, 3);
        idToViewMap.put(R.id.divider1, 4);
        idToViewMap.put(R.id.customer, 5);
    }

    public ListBindingImpl(o00oOo00.o0Ooo0O.ooOO0 bindingComponent, View root) {
        // Six slots match the highest mapped slot, 5, plus one.
        this(bindingComponent, root, oooo0o0o(bindingComponent, root, 6, null, idToViewMap));
    }

    // the views are looked up once and handed on
    private ListBindingImpl(o00oOo00.o0Ooo0O.ooOO0 bindingComponent, View root, Object[] bindings) {
        // Slots 5 and 4 go to superclass arguments it does not store; slot 0 is kept here as the
        // outer layout.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[5], (View) bindings[4], (RecyclerView) bindings[3], (TextView) bindings[2], (TextView) bindings[1]);
        this.アプリケーションledstripLayout = (ConstraintLayout) bindings[0];
        アプリケーションledstripLayout.setTag(null);
        titleText.setTag(null);
        customerText.setTag(null);
        root.setTag(o00oOo00.o0Ooo0O.oOO0oOOo.oO0OOOO0.dataBinding, this);
        o0OOO0oo();
    }

    @Override
    public boolean o00oOooO() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void o0OOO0oO() {
        long dirtyFlagsLocal;
        synchronized (this) {
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0;
        }
        AboutItem viewModel = mViewModel;
        // With a null item isJs stays false, so the writes below hide titleText and pass null
        // texts.
        boolean isJs = false;
        String content = null;
        CharSequence title = null;
        if ((dirtyFlagsLocal & 3L) != 0) {
            if (viewModel != null) {
                content = viewModel.url;
                int 订单通知 = viewModel.getType();
                title = viewModel.title;
                // Only type 1 makes titleText visible; type 0 or 2, for example, gives false.
                isJs = 订单通知 == 1;
            }
        }
        if ((dirtyFlagsLocal & 3L) != 0) {
            // titleText receives the item's url, and customerText below receives its title.
            o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.o00O0oOo(this.titleText, content);
            ViewBindingAdapters.setVisible(this.titleText, isJs);
            o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.o00O0oOo(this.customerText, title);
        }
    }

    @Override
    public void o0OOO0oo() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        ooOoo00();
    }

    @Override
    public boolean oOo00OO(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(AboutItem viewModel) {
        mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        ooO0O0(4);
        ooOoo00();
    }
}
