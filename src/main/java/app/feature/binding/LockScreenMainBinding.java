/*
 * Binds three TextViews to the hour, day and date text holders of a TimeDisplay item. setTaskItem
 * sets bit 3 and calls ooOoo00. A change reported for one of the three observed holders sets bit
 * 0, 1 or 2. o0OOO0oO then takes and clears the flags under the lock and refreshes only the views
 * whose bits are set. Local field ids 0, 1 and 2 link each holder registered in o0OOO0oO to its
 * handler in oOo00OO.
 */
package app.feature.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.romainpiel.shimmer.ShimmerTextView;

import app.time.clock.TimeDisplay;
import app.lifecycle3.ResourceIds;
import app.widget6.StatusBarSpacer;

public class LockScreenMainBinding extends TaskBaseBinding  {

    /**
     * Only slots 4 to 11 are mapped by id. Slots 0 to 3 have no entry: slot 0 becomes rootLayout,
     * and slots 1 to 3 are passed on as TextViews.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.auto_inset, 4);
        sViewsWithIds.put(ResourceIds.ul_weather_ll, 5);
        sViewsWithIds.put(ResourceIds.ul_weather_temp_tv, 6);
        sViewsWithIds.put(ResourceIds.ul_weather_icon_iv, 7);
        sViewsWithIds.put(ResourceIds.setting, 8);
        sViewsWithIds.put(ResourceIds.guide_top_bottom, 9);
        sViewsWithIds.put(ResourceIds.container, 10);
        sViewsWithIds.put(ResourceIds.lockmain_shimmer, 11);
    }
    // bits 0-2: hour, day and date text changed; bit 3: task item set; bit 4: everything
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    public LockScreenMainBinding(o00oOo00.o0Ooo0O.ooOO0 bindingComponent, View root) {
        this(bindingComponent, root, o00oOo00.o0Ooo0O.o0Ooo0O_2.oooo0o0o(bindingComponent, root, 12, null, sViewsWithIds));
    }

    // the views are looked up once and handed on to the superclass
    private LockScreenMainBinding(o00oOo00.o0Ooo0O.ooOO0 bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, matching ids 0 to 2 in oOo00OO.
        super(bindingComponent, root, 3
        , (StatusBarSpacer) bindings[4]
        , (FrameLayout) bindings[10]
        , (TextView) bindings[2]
        , (View) bindings[9]
        , (ShimmerTextView) bindings[11]
        , (ImageView) bindings[8]
        , (TextView) bindings[1]
        , (ImageView) bindings[7]
        , (LinearLayout) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[3]
        );
        this.titleView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentView.setTag(null);
        this.timeView.setTag(null);
        root.setTag(o00oOo00.o0Ooo0O.oOO0oOOo.oO0OOOO0.dataBinding, this);
        o0OOO0oo();
    }

    // marks everything dirty and schedules a rebind
    @Override
    public void o0OOO0oo() {
        synchronized(this) {
                // Bit 4 alone gives a full refresh, because each of the masks 0x19, 0x1a and 0x1c
                // in o0OOO0oO includes it.
                dirtyFlags = 0x10L;
        }
        ooOoo00();
    }

    // whether a rebind is still pending
    @Override
    public boolean o00oOooO() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sends a change from observed field 0, 1 or 2 to the handler for the hour, day or date
     * holder. Any other id returns false and sets no flag.
     */
    @Override
    public boolean oOo00OO(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTaskItemHourText((o00oOo00.oOOoOO0O.oO0O000) object, fieldId);
            case 1 :
                return onChangeTaskItemDayText((o00oOo00.oOOoOO0O.oO0O000) object, fieldId);
            case 2 :
                return onChangeTaskItemDateText((o00oOo00.oOOoOO0O.oO0O000) object, fieldId);
        }
        return false;
    }
    // field id 0 stands for a change of the whole value
    private boolean onChangeTaskItemHourText(o00oOo00.oOOoOO0O.oO0O000 TaskItemHourText, int fieldId) {
          if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the hour handler, but it sets bit 1, so only the day view is refreshed.
     */
    private boolean onChangeTaskItemDayText(o00oOo00.oOOoOO0O.oO0O000 TaskItemDayText, int fieldId) {
          if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTaskItemDateText(o00oOo00.oOOoOO0O.oO0O000 TaskItemDateText, int fieldId) {
          if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Stores the item and sets bit 3 under the lock before scheduling, so the scheduled pass sees
     * it. Bit 3 is in all three masks, so every view is refreshed from the new item.
     */
    @Override
    public void setTaskItem(TimeDisplay TaskItem) {
        this.mTaskItem = TaskItem;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        ooO0O0(5);
        ooOoo00();
    }

    // writes the changed texts of the task item into the views
    @Override
    public void o0OOO0oO() {
        // Copies and clears the flags in one locked step. A change that arrives during this pass
        // then sets a fresh bit for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.CharSequence taskItemHourTextTValue = null;
        TimeDisplay taskItem = this.mTaskItem;
        java.lang.CharSequence taskItemDayTextTValue = null;
        java.lang.CharSequence taskItemDateTextTValue = null;
        o00oOo00.oOOoOO0O.oO0O000 taskItemHourText = null;
        o00oOo00.oOOoOO0O.oO0O000 taskItemDayText = null;
        o00oOo00.oOOoOO0O.oO0O000 taskItemDateText = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 covers bits 0, 3 and 4: the hour holder changed, the item was replaced, or
            // everything is dirty. Example: after a day change the flags are 0x2, and 0x2 & 0x19 =
            // 0, so the hour holder is neither read nor registered again.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (taskItem != null) {
                        // read taskItem.hourText
                        taskItemHourText = taskItem.hourText;
                    }
                    // Registers the holder, which may be null, as local field 0, the id that
                    // oOo00OO sends to onChangeTaskItemHourText.
                    o0OOo00(0, taskItemHourText);


                    // With no item or no holder the value stays null, and null is written to the
                    // view.
                    if (taskItemHourText != null) {
                        // read taskItem.hourText.value
                        taskItemHourTextTValue = (java.lang.CharSequence) taskItemHourText.oOoOo0();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (taskItem != null) {
                        // read taskItem.dayText
                        taskItemDayText = taskItem.dayText;
                    }
                    o0OOo00(1, taskItemDayText);


                    if (taskItemDayText != null) {
                        // read taskItem.dayText.value
                        taskItemDayTextTValue = (java.lang.CharSequence) taskItemDayText.oOoOo0();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (taskItem != null) {
                        // read taskItem.dateText
                        taskItemDateText = taskItem.dateText;
                    }
                    o0OOo00(2, taskItemDateText);


                    if (taskItemDateText != null) {
                        // read taskItem.dateText.value
                        taskItemDateTextTValue = (java.lang.CharSequence) taskItemDateText.oOoOo0();
                    }
            }
        }
        // Each view is written under the same mask that gated its read. A view is therefore never
        // set from a value left null only because its read was skipped.
        if ((dirtyFlags & 0x1cL) != 0) {

            // titleView gets the date text, contentView the hour text, and timeView the day text.
            o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.o00O0oOo(this.titleView, taskItemDateTextTValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.o00O0oOo(this.contentView, taskItemHourTextTValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.o00O0oOo(this.timeView, taskItemDayTextTValue);
        }
    }
}
