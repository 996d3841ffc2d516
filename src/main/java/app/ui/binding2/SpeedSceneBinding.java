/*
 * Concrete binding for a layout with 27 slots: the root LinearLayout at index 0 and 26 views found
 * through sViewIds. The private constructor casts each slot and passes the views to
 * LargeCardBinding in that class's parameter order, which differs from slot order, then tags the
 * root and calls o0OOO0oo. No fields are observed, so oOo00OO returns false and dirtyFlags alone
 * decides whether work is pending.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import app.ui.R;

public class SpeedSceneBinding extends LargeCardBinding {

    public static final android.util.SparseIntArray sViewIds;

    static {
        // Slot numbers 1 to 26 are the indices cast in the constructor; changing an id's slot
        // requires moving its cast, or the wrong view reaches LargeCardBinding and a mismatched
        // type throws ClassCastException.
        sViewIds = new android.util.SparseIntArray();
        sViewIds.put(R.id.tv_title, 1);
        sViewIds.put(R.id.cl_speed, 2);
        sViewIds.put(R.id.scenes_imageview1, 3);
        sViewIds.put(R.id.scenes_imageview2, 4);
        sViewIds.put(R.id.scenes_imageview3, 5);
        sViewIds.put(R.id.tv_delay_time, 6);
        sViewIds.put(R.id.scenes_textview, 7);
        sViewIds.put(R.id.scenes_textview3, 8);
        sViewIds.put(R.id.scenes_textview4, 9);
        sViewIds.put(R.id.tv_download, 10);
        sViewIds.put(R.id.tv_upload, 11);
        sViewIds.put(R.id.cl_beat, 12);
        sViewIds.put(R.id.scenes_constraintlayout, 13);
        sViewIds.put(R.id.tv_defeat, 14);
        sViewIds.put(R.id.tv_history, 15);
        sViewIds.put(R.id.scenes_imageview4, 16);
        sViewIds.put(R.id.scenes_imageview5, 17);
        sViewIds.put(R.id.cl_equal, 18);
        sViewIds.put(R.id.scenes_textview10, 19);
        sViewIds.put(R.id.tv_music, 20);
        sViewIds.put(R.id.tv_movie, 21);
        sViewIds.put(R.id.tv_series, 22);
        sViewIds.put(R.id.scenes_imageview6, 23);
        sViewIds.put(R.id.footer_report, 24);
        sViewIds.put(R.id.cl_bg, 25);
        sViewIds.put(R.id.cl_item, 26);
    }

    public long dirtyFlags = -1;

    public SpeedSceneBinding(o00oOo00.o0Ooo0O.ooOO0 bindingComponent, View root) {
        // 27 slots are requested: index 0 for the root and 1 through 26 from sViewIds, with no
        // include table.
        this(bindingComponent, root, o00oOo00.o0Ooo0O.o0Ooo0O_2.oooo0o0o(bindingComponent, root, 27, null, sViewIds));
    }
    private SpeedSceneBinding(o00oOo00.o0Ooo0O.ooOO0 bindingComponent, View root, Object[] bindings) {
        // Argument order follows LargeCardBinding, not slot numbers; for example slot 12 comes
        // first, and slot 0, the root LinearLayout, is seventh.
        super(bindingComponent, root, 0
            , (CardView) bindings[12]
            , (ConstraintLayout) bindings[25]
            , (CardView) bindings[18]
            , (TextView) bindings[26]
            , (CardView) bindings[2]
            , (ConstraintLayout) bindings[24]
            , (LinearLayout) bindings[0]
            , (ConstraintLayout) bindings[13]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[16]
            , (ImageView) bindings[17]
            , (ImageView) bindings[23]
            , (TextView) bindings[7]
            , (TextView) bindings[19]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[14]
            , (TextView) bindings[6]
            , (TextView) bindings[10]
            , (TextView) bindings[15]
            , (TextView) bindings[21]
            , (TextView) bindings[20]
            , (TextView) bindings[22]
            , (TextView) bindings[1]
            , (TextView) bindings[11]
            );
        // This runs after super() because itemsLayout is assigned only by the base constructor.
        this.itemsLayout.setTag(null);
        // Stores this binding as the root view's keyed tag so code holding only the root view can
        // retrieve it.
        root.setTag(o00oOo00.o0Ooo0O.oOO0oOOo.oO0OOOO0.dataBinding, this);
        o0OOO0oo();
    }

    @Override
    public boolean o00oOooO() {
        // The read is synchronized on this so it sees values written under the same lock by
        // o0OOO0oO and o0OOO0oo.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void o0OOO0oO() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean oOo00OO(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void o0OOO0oo() {
        synchronized (this) {
            // Bit 1 is the only flag this binding sets, so any nonzero value means pending work.
            dirtyFlags = 1;

        }
        ooOoo00();
    }
    
}
