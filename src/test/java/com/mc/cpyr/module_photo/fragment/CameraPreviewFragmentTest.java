package com.mc.cpyr.module_photo.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Looper;
import android.util.Size;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowCameraManager;
import org.robolectric.shadows.StreamConfigurationMapBuilder;

import java.util.concurrent.TimeUnit;

import app.camera.controller.RenderState;
import app.photo.module.common.PhotoModeManager;
import app.photo.module.main.databinding.PhotoFragmentCameraPreviewBinding;
import app.startup3.AppStart;
import camera.type.MagicType;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CameraPreviewFragmentTest {

    /**
     * The camera page of route /photo/camera shows the effect that the magic camera's home picked, and while it is
     * resumed it listens to the render state; its strength button shows the slider, whose value reaches the render
     * state, and its shutter asks the render thread for the next frame and is disabled until the page resumes again.
     */
    @Test
    public void cameraRouteShowsThePickedEffect() throws Exception {
        PhotoModeManager.setType(MagicType.GENDER);
        // the device's front camera, which the page opens first
        CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
        ShadowCameraCharacteristics shadow = Shadow.extract(characteristics);
        shadow.set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_FRONT);
        shadow.set(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL, CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LIMITED);
        shadow.set(CameraCharacteristics.SENSOR_ORIENTATION, 270);
        shadow.set(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES, new int[] {CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES_BACKWARD_COMPATIBLE});
        shadow.set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, StreamConfigurationMapBuilder.newBuilder()
                .addOutputSize(0x22 /* HAL implementation-defined: PRIVATE */, new Size(320, 240))
                .addOutputSize(0x23 /* HAL YCbCr 420 */, new Size(320, 240))
                .addOutputSize(0x21 /* HAL blob: JPEG */, new Size(320, 240))
                .build());
        CameraManager cameras = (CameraManager) RuntimeEnvironment.getApplication().getSystemService(Context.CAMERA_SERVICE);
        ((ShadowCameraManager) Shadow.extract(cameras)).addCamera("1", characteristics);
        Fragment page = (Fragment) ARouter.getInstance().build("/photo/camera").navigation();
        assertTrue(String.valueOf(page), page instanceof CameraPreviewFragment);
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        AppCompatActivity activity = controller.get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commit();
        shadowOf(Looper.getMainLooper()).idle();
        // CameraX starts on its own threads: once it has, the page's camera binding runs on the main thread
        ProcessCameraProvider.getInstance(activity).get(10, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();

        PhotoFragmentCameraPreviewBinding binding = (PhotoFragmentCameraPreviewBinding) ((CameraPreviewFragment) page).binding;
        assertEquals(MagicType.GENDER.getTitle(), binding.typeText.getText().toString());
        assertSame(page, RenderState.INSTANCE.config);

        binding.intensityButton.performClick();
        assertEquals(View.VISIBLE, binding.intensitySeekBar.getVisibility());
        binding.intensitySeekBar.setProgress(40);
        assertEquals(0.4f, RenderState.INSTANCE.intensity.value, 0.001f);

        RenderState.INSTANCE.captureRequested = false;
        binding.shutterButton.performClick();
        assertTrue(RenderState.INSTANCE.captureRequested);
        assertFalse(binding.shutterButton.isEnabled());
        AppStart.savePng(activity, "CameraPreviewFragment");

        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
        PhotoModeManager.setType(MagicType.BACK_CHILDHOOD);
    }
}
