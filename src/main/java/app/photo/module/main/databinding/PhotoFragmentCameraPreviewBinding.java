package app.photo.module.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.roandroidqc.dllctsaio.R;

/**
 * Binding of the camera page (photo_fragment_camera_preview), as CameraPreviewFragment reads it: the effect's name,
 * the top bar's back, flash and camera switch buttons, the album, shutter and strength buttons, and the strength slider.
 */
public abstract class PhotoFragmentCameraPreviewBinding extends ViewDataBinding {
    public final TextView typeText;
    public final TextView backButton;
    public final ImageView flashButton;
    public final TextView switchButton;
    public final TextView albumButton;
    public final TextView shutterButton;
    public final TextView intensityButton;
    public final SeekBar intensitySeekBar;

    protected PhotoFragmentCameraPreviewBinding(DataBindingComponent component, View root, int localFieldCount,
            TextView typeText, TextView backButton, ImageView flashButton, TextView switchButton, TextView albumButton,
            TextView shutterButton, TextView intensityButton, SeekBar intensitySeekBar) {
        super(component, root, localFieldCount);
        this.typeText = typeText;
        this.backButton = backButton;
        this.flashButton = flashButton;
        this.switchButton = switchButton;
        this.albumButton = albumButton;
        this.shutterButton = shutterButton;
        this.intensityButton = intensityButton;
        this.intensitySeekBar = intensitySeekBar;
    }

    public static PhotoFragmentCameraPreviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.photo_fragment_camera_preview, root, attachToRoot);
    }
}
