package app.photo.picker.binding.impl;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import app.photo.module.main.databinding.PhotoFragmentCameraPreviewBinding;
import cn.roandroidqc.dllctsaio.R;

/** Binding of photo_fragment_camera_preview, the class the photo module's mapper names for that layout. */
public class CameraFragmentBinding extends PhotoFragmentCameraPreviewBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.type_text, 1);
        sViewsWithIds.put(R.id.back_button, 2);
        sViewsWithIds.put(R.id.flash_button, 3);
        sViewsWithIds.put(R.id.switch_button, 4);
        sViewsWithIds.put(R.id.album_button, 5);
        sViewsWithIds.put(R.id.shutter_button, 6);
        sViewsWithIds.put(R.id.intensity_button, 7);
        sViewsWithIds.put(R.id.intensity_seek_bar, 8);
    }

    public CameraFragmentBinding(DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 9, null, sViewsWithIds));
    }

    private CameraFragmentBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (TextView) bindings[1], (TextView) bindings[2], (ImageView) bindings[3],
                (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7],
                (SeekBar) bindings[8]);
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
