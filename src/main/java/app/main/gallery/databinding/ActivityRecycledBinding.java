package app.main.gallery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import o00oOo00.o0Ooo0O.o0Ooo0O_2;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import app.ui.binding.TitleBarBindingImpl;
import app.ui.binding.ToolbarBinding;
import cn.roandroidqc.dllctsaio.R;

/**
 * Binding of the recycle-bin page (drarerio_activity_recycled): its included title bar, the tabs and their pager,
 * and the restore (subtitle) and delete (title) actions.
 */
public class ActivityRecycledBinding extends o0Ooo0O_2 {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.drarerio_recycled_header, 1);
    }

    public final ToolbarBinding includedBinding;
    public final TabLayout tabLayout;
    public final ViewPager viewPager;
    public final TextView subtitleText;
    public final TextView titleText;

    public ActivityRecycledBinding(DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 6, null, sViewsWithIds));
    }

    private ActivityRecycledBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        includedBinding = new TitleBarBindingImpl(null, (View) bindings[1]);
        tabLayout = (TabLayout) bindings[2];
        viewPager = (ViewPager) bindings[3];
        subtitleText = (TextView) bindings[4];
        titleText = (TextView) bindings[5];
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
