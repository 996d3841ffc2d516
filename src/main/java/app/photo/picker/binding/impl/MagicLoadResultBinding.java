package app.photo.picker.binding.impl;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.photo.magic.app.databinding.PhotoMagicDialogLoadingResultBinding;

import cn.roandroidqc.dllctsaio.R;

/** Binding of photo_magic_dialog_loading_result, the class the photo module's mapper names for that layout. */
public class MagicLoadResultBinding extends PhotoMagicDialogLoadingResultBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.loadingResultBackIv, 1);
        sViewsWithIds.put(R.id.loadingResultTitle, 2);
        sViewsWithIds.put(R.id.loadingResultScanFaceIv, 3);
        sViewsWithIds.put(R.id.loadingResultScanFaceIcon, 4);
        sViewsWithIds.put(R.id.loadingResultScanProgressTv, 5);
        sViewsWithIds.put(R.id.loadingResultScanProgress, 6);
        sViewsWithIds.put(R.id.loadingResultAd, 7);
    }

    public MagicLoadResultBinding(DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 8, null, sViewsWithIds));
    }

    private MagicLoadResultBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (ImageView) bindings[1], (TextView) bindings[2], (ImageView) bindings[3],
                (ImageView) bindings[4], (TextView) bindings[5], (ProgressBar) bindings[6], (FrameLayout) bindings[7]);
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
