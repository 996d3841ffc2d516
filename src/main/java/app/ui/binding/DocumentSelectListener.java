/*
 * Binds the titleText and bodyText LiveData of a LinkedTextBuilder to two text views of a layout
 * with agree and disagree buttons and a list. setViewModel and LiveData change callbacks set bits
 * in dirtyFlags and request a rebind; executeBindings then snapshots and clears the bits,
 * re-registers only the LiveData whose bits are set, reads their current values and writes them to
 * the views. Local field 0 is the title LiveData and local field 1 the body LiveData, matching the
 * two cases of onFieldChange.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.core.ui.R;
import app.text.links.LinkedTextBuilder;
import androidx.lifecycle.LiveData;
import o00oOo00.oOOoOO0O.oO0O000;

public class DocumentSelectListener extends DocumentFilterListener {

    /**
     * Slots 1 and 2 have no id entry, so mapBindings fills them from view tags, which the
     * constructor then clears; slot 5 (permissions) is cast to the RecyclerView.
     */
    public static final SparseIntArray SPARSE_VIEW_IDS;
    static {
        SPARSE_VIEW_IDS = new SparseIntArray();
        SPARSE_VIEW_IDS.put(R.id.text3, 3);
        SPARSE_VIEW_IDS.put(R.id.content_bottom, 4);
        SPARSE_VIEW_IDS.put(R.id.permissions, 5);
        SPARSE_VIEW_IDS.put(R.id.agree, 6);
        SPARSE_VIEW_IDS.put(R.id.disagree, 7);
    }

    public final ConstraintLayout rootLayout;

    // 0x1: titleText changed, 0x2: bodyText changed, 0x4: viewModel set, 0x8: full rebind
    public long dirtyFlags = -1;

    public DocumentSelectListener(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, SPARSE_VIEW_IDS));
    }

    private DocumentSelectListener(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local observable slots and must cover ids 0 and 1 used by
        // updateLiveDataRegistration below.
        super(bindingComponent, root, 2, (Button) bindings[6], (Barrier) bindings[4], (Button) bindings[7],
                (RecyclerView) bindings[5], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.textView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(LinkedTextBuilder viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // OR keeps bits from earlier changes not yet bound; 0x4 falls in both 0xd and 0xe, so
            // the next pass reloads both texts and moves both LiveData registrations to the new
            // view model.
            this.dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        boolean returnSuper = false;
        switch (localFieldId) {
            case 0 :
            {
                returnSuper = onChangeViewModelTitleText((oO0O000) object, fieldId);
                break;
            }
            case 1 :
            {
                returnSuper = onChangeViewModelBodyText((oO0O000) object, fieldId);
                break;
            }
        }
        return returnSuper;
    }
    private boolean onChangeViewModelTitleText(oO0O000 object, int fieldId) {
        // Only fieldId 0 marks the title dirty; for any other id it returns false, so no rebind is
        // requested for that change.
        if (fieldId == 0) {
            synchronized (this) {
                    this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBodyText(oO0O000 object, int fieldId) {
        // Same rule as the title, setting 0x2 instead.
        if (fieldId == 0) {
            synchronized (this) {
                    this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlagsOrig = 0;
        java.lang.CharSequence viewModelTitleTextGet = null;
        java.lang.CharSequence viewModelBodyTextGet = null;
        synchronized (this) {
            // Snapshot and clear under the lock, so a change arriving during this pass sets fresh
            // bits and is bound on the next pass rather than lost.
            dirtyFlagsOrig = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LinkedTextBuilder viewModel = this.viewModel;
        if ((dirtyFlagsOrig & 0xfL) != 0) {

            // 0xd covers a title change, a new view model or a full rebind; for example flags of
            // 0x2 alone skip this block, and the title LiveData stays registered as before.
            if ((dirtyFlagsOrig & 0xdL) != 0) {

                    LiveData temViewModelTitleText = null;
                    if (viewModel != null) {
                        temViewModelTitleText = viewModel.titleText;
                    }
                    // Called even with null, so a cleared view model also drops the observer held
                    // in slot 0.
                    updateLiveDataRegistration(0, temViewModelTitleText);

                    if (temViewModelTitleText != null) {
                        // The value comes from oOoOo0() on the LiveData and stays null when there
                        // is no view model or no LiveData.
                        viewModelTitleTextGet = (java.lang.CharSequence) temViewModelTitleText.oOoOo0();
                    }
            }
            if ((dirtyFlagsOrig & 0xeL) != 0) {

                    LiveData temViewModelBodyText = null;
                    if (viewModel != null) {
                        temViewModelBodyText = viewModel.bodyText;
                    }
                    updateLiveDataRegistration(1, temViewModelBodyText);

                    if (temViewModelBodyText != null) {
                        viewModelBodyTextGet = (java.lang.CharSequence) temViewModelBodyText.oOoOo0();
                    }
            }
        }
        if ((dirtyFlagsOrig & 0xeL) != 0) {
            // The body text goes to titleView and the title text to textView; when a mask is not
            // hit, that view is left untouched.
            o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.o00O0oOo(this.titleView, viewModelBodyTextGet);
        }
        if ((dirtyFlagsOrig & 0xdL) != 0) {
            o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.o00O0oOo(this.textView, viewModelTitleTextGet);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x8L;
        }
        this.requestRebind();
    }
}
