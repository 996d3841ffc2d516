package app.detail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.tz.gg.pipe.view.AutoInsetView;

import app.mine.R;
import o00oOo00.o0Ooo0O.o0Ooo0O_2;
import o00oOo00.o0Ooo0O.ooOO0;

public class MineBindingImpl extends MineContentBase {
    // Maps view ids to their index in the mapped bindings array.
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public final ConstraintLayout container;
    // Pending rebind flags: 1 = invalidated.
    public long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.mine_header_layout, 1);
        viewIdMap.put(R.id.header_auto_inset, 2);
        viewIdMap.put(R.id.header_iv, 3);
        viewIdMap.put(R.id.header_tv, 4);
        viewIdMap.put(R.id.header_login_btn, 5);
        viewIdMap.put(R.id.mine_recycler, 6);
    }

    public MineBindingImpl(ooOO0 component, View view) {
        // Array size 7: slot 0 is the root container and slots 1 to 6 come from viewIdMap, so a
        // new mapped view needs a larger count.
        this(component, view, o0Ooo0O_2.oooo0o0o(component, view, 7, null, viewIdMap));
    }

    // Takes the views that were mapped from the layout.
    private MineBindingImpl(ooOO0 component, View view, Object[] bindings) {
        // Slot 2 goes in as the header inset view, 3 is the header image, 5 the login button, 4 the header
        // text, 1 the header layout and 6 the list.
        super(component, view, 0,
                (AutoInsetView) bindings[2],
                (ImageView) bindings[3],
                (Button) bindings[5],
                (TextView) bindings[4],
                (ConstraintLayout) bindings[1],
                (RecyclerView) bindings[6]);
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        view.setTag(o00oOo00.o0Ooo0O.oOO0oOOo.oO0OOOO0.dataBinding, this);
        o0OOO0oo();
    }

    @Override
    public void o0OOO0oo() {
        synchronized (this) {
            // Only bit 1 exists here. The initial -1 also counts as pending until the first pass.
            this.dirtyFlags = 1;
        }
        ooOoo00();
    }

    @Override
    public boolean o00oOooO() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean oOo00OO(int index, Object obj, int localFieldId) {
        return false;
    }

    @Override
    public void o0OOO0oO() {
        // Nothing is bound by expression, so a pass only clears the flags and writes no view.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
