package app.databinding2;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import app.ui.binding5.CardBinding;
import app.zenvedor.ZenveDorView;

/**
 * Binding of libcommon_layout_cash_progress, the row that ZenveDorView inflates and binds itself to: the count text
 * shows the view's sMAX, the first bar its mProgress and the second bar its mMaxProgress, each followed as it changes.
 */
public class LayoutZenveDorBinding extends CardBinding {
    private long dirtyFlags = -1L;

    public LayoutZenveDorBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 9, null, null));
    }

    private LayoutZenveDorBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 3,
                (AppCompatImageView) bindings[6],
                (AppCompatTextView) bindings[8],
                (AppCompatImageView) bindings[5],
                (AppCompatTextView) bindings[7],
                (AppCompatImageView) bindings[4],
                (ProgressBar) bindings[2],
                (ProgressBar) bindings[3],
                (TextView) bindings[1]);
        for (int i = 0; i < bindings.length; i++) {
            ((View) bindings[i]).setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void bindModel(ZenveDorView model) {
        this.model = model;
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = -1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            dirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        ZenveDorView model = this.model;
        if (model == null) {
            return;
        }
        updateRegistration(0, model.getSMAX());
        updateRegistration(1, model.getMProgress());
        updateRegistration(2, model.getMMaxProgress());
        countText.setText(model.getSMAX().get());
        Integer progress = model.getMProgress().get();
        progressBar.setProgress(progress == null ? 0 : progress);
        Integer maxProgress = model.getMMaxProgress().get();
        secondProgressBar.setProgress(maxProgress == null ? 0 : maxProgress);
    }
}
