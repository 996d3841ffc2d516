package app.layout.cleanup.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import app.clean.media.databinding.CleanupActivityCyleLorBinding;
import app.ui.binding.TitleBarBindingImpl;
import cn.roandroidqc.dllctsaio.R;

/**
 * Binding of the media clean page (cleanup_activity_media_clean), under the name the first commit's clean mapper gives
 * it: the included title bar and the icon beside it.
 */
public class FileDeleter extends CleanupActivityCyleLorBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.cleanup_media_clean_header, 1);
        sViewsWithIds.put(R.id.cleanup_media_clean_icon, 2);
    }

    public FileDeleter(DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 3, null, sViewsWithIds));
    }

    private FileDeleter(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, new TitleBarBindingImpl(null, (LinearLayout) bindings[1]), (ImageView) bindings[2]);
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
