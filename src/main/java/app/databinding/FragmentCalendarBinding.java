package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tool.calendar.widget.PullCoverLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.roandroidqc.dllctsaio.R;
import o00oOo00.o0Ooo0O.o0Ooo0O_2;
import o00oOo00.o0Ooo0O.ooOO0;

/**
 * The binding of the calendar home's layout (fragment_calendar): its toolbar with the title and the settings icon,
 * the news top bar, and the pull-cover layout holding the refreshable list and the news frame.
 */
public class FragmentCalendarBinding extends o0Ooo0O_2 {
    private static final SparseIntArray VIEWS = new SparseIntArray();

    static {
        VIEWS.put(R.id.toolbar, 1);
        VIEWS.put(R.id.title_iv, 2);
        VIEWS.put(R.id.toolbar_setting, 3);
        VIEWS.put(R.id.new_top_layout, 4);
        VIEWS.put(R.id.new_top_layout_icon, 5);
        VIEWS.put(R.id.pull_cover_layout, 6);
        VIEWS.put(R.id.refresh_layout, 7);
        VIEWS.put(R.id.recycle_view, 8);
    }

    public final View toolbar;
    public final TextView titleIv;
    public final ImageView toolbarSetting;
    public final View newTopLayout;
    public final ImageView newTopLayoutIcon;
    public final PullCoverLayout pullCoverLayout;
    public final SwipeRefreshLayout refreshLayout;
    public final RecyclerView recycleView;
    private long dirtyFlags = -1;

    public FragmentCalendarBinding(ooOO0 component, View root) {
        this(component, root, o0Ooo0O_2.oooo0o0o(component, root, 9, null, VIEWS));
    }

    private FragmentCalendarBinding(ooOO0 component, View root, Object[] bindings) {
        super(component, root, 0);
        toolbar = (View) bindings[1];
        titleIv = (TextView) bindings[2];
        toolbarSetting = (ImageView) bindings[3];
        newTopLayout = (View) bindings[4];
        newTopLayoutIcon = (ImageView) bindings[5];
        pullCoverLayout = (PullCoverLayout) bindings[6];
        refreshLayout = (SwipeRefreshLayout) bindings[7];
        recycleView = (RecyclerView) bindings[8];
        ((View) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
        return false;
    }
}
