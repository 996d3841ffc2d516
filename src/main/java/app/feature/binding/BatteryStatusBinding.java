/*
 * Shows the three text LiveData of a TimeModel: hourText in subtitleTv, dayText in timeTv and
 * dateText in descTv. setTaskItem and the change callbacks set bits in mDirtyFlags under the
 * object's lock. o0OOO0oO takes and clears those bits in one locked step, then rewrites only the
 * views whose bits were set. Each LiveData is passed to o0OOo00 with local id 0, 1 or 2, which are
 * the same ids oOo00OO dispatches on.
 */
package app.feature.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import app.feature.home.lock.time.TimeModel;
import app.lifecycle3.ResourceIds;

public class BatteryStatusBinding extends ShimmerResultBaseBinding {
  /**
   * Keys only slots 4–10. Slots 0–3 are cast in the constructor below without an entry here.
   */
  public static final SparseIntArray sViewsWithIds;

  /* flag mapping
        flag 0 (0x1L): taskItem.hourText
        flag 1 (0x2L): taskItem.dayText
        flag 2 (0x4L): taskItem.dateText
        flag 3 (0x8L): taskItem
        flag 4 (0x10L): rebind all
    flag mapping end*/
  public long mDirtyFlags = -1L;

  public final LinearLayout mboundView0;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ResourceIds.setting, 4);
    sViewsWithIds.put(ResourceIds.battery_percent, 5);
    sViewsWithIds.put(ResourceIds.battery_progress, 6);
    sViewsWithIds.put(ResourceIds.header_bottom, 7);
    sViewsWithIds.put(ResourceIds.adContainer, 8);
    sViewsWithIds.put(ResourceIds.view, 9);
    sViewsWithIds.put(ResourceIds.slide_unlock, 10);
  }

  public BatteryStatusBinding(o00oOo00.o0Ooo0O.ooOO0 bindingComponent, View root) {
    this(bindingComponent, root, oooo0o0o(bindingComponent, root, 11, null, sViewsWithIds));
  }

  private BatteryStatusBinding(o00oOo00.o0Ooo0O.ooOO0 bindingComponent, View root,
      Object[] bindings) {
    // 3 is the local field count: one field for each of the ids 0–2, used for hourText, dayText
    // and dateText.
    super(bindingComponent, root, 3,
        (android.widget.FrameLayout) bindings[8],
        (android.widget.TextView) bindings[5],
        (com.airbnb.lottie.LottieAnimationView) bindings[6],
        (android.widget.TextView) bindings[2],
        (androidx.constraintlayout.widget.Barrier) bindings[7],
        (android.widget.ImageView) bindings[4],
        (com.romainpiel.shimmer.ShimmerTextView) bindings[10],
        (android.widget.TextView) bindings[1],
        (android.view.View) bindings[9],
        (android.widget.TextView) bindings[3]
        );
    this.descTv.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.subtitleTv.setTag(null);
    this.timeTv.setTag(null);
    root.setTag(o00oOo00.o0Ooo0O.oOO0oOOo.oO0OOOO0.dataBinding, this);
    o0OOO0oo();
  }

  @Override
  public void o0OOO0oo() {
    synchronized(this) {
        // 0x10 lies inside all three view masks (0x19, 0x1a and 0x1c), so the next o0OOO0oO
        // refreshes every text view.
        mDirtyFlags = 0x10L;
    }
    ooOoo00();
  }

  @Override
  public boolean o00oOooO() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void setTaskItem(TimeModel TaskItem) {
    // Only the flag update is locked. Bit 0x8 is in every view mask, so a new TimeModel
    // re-registers and rewrites all three texts.
    this.mTaskItem = TaskItem;
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    ooO0O0(5);
    ooOoo00();
  }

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

  private boolean onChangeTaskItemHourText(o00oOo00.oOOoOO0O.oO0O000 TaskItemHourText, int fieldId) {
    // Only fieldId 0 marks a change. Any other id returns false and leaves the flags alone; the
    // two handlers below work the same way.
    if (fieldId == 0) {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
    }
    return false;
  }
  private boolean onChangeTaskItemDayText(o00oOo00.oOOoOO0O.oO0O000 TaskItemDayText, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
    }
    return false;
  }
  private boolean onChangeTaskItemDateText(o00oOo00.oOOoOO0O.oO0O000 TaskItemDateText, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
    }
    return false;
  }

  @Override
  public void o0OOO0oO() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing in one block means bits set by a later call stay set for the next pass
      // rather than being wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // With a null TaskItem each LiveData stays null, o0OOo00 receives null and o00O0oOo is called
    // with a null value.
    TimeModel TaskItem = mTaskItem;
    androidx.lifecycle.LiveData TaskItemHourText = null;
    CharSequence TaskItemHourTextGetValue = null;
    androidx.lifecycle.LiveData TaskItemDayText = null;
    CharSequence TaskItemDayTextGetValue = null;
    androidx.lifecycle.LiveData TaskItemDateText = null;
    CharSequence TaskItemDateTextGetValue = null;

    if ((dirtyFlags & 0x1fL) != 0) {


      // 0x19 combines rebind-all 0x10, taskItem 0x8 and hourText 0x1. Example: a dayText change
      // alone gives 0x2. Since 0x2 & 0x19 is 0, this block is skipped, while 0x2 & 0x1a is 0x2, so
      // the dayText block runs.
      if ((dirtyFlags & 0x19L) != 0) {
        if (TaskItem != null) {
          TaskItemHourText = TaskItem.hourText;
        }
        o0OOo00(0, TaskItemHourText);


        if (TaskItemHourText != null) {
          TaskItemHourTextGetValue = (CharSequence) TaskItemHourText.oOoOo0();
        }
      }
      if ((dirtyFlags & 0x1aL) != 0) {
        if (TaskItem != null) {
          TaskItemDayText = TaskItem.dayText;
        }
        o0OOo00(1, TaskItemDayText);


        if (TaskItemDayText != null) {
          TaskItemDayTextGetValue = (CharSequence) TaskItemDayText.oOoOo0();
        }
      }
      if ((dirtyFlags & 0x1cL) != 0) {
        if (TaskItem != null) {
          TaskItemDateText = TaskItem.dateText;
        }
        o0OOo00(2, TaskItemDateText);


        if (TaskItemDateText != null) {
          TaskItemDateTextGetValue = (CharSequence) TaskItemDateText.oOoOo0();
        }
      }
    }
    // Each view write uses the same mask as its fetch block, so a view is written only when its
    // value was read in this pass.
    if ((dirtyFlags & 0x1cL) != 0) {
      o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.o00O0oOo(this.descTv, TaskItemDateTextGetValue);
    }
    if ((dirtyFlags & 0x19L) != 0) {
      o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.o00O0oOo(this.subtitleTv, TaskItemHourTextGetValue);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
      o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.o00O0oOo(this.timeTv, TaskItemDayTextGetValue);
    }
  }
}
