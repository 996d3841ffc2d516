/*
 * Keeps ruleText and scratchSwitch in step with the message and enabled-state LiveData of a
 * SettingsViewModel. LiveData callbacks and setViewModel only set bits in dirtyFlags under the
 * object lock and request a rebind. executeBindings later takes and clears those bits, re-reads
 * only the LiveData they select and pushes the values to the views. The constructor maps the
 * layout once and calls invalidateAll so the first pass binds everything.
 */
package app.scratch.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.mc.cpyr.lib_common.widgets.marqueeview.MarqueeView;

import app.scratch.module.game.R;
import app.viewmodel.SettingsViewModel;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import app.crypto.base64.StringDecoder;

/**
 * Binds SettingsViewModel.message to ruleText and enabledState (loading) to scratchSwitch. Dirty bits: 0x1
 * message changed, 0x2 loading changed, 0x4 view model replaced, 0x8 invalidateAll.
 */
public class ScratchItemBindingImpl extends ScratchItemBinding {

    /**
     * Maps view ids to slots of the bindings array built by mapBindings; slots 0 to 2 are not
     * listed and hold rootLayout, ruleText and scratchSwitch, which the constructor casts by
     * index.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.scratchAwardListIv, 3);
        viewIdMap.put(R.id.scratchLottieAnim, 4);
        viewIdMap.put(R.id.scratchMarqueeIv, 5);
        viewIdMap.put(R.id.scratchMarqueeLyt, 6);
        viewIdMap.put(R.id.scratchMarqueeTv, 7);
        viewIdMap.put(R.id.scratchOnBtn, 8);
        viewIdMap.put(R.id.scratchRuleTitleIv, 9);
        viewIdMap.put(R.id.scratchRuleIv, 10);
        viewIdMap.put(R.id.scratchAnimIv, 11);
    }

    // views
    public final AppCompatTextView ruleText;

    // fields
    public long dirtyFlags = -1L;

    public ScratchItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, viewIdMap));
    }

    // Views are mapped once and handed over to the constructors
    private ScratchItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 reserves id 0 for the message LiveData and id 1 for the loading
        // LiveData registered in executeBindings.
        super(bindingComponent, root, 2
                , (AppCompatImageView) bindings[11], (SwitchCompat) bindings[2], (AppCompatImageView) bindings[3], (LottieAnimationView) bindings[4], (AppCompatImageView) bindings[5], (LinearLayout) bindings[6], (MarqueeView) bindings[7], (AppCompatImageButton) bindings[8], (AppCompatImageView) bindings[10], (AppCompatImageView) bindings[9], (ConstraintLayout) bindings[0]
        );
        this.ruleText = (AppCompatTextView) bindings[1];
        this.ruleText.setTag(null);
        this.scratchSwitch.setTag(null);
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and cleared inside the lock, so a change arriving while the views
            // update sets fresh bits for another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String viewModelMessageValue = null;
        boolean viewModelLoadingUnboxed = false;
        SettingsViewModel viewModel = this.viewModel;
        LiveData viewModelMessage = null;
        Boolean viewModelLoadingValue = null;
        LiveData viewModelLoading = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is 0x1, 0x4 and 0x8 combined: the message is re-read when it changed, the model
            // was replaced or all was invalidated; flags of 0x2 alone skip this block.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    viewModelMessage = viewModel.getMessage();
                }
                // Re-registering on each pass keeps field 0 tied to whichever message LiveData the
                // current view model returns.
                updateLiveDataRegistration(0, viewModelMessage);

                if (viewModelMessage != null) {
                    // read SettingsViewModel.message.getValue()
                    viewModelMessageValue = (String) viewModelMessage.getValue();
                }
            }
            // 0xe is 0x2, 0x4 and 0x8 combined, so a loading change alone (0x2) updates only the
            // switch.
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    viewModelLoading = viewModel.getEnabledState();
                }
                updateLiveDataRegistration(1, viewModelLoading);

                if (viewModelLoading != null) {
                    // read SettingsViewModel.loading.getValue()
                    viewModelLoadingValue = (Boolean) viewModelLoading.getValue();
                }
                // safeUnbox turns a null Boolean into false, so a missing view model or unset
                // value leaves the switch unchecked.
                viewModelLoadingUnboxed = safeUnbox(viewModelLoadingValue);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            StringDecoder.setText(this.ruleText, viewModelMessageValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            if (this.scratchSwitch.isChecked() != viewModelLoadingUnboxed) {
                this.scratchSwitch.setChecked(viewModelLoadingUnboxed);
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR: pending bits are replaced by 0x8, which both masks in
            // executeBindings include.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMessage((LiveData) object, fieldId);
            case 1 :
                return onChangeViewModelLoading((LiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelMessage(LiveData viewModelMessage, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 sets bit 0x1; returning true tells the base class a rebind is needed,
            // and other ids are ignored.
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelLoading(LiveData viewModelLoading, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 15 is the only variable id accepted, the same id setViewModel passes to
        // notifyPropertyChanged; any other id returns false.
        if (variableId == 15) {
            setViewModel((SettingsViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(SettingsViewModel Vm) {
        // The field is written outside the lock; bit 0x4 then makes the next pass re-read both
        // LiveData values from the new model and re-register both fields.
        this.viewModel = Vm;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

}
