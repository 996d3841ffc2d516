/*
 * Binds the main screen layout inside a ConstraintLayout root: header, title bar, status bar,
 * search field, tabs, pager and uninstall button. The public constructor gives oooo0o0o a count of
 * 19 and an 18-entry id table. The private one casts slots 1 to 18 into the MainBaseBinding
 * constructor and keeps slot 0 as rootLayout. It then tags the root view with this binding and
 * marks it dirty through o0OOO0oo.
 */
package app.ui.databinding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import app.cleanup.holder2.AppManagerIds;
import o00oOo00.o0Ooo0O.ooOO0;
import o00oOo00.o0Ooo0O.oOO0oOOo.oO0OOOO0;

public class MainActivityBinding extends MainBaseBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        // Keys 1 to 18 are the slots the private constructor reads; the count of 19 is the highest
        // key plus one for the root at slot 0.
        viewIds.put(AppManagerIds.header_container, 1);
        viewIds.put(AppManagerIds.header_layout, 2);
        viewIds.put(AppManagerIds.title_layout, 3);
        viewIds.put(AppManagerIds.header_toolbar, 4);
        viewIds.put(AppManagerIds.status_bar, 5);
        viewIds.put(AppManagerIds.middle_text, 6);
        viewIds.put(AppManagerIds.soft_num, 7);
        viewIds.put(AppManagerIds.soft_number, 8);
        viewIds.put(AppManagerIds.occupyBefore, 9);
        viewIds.put(AppManagerIds.occupy, 10);
        viewIds.put(AppManagerIds.search, 11);
        viewIds.put(AppManagerIds.search_button, 12);
        viewIds.put(AppManagerIds.search_close_button, 13);
        viewIds.put(AppManagerIds.tabs, 14);
        viewIds.put(AppManagerIds.tabs_bottom, 15);
        viewIds.put(AppManagerIds.viewPager, 16);
        viewIds.put(AppManagerIds.unInstall_btn, 17);
        viewIds.put(AppManagerIds.unInstall_btn_size, 18);
    }
    // views
    public final ConstraintLayout rootLayout;

    public MainActivityBinding(ooOO0 bindingComponent, View root) {
        this(bindingComponent, root, oooo0o0o(bindingComponent, root, 19, null, viewIds));
    }

    private MainActivityBinding(ooOO0 bindingComponent, View root, Object[] bindings) {
        // Slots are passed in MainBaseBinding's parameter order, not key order. The two TextViews
        // after the middle_text LinearLayout get slot 10 (occupy) and then slot 9 (occupyBefore).
        // Slot 5 (status_bar) is cast to LotteryToolbarBinding. Slot 3 (title_layout) comes right
        // after the tabs_bottom View at slot 15.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[1]
                , (ConstraintLayout) bindings[2]
                , (androidx.appcompat.widget.Toolbar) bindings[4]
                , (LinearLayout) bindings[6]
                , (TextView) bindings[10]
                , (TextView) bindings[9]
                , (EditText) bindings[11]
                , (ImageView) bindings[12]
                , (ImageView) bindings[13]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (widget.toolbar.LotteryToolbarBinding) bindings[5]
                , (com.google.android.material.tabs.TabLayout) bindings[14]
                , (View) bindings[15]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[17]
                , (TextView) bindings[18]
                , (ViewPager) bindings[16]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(oO0OOOO0.dataBinding, this);
        // Field initializers have run by now, so dirtyFlags goes from -1 to 1 here before ooOoo00
        // is called.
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
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public void o0OOO0oo() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        ooOoo00();
    }

    @Override
    public boolean oOo00OO(int localFieldId, Object object, int fieldId) {
        // Returns false for any localFieldId, object and fieldId.
        return false;
    }
    // dirtyFlags
    public long dirtyFlags = -1;

}
