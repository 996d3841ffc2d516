/*
 * Binds an AwardViewModel to the scratch award views. The constructor maps the root's views into a
 * 12-slot array, passes most of them to ScratchBaseBinding and keeps titleText itself. The model's
 * message and loading LiveData are observed in local field slots 0 and 1. A change to either, a
 * new view model or a full refresh sets a bit in dirtyFlags. oOO0 then takes and clears those bits
 * under the lock and writes the message into titleText and the loading value into toggleSwitch,
 * touching only the views whose bits are set.
 */
package app.scratch.card.res.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.airbnb.lottie.LottieAnimationView;
import com.mc.cpyr.lib_common.widgets.marqueeview.MarqueeView;

import app.award.state.AwardViewModel;
import app.scratch.card.res.ScratchViewIds;
import oOoOOOo.oooo00o.oooOOO0O_2;
import oOoOOOo.ooOOOoO.o00OoOOo_2;

public class ScratchAwardBinding extends ScratchBaseBinding {
    /**
     * Maps view ids to array slots 3 to 11 for mapBindings. Slots 0 to 2 are absent because they
     * come from tagged views (root, titleText and toggleSwitch), whose tags the constructor then
     * clears.
     */
    public static final SparseIntArray viewIdMap;
    /**
     * Read and written under synchronized(this) everywhere except in the constructor. The -1 set
     * there is replaced by 8 when oOoOO0oo runs at the constructor's end.
     */
    public long dirtyFlags;

    public final AppCompatTextView titleText;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(ScratchViewIds.scratchAwardListIv, 3);
        sparseIntArray.put(ScratchViewIds.scratchLottieAnim, 4);
        sparseIntArray.put(ScratchViewIds.scratchMarqueeIv, 5);
        sparseIntArray.put(ScratchViewIds.scratchMarqueeLyt, 6);
        sparseIntArray.put(ScratchViewIds.scratchMarqueeTv, 7);
        sparseIntArray.put(ScratchViewIds.scratchOnBtn, 8);
        sparseIntArray.put(ScratchViewIds.scratchRuleTitleIv, 9);
        sparseIntArray.put(ScratchViewIds.scratchRuleIv, 10);
        sparseIntArray.put(ScratchViewIds.scratchAnimIv, 11);
    }

    public ScratchAwardBinding(oooOOO0O_2 bindingComponent, View view) {
        // The array size of 12 covers slots 0 to 11. No included layouts exist here, hence the
        // null argument.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, null, viewIdMap));
    }

    // The views are mapped once and shared between the superclass and this class.
    private ScratchAwardBinding(oooOOO0O_2 bindingComponent, View view, Object[] bindings) {
        // Slot order and parameter order differ: animIcon is slot 11, and ruleIcon (slot 10) comes
        // before ruleTitleIcon (slot 9) to match viewIdMap. The 2 tells ViewDataBinding to reserve
        // two observed-field slots, one for message and one for loading.
        super(bindingComponent, view, 2, (AppCompatImageView) bindings[11], (SwitchCompat) bindings[2], (AppCompatImageView) bindings[3], (LottieAnimationView) bindings[4], (AppCompatImageView) bindings[5], (LinearLayout) bindings[6], (MarqueeView) bindings[7], (AppCompatImageButton) bindings[8], (AppCompatImageView) bindings[10], (AppCompatImageView) bindings[9], (ConstraintLayout) bindings[0]);
        this.dirtyFlags = -1L;
        AppCompatTextView appCompatTextView = (AppCompatTextView) bindings[1];
        this.titleText = appCompatTextView;
        appCompatTextView.setTag(null);
        this.toggleSwitch.setTag(null);
        this.rootLayout.setTag(null);
        view.setTag(oOoOOOo.oooo00o.oOoOOOo.o000ooO0.dataBinding, this);
        oOoOO0oo();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int fieldId) {
        if (i != 0) {
            if (i != 1) {
                return false;
            }
            return onChangeLoading((o00OoOOo_2) obj, fieldId);
        }
        return onChangeMessage((o00OoOOo_2) obj, fieldId);
    }

    private boolean onChangeMessage(o00OoOOo_2 message, int fieldId) {
        // Only field id 0 ORs in bit value 1 and returns true; any other id leaves the flags
        // unchanged.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeLoading(o00OoOOo_2 loading, int fieldId) {
        // Same rule as onChangeMessage, but this one sets bit value 2.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public void setViewModel(AwardViewModel awardViewModel) {
        // The field is assigned outside the lock; only the flag update is synchronized. Bit value
        // 4 makes the next oOO0 re-read both LiveData. Property id 23 is notified before Oo00oO is
        // called.
        this.viewModel = awardViewModel;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(23);
        Oo00oO();
    }

    @Override
    public void oOO0() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The view model is read once, after the flags are taken, so both branches below use the
        // same model.
        AwardViewModel awardViewModel = this.viewModel;
        boolean checked = false;
        String message = null;
        // bit 0: message, bit 1: loading, bit 2: view model, bit 3: full rebind
        if ((flags & 15) != 0) {
            // Example: after only setViewModel, flags is 4; both 4 & 13 and 4 & 14 are nonzero, so
            // both LiveData are re-registered and read. After only a loading change, flags is 2; 2
            // & 13 is 0, so message stays null and titleText is not written below.
            if ((flags & 13) != 0) {
                LiveData messageData = awardViewModel != null ? awardViewModel.message : null;
                // Registering null drops the previous observer for slot 0, so replacing or
                // clearing the view model stops updates from the old message LiveData.
                updateLiveDataRegistration(0, messageData);
                if (messageData != null) {
                    message = (String) messageData.oOoo0o0O();
                } else {
                    message = null;
                }
            } else {
                message = null;
            }
            if ((flags & 14) != 0) {
                LiveData loadingData = awardViewModel != null ? awardViewModel.loading : null;
                updateLiveDataRegistration(1, loadingData);
                // safeUnbox turns a null Boolean, whether from a missing view model or an unset
                // value, into false.
                checked = ViewDataBinding.safeUnbox(loadingData != null ? (Boolean) loadingData.oOoo0o0O() : null);
            }
        }
        if ((flags & 13) != 0) {
            // Runs only for bits in mask 13. The message may be null here when the view model or
            // its value is null.
            o0oOooo.o000ooO0.o000ooO0.o00OooO0.oO0OOoOo.oO0oo(this.titleText, message);
        }
        if ((flags & 14) != 0) {
            SwitchCompat switchCompat = this.toggleSwitch;
            // Comparing first means setChecked is called only when the state actually differs.
            if (switchCompat.isChecked() != checked) {
                switchCompat.setChecked(checked);
            }
        }
    }

    @Override
    public void oOoOO0oo() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending bits are replaced by bit value 8. That bit
            // passes both the 13 and 14 masks, so the next oOO0 refreshes everything.
            this.dirtyFlags = 8L;
        }
        Oo00oO();
    }

    @Override
    public boolean oo0O0OO() {
        // True while any bit is pending, including right after construction.
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }
}
